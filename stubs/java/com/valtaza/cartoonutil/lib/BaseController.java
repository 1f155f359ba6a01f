/*
 * Stand-in for the maker's cartoon library (com.valtaza.cartoonutil, not published, a GL renderer):
 * the base of its controllers with their two callbacks, kept under the library's short names.
 */
package com.valtaza.cartoonutil.lib;

import androidx.annotation.Nullable;

public class BaseController {

    /**
     * The answer of a model run.
     */
    public interface b {
        void onResult(boolean success, @Nullable String msg, @Nullable Object data);
    }

    /**
     * The answer of a save.
     */
    public interface c {
        void onTaskResult(boolean success, @Nullable String msg, @Nullable String outputPath);
    }
}
