// Stand-in for the uni-app host SDK: the page's callback, handed in by the host.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invokeAndKeepAlive(Object data);
}
