package ui.keyboard;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pass the same listener instance that was added, or nothing is removed.
 */
public class LayoutListenerUtils {
    // SuppressWarnings: 告诉编译器忽略指定的警告
    @SuppressWarnings("deprecation")  // 忽略 "removeGlobalOnLayoutListener" 已经废弃的警告
    /**
     * 移除global layout listener: API 16 之后使用 removeOnGlobalLayoutListener(),
     * 之前使用已废弃的 removeGlobalOnLayoutListener().
     */
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The method is chosen by the runtime SDK version, so one caller works on both old and new
        // devices.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) { // API 16 之后
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else { // API 16 之前
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }


}
