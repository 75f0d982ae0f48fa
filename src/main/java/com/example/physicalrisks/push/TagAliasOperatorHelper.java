/*
 * Serves as one shared holder: getInstance creates the single instance lazily under the class
 * lock. Each of the four callbacks overwrites its own field with the newest JPushMessage, so only
 * the latest result of each kind is kept. The Context argument is not used.
 */
package com.example.physicalrisks.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Keeps the latest result of each push tag, tag check, alias and mobile-number operation.
 */
public class TagAliasOperatorHelper {

    public static TagAliasOperatorHelper instance;

    public JPushMessage tagResult;
    public JPushMessage checkTagResult;
    public JPushMessage aliasResult;
    public JPushMessage mobileNumberResult;

    /**
     * Because the method is synchronized, concurrent first calls cannot create two instances.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * Replaces any earlier tag result; a null message clears the field.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        tagResult = jPushMessage;
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        checkTagResult = jPushMessage;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        aliasResult = jPushMessage;
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        mobileNumberResult = jPushMessage;
    }
}
