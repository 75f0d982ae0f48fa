package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * App build checks.
 */
public class AppUtils {

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
