/*
 * Static helpers that write the message at info, warning or error level, all under one fixed tag
 * so the app's lines can be filtered together.
 */
package tool.log;

import android.util.Log;

/**
 * The app's logger, over android.util.Log.
 */
public class Logger {

    private static final String TAG = "physicalrisks";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
