/*
 * Device and package queries, plus Glide request options for rounded avatar images. Some lookups
 * store results in static fields: getImei keeps the first non-empty device id in imeiCache, and
 * getVersionCode keeps the version code in versionCodeCache. Both head-option builders overwrite
 * requestOptions with the options they return. Failures are mostly caught and turned into a
 * default such as an empty string, null, false or -1. jumpSystemNotification opens the system
 * notification settings for this app.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.example.physicalrisks.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import tool.log.Logger;

import app.popup.RoundedCornersTransform;

public class DeviceUtils {

    /**
     * Stays negative until getVersionCode has a successful lookup. It also stays negative after a
     * failure, so the lookup is retried.
     */
    public static int versionCodeCache = -1;
    public static RequestOptions requestOptions;
    /**
     * Empty until a lookup yields an id. An empty result is not cached, so the telephony lookup
     * repeats on each call.
     */
    public static String imeiCache = "";

    /**
     * Inspects up to 20 running tasks. Returns 1 when the first returned task's top activity
     * belongs to the package, 2 when a later task's does, and 3 when none of them does.
     */
    public static int getAppSatus(Context context, String pakageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        // 枚举任务
        if (list.get(0).topActivity.getPackageName().equals(pakageName)) {
            return 1;//在最前
        } else {
            for (ActivityManager.RunningTaskInfo running : list) {
                if (running.topActivity.getPackageName().equals(pakageName)) {
                    return 2;//未在最前 后台
                }
            }
            return 3;//退出状态
        }
    }

    /**
     * 获取当前手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备号
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(imeiCache)) {
            return imeiCache;
        }
        // Any exception, such as a missing phone-state permission, is printed, and whatever
        // imeiCache holds is returned.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                Logger.w("can not get TelephonyManager,it is null!");
                return imeiCache;
            }
            // Tries getImei on Android O and later, then getDeviceId(), then getDeviceId(0) on M
            // and later, stopping at the first non-empty value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imeiCache = manager.getImei();
            }
            if (TextUtils.isEmpty(imeiCache)) {//8.0以下
                imeiCache = manager.getDeviceId();
            }
            if (TextUtils.isEmpty(imeiCache) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imeiCache = manager.getDeviceId(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imeiCache;
    }

    /**
     * The cast to T is unchecked and erased, so a type mismatch shows up as a ClassCastException
     * at the caller's assignment, not here. Any exception, missing metadata or missing key gives
     * null.
     */
    public static <T> T getMetaData(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaDataBundle = appInfo.metaData;
            if (null != metaDataBundle) {
                return (T) metaDataBundle.get(key);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取不带前缀的版本名称
     */
    public static String getNoPrefixVersionName(Context context) {
        String version = getVersionName(context);
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        // Drops the first character in every case. For example, v1.2.0 becomes 1.2.0.
        return version.substring(1);
    }

    /**
     * 圆角头像处理
     */
    public static RequestOptions getRequestHeadOptions(Context mContext) {
        // Each call builds new options and stores them in requestOptions, replacing whatever
        // either builder stored before.
        RequestOptions options = new RequestOptions();
        return requestOptions = options
                .bitmapTransform(new RoundedCornersTransform(ActivityLauncher.px2dip(mContext, 10.0F))) //图片圆角角度
                .placeholder(R.mipmap.ic_launcher) //图片加载出来前，显示的图片
                .error(R.mipmap.ic_launcher) //图片加载失败后，显示的图片
                .priority(Priority.HIGH); //优先级
    }

    /**
     * 圆角头像处理
     */
    public static RequestOptions getRequestHeadOptionsLayout(Context mContext) {
        // Works like getRequestHeadOptions but fixes the target size at 200 by 200 pixels through
        // override.
        RequestOptions options = new RequestOptions().override(200, 200);
        return requestOptions = options
                .bitmapTransform(new RoundedCornersTransform(ActivityLauncher.px2dip(mContext, 10.0F))) //图片圆角角度
                .placeholder(R.mipmap.ic_launcher) //图片加载出来前，显示的图片
                .error(R.mipmap.ic_launcher) //图片加载失败后，显示的图片
                .priority(Priority.HIGH); //优先级
    }

    /**
     * 获取当前手机系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取当前手机系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        if (versionCodeCache < 0) {
            //获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = null;
            try {
                packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                // Cached only after a successful lookup, so later calls skip the PackageManager.
                versionCodeCache = packInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCodeCache;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails.
        return "";
    }

    /**
     * 判断通知是否打开
     *
     * @param context 上下文
     * @return true打开，false未打开
     */
    public static boolean isNotificationEnabled(Context context) {

        boolean isEnabled = false;
        try {
            // Returns false if the check throws, the same result as when notifications are off.
            isEnabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnabled;
    }

    public static void jumpSystemNotification(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent();
        try {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package and uid go under the android.provider extra keys and again under
            // app_package and app_uid.
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationContext.getApplicationInfo().uid);
            intent.putExtra("app_package", applicationContext.getPackageName());
            intent.putExtra("app_uid", applicationContext.getApplicationInfo().uid);
        } catch (Exception e) {
            // Runs only if building the intent throws, and switches to the app details settings
            // screen for this package.
            e.printStackTrace();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", applicationContext.getPackageName(), null));
            applicationContext.startActivity(intent);
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // SINGLE_TOP avoids a second copy when the screen is already on top.
        if (!(applicationContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        applicationContext.startActivity(intent);
    }
}
