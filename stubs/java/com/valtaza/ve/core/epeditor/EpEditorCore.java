/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the engine's
 * core over EpEditor (Debian ffmpeg); results go to new files under the app's /videoEdit folder.
 */
package com.valtaza.ve.core.epeditor;

import com.valtaza.ve.core.VeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import VideoHandle.EpEditor;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

public class EpEditorCore {

    /**
     * Turns the video clockwise by degrees (a multiple of 90); ffmpeg's software encoder is used
     * either way.
     */
    public void rotateVideo(String path, int degrees, boolean isUseSoftware, VeListener listener) {
        int turns = ((degrees / 90) % 4 + 4) % 4;
        String filter = turns == 0 ? "null" : String.join(",", Collections.nCopies(turns, "transpose=1"));
        String out = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpEditor.execCmd(new ArrayList<>(Arrays.asList("-i", path, "-vf", filter, "-metadata:s:v", "rotate=0", out)),
                MediaUtil.getDuration(path), new EpEditorListener(listener, out));
    }
}
