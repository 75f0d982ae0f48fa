/*
 * Shows a toast only when the message exactly equals one of the two strings; any other message is
 * ignored.
 */
package app.util;

public class HttpErrorHandler {
    public static void showHttpError(String errorMsg) {
        switch (errorMsg) {
            case "HTTP 502 Bad Gateway":
                ToastUtils.showToast("服务器错误!");
                break;
            case "failed to connect to":
                ToastUtils.showToast("服务器错误！");
                break;
        }
    }
}
