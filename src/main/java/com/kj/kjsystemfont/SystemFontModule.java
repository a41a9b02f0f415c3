/*
 * Reports the system font scale to uni-app JavaScript, once or by polling on a background thread,
 * and applies a scale to every WebView in the activity. The scale is read from the Application
 * stored in CallBack, so the app proxy must have run first. addFontChange and removeFontChange
 * share isStart and thread.
 */
package com.kj.kjsystemfont;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.List;

public class SystemFontModule extends UniModule{

    /**
     * Written on the UI thread and read by the polling thread, hence volatile.
     */
    volatile boolean isStart = false;
    /**
     * Starts empty so the first poll always differs and reports the current scale once.
     */
    String oldScale = "";
    volatile Thread thread = null;
    /**
     * 获取系统当前字体大小
     */
    public String getSysFont (){
        // fontScale is a float, so the text reads like "1.0"; a null application throws here.
        return CallBack.getInstance().application.getResources().getConfiguration().fontScale+"";
    }


    @UniJSMethod(uiThread = true)
    public void getFont(UniJSCallback callback){
        if(callback != null) {
            JSONObject item = new JSONObject();
            item.put("fontScale",getSysFont());
            callback.invokeAndKeepAlive(item);
        }
    }

    @UniJSMethod(uiThread = true)
    public void addFontChange(UniJSCallback callback){
        // Replacing thread makes an earlier poller's identity check fail, so only the newest loop
        // keeps running.
        isStart = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls until removeFontChange clears isStart or a later addFontChange starts;
                // the callback fires only when the scale text changes.
                while (isStart && thread == Thread.currentThread()){
                    if(!oldScale.equals(getSysFont())){
                        oldScale = getSysFont();
                        if(callback != null) {
                            JSONObject item = new JSONObject();
                            item.put("fontScale",oldScale);
                            callback.invokeAndKeepAlive(item);
                        }
                    }
                }
            }
        });
        thread.start();

    }
    @UniJSMethod(uiThread = true)
    public void removeFontChange(){
        isStart = false;
    }
    @Override
    public void onActivityDestroy() {
        removeFontChange();
    }



    /**
     * Depth-first: each child is added before its own descendants, and a non-ViewGroup yields an
     * empty list.
     */
    private List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }


    @UniJSMethod(uiThread = true)
    public void setWebViewFontScale(JSONObject params){

        int fontScale = 100;
        if(params.containsKey("fontScale")){
            // The value must be a string; "1.5" gives 150, the percentage setTextZoom takes, while
            // a missing key keeps 100.
            fontScale = (int) (Float.parseFloat((String) params.get("fontScale")) * 100);
        }

        List<View> allView = getAllChildViews(((Activity) (mUniSDKInstance.getContext())).getWindow().getDecorView());
        for (View view : allView) {
            if(view instanceof WebView){
                ((WebView)view).getSettings().setTextZoom(fontScale);
            }
        }
    }



}
