/*
 * UI tests of MainActivity's works tab and the two preview screens. setUp registers MediaProvider
 * under "media" and hands the application to utilcode's Utils. work() writes files into
 * filesDir/myWorks with a modification time moved back by a given age, and start() opens the works
 * tab and runs the main looper. grid() and dateOf() read a date row's views. The tests cover
 * grouping by tab and date, selecting by long press, cancel, delete, and each preview's share and
 * delete.
 */
package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.MainActivity;
import flc.ast.activity.PreviewPictureActivity;
import flc.ast.activity.PreviewVideoActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start and My works: lists by tab and date, selection, delete, cancel, and the previews.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private File works;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Utils.init(RuntimeEnvironment.getApplication());
        // Files must be written here before start(), so that the list sees them when it loads.
        works = new File(RuntimeEnvironment.getApplication().getFilesDir(), "myWorks");
    }

    private File work(String name, long age) throws Exception {
        // The length argument of 1 agrees with the "00:01" the first test reads from the video
        // item.
        File file = name.endsWith(".mp4") ? Media.video(new File(works, name), 1) : Media.png(new File(works, name), 8, 8, Color.RED);
        // Moving the modification time back is what places a work in an earlier date row.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tvMainWorks).performClick();
        // Runs what is queued on the main looper before a test reads the views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The works grid of date row `row` in list `listId`. */
    private static RecyclerView grid(MainActivity activity, int listId, int row) {
        // getChildAt indexes only the rows that are laid out, so this needs every row to fit on
        // the screen.
        RecyclerView list = activity.findViewById(listId);
        return list.getChildAt(row).findViewById(R.id.rvWorksItemList);
    }

    private static String dateOf(MainActivity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvWorksItemDate)).getText().toString();
    }

    @Test
    public void myWorksListsImagesAndVideosByDate() throws Exception {
        work("today.png", 0);
        work("older.png", 3 * DAY);
        work("clip.mp4", 0);
        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvWorksPicture).getVisibility());
        // Two rows are expected: today's picture and the one from three days before. The .mp4 file
        // is not in the picture list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvWorksPicture)).getChildCount());
        // Newer dates come first. This holds only while the date text sorts as strings in date
        // order.
        assertTrue(dateOf(activity, R.id.rvWorksPicture, 0).compareTo(dateOf(activity, R.id.rvWorksPicture, 1)) > 0);
        // Row 0 holds only today.png, because older.png falls three days back.
        assertEquals(1, grid(activity, R.id.rvWorksPicture, 0).getChildCount());

        // The second kind tab shows the video list and hides the picture list.
        activity.findViewById(R.id.tvWorksKind2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.rvWorksPicture).getVisibility());
        RecyclerView videos = grid(activity, R.id.rvWorksVideo, 0);
        assertEquals(1, videos.getChildCount());
        assertEquals("00:01", ((TextView) videos.getChildAt(0).findViewById(R.id.tvWorksItemItemLength)).getText().toString());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesExactlyTheSelected() throws Exception {
        // Ages of 0, 1 and 2 seconds keep all three works in one row. The asserts show the order
        // is newest first: child 0 is a and child 2 is c.
        File a = work("a.png", 0), b = work("b.png", 1000), c = work("c.png", 2000);
        MainActivity activity = start();
        RecyclerView grid = grid(activity, R.id.rvWorksPicture, 0);

        // A long press starts selection with this item as the first pick, so the next tap shows
        // "2".
        grid.getChildAt(0).performLongClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.llMainTab).getVisibility());
        grid.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWorksEdit).getVisibility());
        assertEquals("2", ((TextView) grid.getChildAt(2).findViewById(R.id.tvWorksItemItemSel)).getText().toString());

        activity.findViewById(R.id.llWorksDelete).performClick();
        // The edit bar going away marks the end of the delete, so the files are checked only after
        // it.
        Media.waitUntil(() -> activity.findViewById(R.id.llWorksEdit).getVisibility() == View.GONE);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertEquals(1, grid(activity, R.id.rvWorksPicture, 0).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMainTab).getVisibility());
    }

    @Test
    public void cancelClearsTheSelectionInEveryRowAndDeleteWithNothingSelectedDoesNothing() throws Exception {
        File today = work("today.png", 0), older = work("older.png", 3 * DAY);
        MainActivity activity = start();
        // The long press is in row 0 and the tap in row 1, so the selection spans two grids.
        grid(activity, R.id.rvWorksPicture, 0).getChildAt(0).performLongClick();
        grid(activity, R.id.rvWorksPicture, 1).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid(activity, R.id.rvWorksPicture, 1).getChildAt(0).findViewById(R.id.tvWorksItemItemSel).getVisibility());

        activity.findViewById(R.id.llWorksCancel).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancel must clear the mark in each row, not only the row where selection began.
        for (int row = 0; row < 2; row++) {
            assertEquals(View.GONE, grid(activity, R.id.rvWorksPicture, row).getChildAt(0).findViewById(R.id.tvWorksItemItemSel).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.llWorksEdit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMainTab).getVisibility());

        // With nothing selected, delete shows no dialog and leaves both files in place.
        activity.findViewById(R.id.llWorksDelete).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(today.exists() && older.exists());
    }

    @Test
    public void tapOpensThePicturePreviewWhoseShareSendsAndDeleteRemoves() throws Exception {
        File picture = work("p.png", 0);
        MainActivity activity = start();
        grid(activity, R.id.rvWorksPicture, 0).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; the test then builds the
        // preview from that intent so it gets the same extras.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPictureActivity.class.getName(), opened.getComponent().getClassName());

        PreviewPictureActivity preview = Robolectric.buildActivity(PreviewPictureActivity.class, opened).setup().get();
        preview.findViewById(R.id.ivPreviewPictureShare).performClick();
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // A file Uri may not leave the app: the picture goes out as content the receiver can read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading the Uri back through the resolver must give the file's exact bytes, which shows
        // it points at this picture.
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        preview.findViewById(R.id.ivPreviewPictureDelete).performClick();
        Media.waitUntil(preview::isFinishing);
        assertFalse(picture.exists());
    }

    @Test
    public void tapOpensTheVideoPreviewWhoseShareSendsAndDeleteRemoves() throws Exception {
        // A 61-second clip checks the minutes field: 61 s reads "01:01", and a seek bar maximum of
        // 61 shows it counts in seconds.
        File clip = Media.video(new File(works, "v.mp4"), 61);
        MainActivity activity = start();
        activity.findViewById(R.id.tvWorksKind2).performClick();
        shadowOf(getMainLooper()).idle();
        grid(activity, R.id.rvWorksVideo, 0).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewVideoActivity.class.getName(), opened.getComponent().getClassName());

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, opened).setup().get();
        assertEquals("00:00/01:01", ((TextView) preview.findViewById(R.id.tvPreviewVideoTime)).getText().toString());
        assertEquals(61, ((SeekBar) preview.findViewById(R.id.sbPreviewVideo)).getMax());
        preview.findViewById(R.id.ivPreviewVideoShare).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        preview.findViewById(R.id.ivPreviewVideoDelete).performClick();
        Media.waitUntil(preview::isFinishing);
        assertFalse(clip.exists());
    }
}
