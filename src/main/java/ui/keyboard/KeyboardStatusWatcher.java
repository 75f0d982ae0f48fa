/*
 * Detects the soft keyboard opening and closing in an activity by comparing the bottom of the
 * window's visible frame after each global layout pass. The constructor forces adjustResize, tries
 * to make the activity opaque on API 26 and above, and locks portrait orientation. onCreate
 * attaches the layout listener to the content view, and onDestroy detaches it. Each change in the
 * visible bottom is reported to the registered KeyboardStatusListener.
 */
package ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class KeyboardStatusWatcher {

    public Activity activity;

    /**
     * A value of -1 means nothing has been measured yet, so the first layout pass only records the
     * bottom and reports nothing.
     */
    public int visibleBottom = -1;
    /**
     * This keeps the last measured keyboard height, and the close callback reports this stored
     * value rather than a new difference.
     */
    public int keyboardHeight = 0;

    @SuppressLint("SourceLockedOrientationActivity")
    public KeyboardStatusWatcher(Activity activity) {

        this.activity = activity;

        // adjustResize makes the window resize when the keyboard appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertActivityFromTranslucent(activity);
        }
        // Fixing portrait keeps a rotation from moving the visible bottom, which the listener
        // would otherwise report as keyboard movement.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void onCreate() {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void onDestroy() {
        View content = activity.findViewById(android.R.id.content);
        LayoutListenerUtils.removeOnGlobalLayoutListener(content, layoutListener);
    }

    /**
     * 通过反射调用Activity的convertFromTranslucent
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            // convertFromTranslucent is reached by reflection, and any failure, including the
            // method's absence, is swallowed.
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {
        }
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int bottom = r.bottom;

            // For example, a bottom of 2000 followed by 1200 gives keyboardHeight 800 and
            // onKeyboardPop(800). A later return to 2000 calls onKeyboardClose(800). An unchanged
            // bottom reports nothing.
            if (visibleBottom != -1 && visibleBottom != bottom) {
                if (bottom < visibleBottom) {
                    keyboardHeight = visibleBottom - bottom;
                    if (listener != null) {
                        listener.onKeyboardPop(keyboardHeight);
                    }

                } else {
                    //键盘收起
                    if (listener != null) {
                        listener.onKeyboardClose(keyboardHeight);
                    }
                }
            }
            // The bottom is recorded on every pass, even with no listener set, so the next
            // comparison starts from the latest frame.
            visibleBottom = bottom;
        }
    };

    /**
     * The listener may be null, and callbacks are skipped until one is set.
     */
    public KeyboardStatusListener listener;

    public void setOnKeyboardStatusChangeListener(KeyboardStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive a pixel difference in the visible frame's bottom.
     */
    public interface KeyboardStatusListener {
        void onKeyboardPop(int keyboardSize);

        void onKeyboardClose(int keyboardSize);
    }
}
