/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the listener
 * of one edit, as EditorListener.
 */
package com.valtaza.ve.core;

public interface VeListener extends EditorListener {
}
