// Stand-in for the JPush Android SDK (not served by any registry): a notification's title and text.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
