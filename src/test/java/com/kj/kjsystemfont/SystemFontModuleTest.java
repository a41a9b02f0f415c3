/*
 * Drives the font module under Robolectric and asserts what it reports. It checks the current font
 * scale on request, and each later change reported from a background thread until that thread is
 * stopped. It also checks a text zoom applied to every WebView in the activity's layout. Each test
 * gets a fresh module bound to a new activity, and callbacks collect into one shared list.
 */
package com.kj.kjsystemfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemFontModuleTest {
    /**
     * A copy-on-write list, because the module's watching thread adds to it while the test thread
     * reads it.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();
    private Activity activity;
    private SystemFontModule module;

    @Before
    public void start() {
        new SystemFont_AppProxy().onCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new SystemFontModule();
        module.mUniSDKInstance = new UniSDKInstance(activity);
    }

    /**
     * Polls every 10 ms for up to 500 rounds, about 5 seconds, then requires exactly reports
     * entries, so an extra callback fails the test too.
     */
    private void waitFor(int reports) throws InterruptedException {
        for (int i = 0; i < 500 && got.size() < reports; i++) {
            Thread.sleep(10);
        }
        assertEquals(reports, got.size());
    }

    @Test
    public void getFontReportsScaleAndIgnoresNullCallback() {
        RuntimeEnvironment.setFontScale(1.3f);
        module.getFont(got::add);
        // A null callback must add nothing and must not throw.
        module.getFont(null);
        assertEquals("[{\"fontScale\":\"1.3\"}]", got.toString());
    }

    @Test
    public void addFontChangeReportsEachChangeUntilRemoved() throws InterruptedException {
        RuntimeEnvironment.setFontScale(1.0f);
        module.addFontChange(got::add);
        waitFor(1);
        // Keeps the first watcher so the test can check that a second addFontChange ends it rather
        // than leaving two running.
        Thread first = module.thread;
        module.addFontChange(got::add);
        first.join(5000);
        assertFalse(first.isAlive());
        RuntimeEnvironment.setFontScale(1.5f);
        waitFor(2);
        // Index 1 must be the 1.5 report, so the second registration adds no report before the
        // change.
        assertEquals("{\"fontScale\":\"1.5\"}", got.get(1).toString());
        module.removeFontChange();
        module.thread.join(5000);
        assertFalse(module.thread.isAlive());
        RuntimeEnvironment.setFontScale(2.0f);
        // After removal, a change to 2.0 must bring no third report within 100 ms.
        Thread.sleep(100);
        assertEquals(2, got.size());
        module.addFontChange(got::add);
        // onActivityDestroy must stop a running watcher just as removeFontChange does.
        module.onActivityDestroy();
        module.thread.join(5000);
        assertFalse(module.thread.isAlive());
    }

    /**
     * Puts one WebView directly in the layout and one inside a nested FrameLayout, so the zoom has
     * to reach views below the top level.
     */
    static WebView[] showWebViews(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        FrameLayout nested = new FrameLayout(activity);
        WebView[] webViews = {new WebView(activity), new WebView(activity)};
        layout.addView(webViews[0]);
        layout.addView(nested);
        nested.addView(webViews[1]);
        activity.setContentView(layout);
        return webViews;
    }

    @Test
    public void setWebViewFontScaleZoomsEveryWebViewTruncatedOrDefault() {
        WebView[] webViews = showWebViews(activity);
        // A scale of 1.259 gives 125.9 percent, which is truncated to 125, not rounded to 126.
        module.setWebViewFontScale(JSONObject.parseObject("{\"fontScale\":\"1.259\"}"));
        for (WebView webView : webViews) {
            assertEquals(125, webView.getSettings().getTextZoom());
        }
        // With no fontScale key, the zoom falls back to 100.
        module.setWebViewFontScale(new JSONObject());
        for (WebView webView : webViews) {
            assertEquals(100, webView.getSettings().getTextZoom());
        }
    }
}
