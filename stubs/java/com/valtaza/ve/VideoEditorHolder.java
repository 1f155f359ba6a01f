/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the engine under
 * another holder (the same object as VE.core).
 */
package com.valtaza.ve;

import com.valtaza.ve.core.IVideoEditor;

public class VideoEditorHolder {
    public static IVideoEditor editor = VE.core;
}
