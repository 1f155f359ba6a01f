/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the core
 * interface the screens cast to EpEditorCore.
 */
package com.valtaza.ve.core;

public interface VeCore {
}
