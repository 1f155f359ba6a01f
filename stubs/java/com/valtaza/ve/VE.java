/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the engine the
 * screens reach as VE.core.
 */
package com.valtaza.ve;

import com.valtaza.ve.core.IVideoEditor;
import com.valtaza.ve.core.epeditor.EpVideoEditor;

public class VE {
    public static IVideoEditor core = new EpVideoEditor();
}
