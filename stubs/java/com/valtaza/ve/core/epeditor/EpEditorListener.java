/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): hands an
 * EpEditor run's outcome to an editor listener: the output path, progress in percent.
 */
package com.valtaza.ve.core.epeditor;

import com.valtaza.ve.core.EditorListener;
import com.valtaza.ve.core.IEditorListener;

import VideoHandle.OnEditorListener;

public class EpEditorListener implements OnEditorListener {
    private final EditorListener listener;
    private final String outPath;

    public EpEditorListener(EpVideoEditor editor, IEditorListener listener, String outPath, Object extra) {
        this(listener, outPath);
    }

    EpEditorListener(EditorListener listener, String outPath) {
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure("ffmpeg failed: " + outPath);
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress((int) (progress * 100));
    }
}
