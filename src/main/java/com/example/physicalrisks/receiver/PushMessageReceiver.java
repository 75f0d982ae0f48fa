/*
 * Receives JPush SDK callbacks and turns them into app actions. When a notification is tapped, the
 * notification's title and text go to SystemMessageActiviy as extras. Results of tag, alias and
 * mobile-number operations go first to the TagAliasOperatorHelper singleton and then to the SDK
 * base class. Custom messages are routed through handleCustomMessage, and taps on notification
 * action buttons are matched on the extra string attached to the tapped action.
 */
package com.example.physicalrisks.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.physicalrisks.activity.SystemMessageActiviy;

import com.example.physicalrisks.push.TagAliasOperatorHelper;

/**
 * The class holds no fields, so each callback works only from the Context and message the SDK
 * passes in, and callbacks don't depend on each other's order.
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {



        // Every custom message is passed on here; handleCustomMessage is final, so subclasses
        // can't replace this step.
        handleCustomMessage(context, customMessage);
    }

    public final void handleCustomMessage(Context context, CustomMessage message) {
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the extra attached to the tapped action button; when there is none the method
        // returns at once, so the equals checks below never run on null.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            return;
        }
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {

        } else if (nActionExtra.equals("my_extra3")) {

        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

        // Any Throwable thrown while building the intent or starting the activity is caught and
        // logged, so it does not propagate out of the SDK callback.
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, SystemMessageActiviy.class);
            // The title and body are stored under the JPush extra-key strings, so
            // SystemMessageActiviy has to read those same keys to get them.
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            i.putExtras(bundle);
            //由于要从非Activity的类中启动一个Activity，所以需要使用该方式设置flag。
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Throwable throwable) {
            Log.e("PushMessageReceiver", "Failed to open message activity", throwable);
        }
    }

    @Override
    public void onRegister(Context context, String s) {

    }

    @Override
    public void onConnected(Context context, boolean b) {

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Hands the tag result to the shared helper before the superclass's handling runs; the
        // check-tag, alias and mobile-number callbacks below keep the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);


    }
}
