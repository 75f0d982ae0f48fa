// Stand-in for the JPush Android SDK (not served by any registry): a push callback payload; nothing arrives without the service.
package cn.jpush.android.api;

public class CustomMessage {
}
