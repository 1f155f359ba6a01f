/*
 * Checks that the result screen's save action writes the shown picture twice: once as the only
 * file in the app's myWorks folder, and once into the images MediaStore. The test seeds a 16×8
 * blue PNG, points the static imgPath at it before the activity is built, clicks save and waits
 * for the success toast. Only then does it compare both copies byte for byte with the source.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.PictureResultActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureResultTest {

    @Test
    public void saveCopiesThePictureIntoMyWorksAndPublicStorage() throws Exception {
        // Registered before the activity starts so that the later MediaStore insert and query have
        // a provider under authority media.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Utils.init(RuntimeEnvironment.getApplication());
        File app = RuntimeEnvironment.getApplication().getFilesDir();
        File picture = Media.png(new File(app, "myTemp/result.png"), 16, 8, Color.BLUE);
        // imgPath is static and has to be assigned before buildActivity, because the activity is
        // created and set up inside that call.
        PictureResultActivity.imgPath = picture.getPath();
        PictureResultActivity activity = Robolectric.buildActivity(PictureResultActivity.class).setup().get();

        activity.findViewById(R.id.tvPictureResultSave).performClick();
        // The files are read only after the success toast appears, since the save may finish after
        // performClick returns.
        Media.waitUntil(() -> ShadowToast.showedCustomToast(activity.getString(R.string.save_success), android.R.id.message));

        List<File> works = FileUtils.listFilesInDir(new File(app, "myWorks"));
        assertEquals(1, works.size());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(works.get(0).toPath()));
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // Column 0 of the first image row is the DATA path the save recorded, and the file at
            // that path must hold the source bytes unchanged.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(new File(row.getString(0)).toPath()));
        }
    }
}
