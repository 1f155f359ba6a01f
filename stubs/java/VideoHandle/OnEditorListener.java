/*
 * Replacement for the EpMedia video library (VideoHandle, not published): the listener of one
 * editing run. Here every call arrives on the main thread; progress is a fraction from 0 to 1.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
