/*
 * Starts activities from the application context and converts between dp and pixels using the
 * screen density.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import common.app.BaseApp;

/**
 * Starts activities from the application context; dp/px conversion.
 */
public class ActivityLauncher {

    public static void startActivity(Class<?> cls) {
        Context context = BaseApp.getContext();
        Intent intent = new Intent(context, cls);
        // A start from the application context, rather than an Activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, for positive values. For
        // example, 10dp at density 2.75 gives 27.5, then 28.0, then 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
