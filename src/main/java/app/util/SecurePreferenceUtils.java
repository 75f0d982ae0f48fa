package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import common.app.BaseApp;

/**
 * The app's one preference store (userId, telnum, token, propertyCity...).
 */
public class SecurePreferenceUtils {

    public static SharedPreferences getSecurePreference() {
        return BaseApp.getContext().getSharedPreferences("secure_preference", Context.MODE_PRIVATE);
    }
}
