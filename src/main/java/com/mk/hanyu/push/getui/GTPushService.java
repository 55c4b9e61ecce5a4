package com.mk.hanyu.push.getui;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务：个推 SDK 要求应用声明一个继承 PushService 的服务，由 PushManager.initialize 传入
 */
public class GTPushService extends PushService {
}
