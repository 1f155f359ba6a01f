/*
 * Hosts each tab fragment in a fresh MainActivity by replacing flMainContainer, then clicks one
 * card per tab and checks what it launched. Free cards on tabs 1, 3 and 4 must start
 * SelAlbumActivity with a particular static kind (4, 11 and 17). The tab 2 card opens
 * ComicCameraActivity directly, and the tab 5 card shows a dialog and starts nothing.
 */
package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.fragment.tab.Tab1Fragment;
import flc.ast.fragment.tab.Tab2Fragment;
import flc.ast.fragment.tab.Tab3Fragment;
import flc.ast.fragment.tab.Tab4Fragment;
import flc.ast.fragment.tab.Tab5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tab1-5 (another version's home, shown directly): free cards open the picker with their kind,
 * VIP cards ask to become VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * commitNow applies the replace synchronously, so the tab's views exist before findViewById
     * runs; idling the looper then runs anything posted during creation.
     */
    private MainActivity show(Fragment tab) {
        Utils.init(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.flMainContainer, tab).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The started intent is read only for its target class, and the kind is checked on
     * SelAlbumActivity's static field instead.
     */
    private static void assertOpensPicker(MainActivity activity, int cardId, int kind) {
        activity.findViewById(cardId).performClick();
        assertEquals(SelAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(kind, SelAlbumActivity.kind);
    }

    @Test
    public void freeCardsOpenThePickerWithTheirKindsAndVipCardsAsk() {
        assertOpensPicker(show(new Tab1Fragment()), R.id.ivTab1Kind5, 4);
        assertOpensPicker(show(new Tab3Fragment()), R.id.llTab3Kind2, 11);
        assertOpensPicker(show(new Tab4Fragment()), R.id.rlTab4Kind6, 17);

        MainActivity tab2 = show(new Tab2Fragment());
        tab2.findViewById(R.id.ivTab2Kind1).performClick();
        assertEquals(ComicCameraActivity.class.getName(), shadowOf(tab2).getNextStartedActivity().getComponent().getClassName());

        // This card must ask first: a dialog has to be showing, and no activity may have been
        // started.
        MainActivity tab5 = show(new Tab5Fragment());
        tab5.findViewById(R.id.rlTab5Kind1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(tab5).getNextStartedActivity());
    }
}
