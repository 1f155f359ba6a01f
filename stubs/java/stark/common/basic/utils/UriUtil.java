/*
 * Stand-in for the maker's framework (stark.common, not published): the content Uri of a file that
 * the MediaStore knows, else a content Uri of the app's FileProvider (declared in the manifest), which
 * another app may be handed.
 */
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        if (path == null) return null;
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) return ContentUris.withAppendedId(files, cursor.getLong(0));
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
