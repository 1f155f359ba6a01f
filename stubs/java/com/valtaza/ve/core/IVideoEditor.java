/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the editor
 * interface the screens cast to EpVideoEditor.
 */
package com.valtaza.ve.core;

public interface IVideoEditor {
}
