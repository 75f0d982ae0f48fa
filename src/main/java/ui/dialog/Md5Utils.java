package ui.dialog;

import android.text.TextUtils;

/**
 * String checks and the reversible convertMD5 scrambling used for stored values.
 */
public class Md5Utils {

    public static boolean isString(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    public static String getUserDataXX(String key) {
        return PrefsUtils.getString(key, "");
    }

    public static String setString(String str, String defStr) {
        return isString(str) ? defStr : str;
    }

    /**
     * XORs each char with 't', so applying it twice gives the input back.
     */
    public static String convertMD5(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ 't');
        }
        return new String(chars);
    }
}
