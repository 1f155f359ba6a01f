package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.youth.banner.Banner;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SelAlbumActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab: the banner picks the group of cards, free cards open the picker with their kind,
 * VIP cards ask to become VIP, card 8 opens the comic camera.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tvMainHome).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theBannerPicksTheGroupAndTheTempFolderIsMade() {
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
        activity.findViewById(R.id.ivHome2Kind5).performClick();
        assertEquals(SelAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, SelAlbumActivity.kind);
        activity.findViewById(R.id.ivHome2Kind8).performClick();
        assertEquals(ComicCameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipCardsAskToBecomeVipAndOpenNothing() {
        SelAlbumActivity.kind = -1;
        activity.findViewById(R.id.ivHome2Kind3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(-1, SelAlbumActivity.kind);
        dialog.findViewById(R.id.tvDialogOpenVipStart).performClick();
        assertFalse(dialog.isShowing());
    }
}
