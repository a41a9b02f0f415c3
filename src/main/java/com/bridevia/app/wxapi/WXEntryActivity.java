package com.bridevia.app.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * Android微信登录授权回调类，放在包名根目录下的wxapi包名下
 */
public class WXEntryActivity extends AbsWXCallbackActivity {

}
