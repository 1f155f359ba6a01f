/*
 * Tests the home tab of MainActivity against a MediaProvider registered under the "media"
 * authority. setUp builds the activity and runs the main looper idle so that its posted startup
 * work finishes. One test follows a picture from the album picker through the background editor
 * and the result screen into the works tab, building each next screen from the intent the previous
 * one started. The others check the temp folder and banner switching, which cards open the picker
 * or the camera, and that a VIP card only shows a dialog and leaves SelAlbumActivity.kind
 * untouched.
 */
package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;
import com.youth.banner.Banner;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PictureBgActivity;
import flc.ast.activity.PictureResultActivity;
import flc.ast.activity.SelAlbumActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab: the banner picks the group of cards, free cards open the picker with their kind,
 * VIP cards ask to become VIP, card 8 opens the comic camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * A fresh MainActivity is built in setUp, so no test sees another test's screen state.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // The provider must be in place before MainActivity is built, so that album queries and
        // the final save reach a working MediaStore.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the screen that the given one opened last. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls move from
        // screen to screen; a wrong screen fails the class check before anything is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void aPictureEditedFromHomeIsSavedIntoMyWorks() throws Exception {
        // A single 40 x 40 blue PNG is inserted into MediaStore by file path, and read permission
        // is granted, so the picker grid will list exactly one item.
        File picture = Media.png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "p.png"), 40, 40, Color.BLUE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, picture.getPath());
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        activity.findViewById(R.id.ivHome2Kind1).performClick();
        SelAlbumActivity album = opened(activity, SelAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.rvSelAlbumList);
        Media.waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        PictureBgActivity editor = opened(album, PictureBgActivity.class);
        // This waits until a dialog has existed and been dismissed; getLatestDialog is null before
        // the editor shows one, hence the null check.
        Media.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        editor.findViewById(R.id.ivPictureBgSave).performClick();
        // peek does not remove the intent, so opened() can still take it on the next line.
        Media.waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        PictureResultActivity result = opened(editor, PictureResultActivity.class);
        result.findViewById(R.id.tvPictureResultSave).performClick();
        Media.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // After switching tabs and idling, the first works row must hold exactly one picture, the
        // one just saved.
        activity.findViewById(R.id.tvMainWorks).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView works = activity.findViewById(R.id.rvWorksPicture);
        assertEquals(1, ((RecyclerView) works.getChildAt(0).findViewById(R.id.rvWorksItemList)).getChildCount());
    }

    @Test
    public void theBannerPicksTheGroupAndTheTempFolderIsMade() {
        // The myTemp folder must already exist after startup.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "myTemp").isDirectory());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPictureEdit).getVisibility());
        ((Banner) activity.findViewById(R.id.bannerView)).setCurrentItem(6);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutOnePuzzle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutPictureEdit).getVisibility());
        assertEquals(activity.getString(R.string.one_puzzle), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void freeCardsOpenThePickerWithTheirKindAndCardEightTheComicCamera() {
        // Card 5 must open the picker with kind 4, one less than its card number.
        activity.findViewById(R.id.ivHome2Kind5).performClick();
        assertEquals(SelAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, SelAlbumActivity.kind);
        activity.findViewById(R.id.ivHome2Kind8).performClick();
        assertEquals(ComicCameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipCardsAskToBecomeVipAndOpenNothing() {
        // kind is static, so it is first set to -1; finding -1 afterwards shows that the VIP card
        // never wrote it.
        SelAlbumActivity.kind = -1;
        activity.findViewById(R.id.ivHome2Kind3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(-1, SelAlbumActivity.kind);
        // The start button must close the dialog.
        dialog.findViewById(R.id.tvDialogOpenVipStart).performClick();
        assertFalse(dialog.isShowing());
    }
}
