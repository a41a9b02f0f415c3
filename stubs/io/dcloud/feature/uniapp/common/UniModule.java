// Stand-in for the uni-app host SDK: the base of a module; the host sets its instance.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;

    public void onActivityDestroy() {
    }
}
