/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the listener
 * of one edit: progress in percent, then the output path or an error, on the main thread.
 */
package com.valtaza.ve.core;

public interface VeListener {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFailure(String error);
}
