/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the engine under
 * another holder (the same object as VE.core).
 */
package com.valtaza.ve;

import com.valtaza.ve.core.VeCore;

public class VeEngine {
    public static VeCore veEditor = (VeCore) VE.core;
}
