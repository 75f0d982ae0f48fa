/*
 * Shows long toasts and reads colors, strings and resources through the application context from
 * BaseApp, so callers without a Context of their own can use it.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import common.app.BaseApp;

/**
 * TOAST 请统一到此类添加
 */
public class ToastUtils {
    static {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            builder.append("=");
        }
        builder.toString();
    }


    /**
     * Both show overloads use Toast.LENGTH_LONG.
     */
    public static void show(Context activity, int resId) {
        Toast.makeText(activity,resId, Toast.LENGTH_LONG).show();
    }

    public static void show(Context activity, String msg) {
        Toast.makeText(activity,msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the application context, so no activity has to be alive.
     */
    public static void showToast(String msg) {
        show(getContext(), msg);
    }

    public static void showToast(String msg, Context context) {
        show(context, msg);
    }

    public static Context getContext() {
        return BaseApp.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    /**
     * ContextCompat.getColor resolves the color the same way on every API level.
     */
    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }
}
