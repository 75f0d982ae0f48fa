/*
 * Sets the status bar's transparency, colour and icon shade for an activity. Its
 * StatusBarHeightView is a spacer whose height is always the status bar's height, so layouts that
 * draw under a transparent bar can keep their content clear of it.
 */
package com.example.physicalrisks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers, and a view as tall as the status bar.
 */
public class StatusBarUtils {

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the layout the activity set. Before setContentView it
        // is null, and then nothing changes.
        View rootView = content.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the
        // transparent colour set below is the one drawn. The layout flags let content extend under
        // the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // Below Android M the light-status-bar flag does not exist, so the call does nothing and
        // returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read, changed and written back, which keeps flags set elsewhere,
        // such as those from setTranslucentStatus.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // dark=true sets LIGHT_STATUS_BAR, which draws dark icons meant for a light bar
            // background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static class StatusBarHeightView extends View {

        public StatusBarHeightView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height comes from the platform's "status_bar_height" dimension. If that resource
            // is not found, the view is 0 pixels tall.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
            // The width takes the size from the spec whatever its mode, while the height ignores
            // the parent's spec entirely.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }
}
