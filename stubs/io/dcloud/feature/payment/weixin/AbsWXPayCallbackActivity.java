// Stand-in for the host's WeChat pay screen: it opens and closes like the sign-in stand-in, and
// nothing is paid.
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
