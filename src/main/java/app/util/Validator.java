/*
 * Static regex checks for user input, plus isMatchName, which turns a filter value into an empty
 * string when it equals allName or the literal 全部.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class Validator {

    /**
     * 手机号：以1开头的11位数字
     */
    public static boolean isPhone(String phone) {
        return Pattern.compile("^1\\d{10}$").matcher(phone).matches();
    }

    /**
     * 密码：6-12位字母和数字，不能全为数字或全为字母
     */
    public static boolean isPwd(String password) {
        return Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$").matcher(password).matches();
    }

    public static boolean isHkMacaoRegex(String str) {
        if (!TextUtils.isEmpty(str)) {
            // String.matches must cover the whole input. For example, H1234567890 (one letter
            // followed by ten digits) passes the first branch.
            String regex = "^([HMWChmwc]{1}([0-9]{10}|[0-9]{8}))|([A-Z][0-9]{6}([0-9A]))|([157][0-9]{6}([0-9]))$";
            return str.matches(regex);
        }
        return false;
    }

    public static String isMatchName(String value, String allName) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            // For example, with allName 全国, the value 全国 gives an empty string, while 北京 is
            // returned unchanged.
            if (TextUtils.equals(value, allName)) {
                return "";
            } else if ("全部".equals(value)) {
                return "";
            } else {
                return value;
            }
        }
    }
}
