package com.bridevia.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * Android微信支付回调类，放在包名根目录下的wxapi包名下
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
