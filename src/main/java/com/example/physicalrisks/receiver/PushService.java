/*
 * An empty subclass of JPush's JCommonService that inherits all of the SDK's service behaviour
 * under the app's own class.
 */
package com.example.physicalrisks.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
