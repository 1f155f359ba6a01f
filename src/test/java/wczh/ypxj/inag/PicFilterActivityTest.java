package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicFilterActivityTest {

    private static int shown(PicFilterActivity a) {
        return ((BitmapDrawable) a.mDataBinding.imageView.getDrawable()).getBitmap().getPixel(10, 10);
    }

    /**
     * The negative filter turns (200, 100, 50) into (55, 155, 205) on screen and in the album;
     * "original" brings the picture back.
     */
    @Test
    public void filterChangesThePixelsAndOriginalUndoesIt() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        int colour = Color.rgb(200, 100, 50), negative = Color.rgb(55, 155, 205);
        PicFilterActivity.sEnhancePath = png("f.png", 100, 100, colour);
        PicFilterActivity a = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.imageView.getDrawable() != null
                && a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(3) != null);
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Media.waitUntil(() -> isColor(shown(a), negative));
        a.mDataBinding.topStyle.ivSave.performClick();
        assertTrue(isColor(album().get(0).getPixel(50, 50), negative));

        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(isColor(shown(a), colour));
        a.mDataBinding.topStyle.ivSave.performClick();
        assertTrue(isColor(album().get(1).getPixel(50, 50), colour));
    }
}
