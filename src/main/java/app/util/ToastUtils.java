package app.util;

import android.content.Context;
import android.widget.Toast;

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
     * Both overloads show the toast with Toast.LENGTH_LONG.
     */
    public static void show(Context activity, int resId) {
        Toast.makeText(activity,resId, Toast.LENGTH_LONG).show();
    }

    public static void show(Context activity, String msg) {
        Toast.makeText(activity,msg, Toast.LENGTH_LONG).show();
    }
}
