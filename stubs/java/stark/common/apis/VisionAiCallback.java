/*
 * Stand-in for the maker's AI-service callback (stark.common.apis, not published): the one answer
 * of a request, on the main thread.
 */
package stark.common.apis;

import androidx.annotation.Nullable;

public interface VisionAiCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
