/*
 * Stand-in for the maker's framework (stark.common, not published): copies a private file into the
 * shared Pictures or Movies collection through the MediaStore.
 */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    public static void copyPrivateImgToPublic(Context context, String path) {
        copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/");
    }

    public static void copyPrivateVideoToPublic(Context context, String path) {
        copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/");
    }

    private static void copyToPublic(Context context, String path, Uri collection, String folder, String mimePrefix) {
        File file = new File(path);
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimePrefix + name.substring(name.lastIndexOf('.') + 1));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) return;
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
        }
    }
}
