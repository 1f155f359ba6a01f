/*
 * Stand-in for the maker's media picker library (com.valtaza.picselect, not published): the
 * device's images (kind 1) or videos (kind 2) from the MediaStore, newest first; a video whose
 * row has no duration is measured.
 */
package com.valtaza.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int kind) {
        boolean video = kind == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                video ? MediaStore.Video.VideoColumns.DURATION : MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> media = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (!new File(cursor.getString(0)).exists()) continue;
                long duration = !video ? 0 : cursor.isNull(2) ? MediaUtil.getDuration(cursor.getString(0)) : cursor.getLong(2);
                media.add(new SelectMediaEntity(cursor.getString(0), cursor.getString(1), duration));
            }
        }
        return media;
    }
}
