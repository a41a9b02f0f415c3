// Stand-in for the uni-app host SDK, not served here: the base of a module; the host sets its instance.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
