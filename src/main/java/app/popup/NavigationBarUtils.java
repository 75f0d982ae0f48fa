/*
 * Pads a content view at the bottom by the system navigation bar height and offers two checks for
 * an on-screen bar. The assistActivity overloads go from Activity to Window to the
 * android.R.id.content view. The last overload sets padding from getNavigationBarHeight, zeroing
 * the left, top and right padding.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class NavigationBarUtils {

    /**
     * Mutable and shared by every later call; subtracted only from a positive height.
     */
    public static int navigationBarOffset = 5;

    /**
     * Does nothing when the activity has no window.
     */
    public static void assistActivity(Activity activity) {
        WeakReference<Window> reference = new WeakReference<>(activity.getWindow());
        if (reference.get() != null) {
            assistActivity(reference.get());
        }
    }

    public static void assistActivity(Window window) {
        WeakReference<Window> reference = new WeakReference<>(window);
        if (reference.get() != null) {
            View contentView = reference.get().getDecorView().findViewById(android.R.id.content);
            if (contentView != null) {
                assistActivity(contentView);
            }
        }
    }

    public static void assistActivity(View contentView) {
        if (contentView != null) {
            contentView.setPadding(0, 0, 0, getNavigationBarHeight(contentView.getContext()));
        }
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        // Reports a bar only when the device has neither a permanent menu key nor a hardware back
        // key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            hasNavigationBar = true;
        }
        return hasNavigationBar;
    }

    public static boolean checkDeviceHasNavigationBarByHuaWei(Context context) {
        boolean navigationBarByHuaWei = false;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is missing, and the result then stays false.
        if (resourceId > 0) {
            navigationBarByHuaWei = res.getBoolean(resourceId);
        }
        try {
            // The system property overrides the resource value when set
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" forces false and "0" forces true; null or any other value keeps the resource
            // result.
            if ("1".equals(navBarOverride)) {
                navigationBarByHuaWei = false;
            } else if ("0".equals(navBarOverride)) {
                navigationBarByHuaWei = true;
            }
        } catch (Exception e) {
            // property not readable, keep the resource value
        }
        return navigationBarByHuaWei;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int navigationBarHeight = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        // Example: a 126 px bar with the default offset of 5 gives 121; a missing resource gives 0
        // with no subtraction.
        return navigationBarHeight > 0 ? navigationBarHeight - navigationBarOffset : navigationBarHeight;
    }

}
