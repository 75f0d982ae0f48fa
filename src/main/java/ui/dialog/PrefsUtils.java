/*
 * Provides static wrappers over SharedPreferences. Each wrapper takes its context from
 * ToastUtils.getContext() and opens a private file by name: "user" for plain strings and ints,
 * "MY_TOKEN" for token strings and longs, and "itcast" for a single user-data entry. Every write
 * uses commit(), which writes synchronously and returns a success flag that these methods discard.
 * The same key names different entries in different files.
 */
package ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.ToastUtils;

/**
 * 数据偏好工具类
 */

public class PrefsUtils {

    /**
     * 获取Xml中String类型的值
     *
     * @param key    关键字
     * @param defStr 默认值
     * @return 返回String类型数据
     */
    public static String getString(String key, String defStr) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // defStr comes back when the key is absent. If the key holds a value of another type,
        // getString throws ClassCastException.
        return preferences.getString(key, defStr);
    }

    /**
     * 保存String类型的数据
     *
     * @param key 关键字
     * @param str 保存的数据
     */
    public static void putString(String key, String str) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit().putString(key, str).commit();
    }

    /**
     * 获取Xml中int类型的值
     *
     * @param key    关键字
     * @param defStr 默认值
     * @return int 数据
     */
    public static int getInt(String key, int defStr) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Types are kept per key, so reading with getInt a key that was stored as a string also
        // throws ClassCastException.
        return preferences.getInt(key, defStr);
    }

    /**
     * 保存int类型数据
     *
     * @param key     关键字
     * @param defInit 保存的数据
     */
    public static void putInt(String key, int defInit) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        preferences.edit().putInt(key, defInit).commit();
    }

    /**
     * 从Xml 获取String类型token数据，并经convertMD5转换后返回
     */
    public static String getTokenString(String key, String defStr) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("MY_TOKEN", Context.MODE_PRIVATE);
        // A missing key's default also passes through convertMD5, so the caller receives the
        // converted default and not defStr itself.
        String str = preferences.getString(key, defStr);
        return Md5Utils.convertMD5(str);
    }

    /**
     * 把String类型token数据经convertMD5转换后保存进Xml
     */
    public static void putTokenString(String key, String str) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("MY_TOKEN", Context.MODE_PRIVATE);
        // The stored value is the converted form, and getTokenString applies convertMD5 again when
        // reading it back.
        preferences.edit().putString(key, Md5Utils.convertMD5(str)).commit();
    }

    /**
     * 从Xml 获取long类型token数据
     */
    public static long getTokenLong(String key, long defInit) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("MY_TOKEN", Context.MODE_PRIVATE);
        // Long tokens are stored and read as they are, without the string conversion.
        return preferences.getLong(key, defInit);
    }

    /**
     * 把long类型token数据保存进Xml
     */
    public static void putTokenLong(String key, long defInit) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("MY_TOKEN", Context.MODE_PRIVATE);
        preferences.edit().putLong(key, defInit).commit();
    }

    /**
     * 获取用户信息
     */
    public static String getUserData() {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("itcast", Context.MODE_PRIVATE);
        // Missing user data yields an empty string rather than null.
        return preferences.getString("userdata", "");
    }

    /**
     * 保存用户信息
     */
    public static void saveUserData(String userdata) {
        SharedPreferences preferences = ToastUtils.getContext().getSharedPreferences("itcast", Context.MODE_PRIVATE);
        // Each call overwrites the one userdata entry, since there is no key per user.
        preferences.edit().putString("userdata", userdata).commit();
    }
}
