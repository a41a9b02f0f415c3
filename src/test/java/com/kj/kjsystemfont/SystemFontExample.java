/*
 * Runs the font module the way a page would and prints each callback and the resulting WebView
 * text zoom instead of asserting, so the output is read by eye.
 */
package com.kj.kjsystemfont;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the uni-app host's part: starts the module, then calls each method as a page would. */
@RunWith(RobolectricTestRunner.class)
public class SystemFontExample {
    @Test
    public void run() throws InterruptedException {
        // The application hook runs first, as the host would run it at startup, before any module
        // call.
        new SystemFont_AppProxy().onCreate(RuntimeEnvironment.getApplication());
        SystemFontModule module = new SystemFontModule();
        UniJSCallback print = data -> System.out.println("callback: " + data);

        // The font scale is set before getFont, so the printed report carries 1.3.
        RuntimeEnvironment.setFontScale(1.3f);
        module.getFont(print);

        module.addFontChange(print);
        // The sleeps give the watching thread time to start and then to see the change to 1.15
        // before it is removed.
        Thread.sleep(200);
        RuntimeEnvironment.setFontScale(1.15f);
        Thread.sleep(200);
        module.removeFontChange();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView[] webViews = SystemFontModuleTest.showWebViews(activity);
        // setWebViewFontScale finds the WebViews through this instance's context, so it must be
        // set first.
        module.mUniSDKInstance = new UniSDKInstance(activity);
        module.setWebViewFontScale(JSONObject.parseObject("{\"fontScale\":\"1.5\"}"));
        for (WebView webView : webViews) {
            System.out.println("WebView text zoom: " + webView.getSettings().getTextZoom());
        }
    }
}
