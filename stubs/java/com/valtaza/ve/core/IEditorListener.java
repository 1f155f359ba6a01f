/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the listener
 * of one edit, as EditorListener, with its error told through onFail.
 */
package com.valtaza.ve.core;

public interface IEditorListener extends EditorListener {
    void onFail(String error);

    @Override
    default void onFailure(String error) {
        onFail(error);
    }
}
