/*
 * Checks that the two WeChat callback screens, sign-in and pay, open under Robolectric and then
 * close at once.
 */
package com.bridevia.app.wxapi;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
    @Test
    public void signInScreenOpensAndHandsOnToHost() {
        // setup() runs create, start and resume, and isFinishing() is true only if finish() was
        // called during them.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void payScreenOpensAndHandsOnToHost() {
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }
}
