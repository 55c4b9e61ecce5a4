/*
 * Empty subclass of JPush's JCommonService that inherits all its behavior.
 */
package com.mk.hanyu.main.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
