/*
 * Runs at application start-up and stores the Application in CallBack, where SystemFontModule
 * reads the font scale; sub-processes store nothing.
 */
package com.kj.kjsystemfont;

import android.app.Application;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class SystemFont_AppProxy implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        CallBack.getInstance().application = application;
    }

    @Override
    public void onSubProcessCreate(Application application) {
        //启动 Service 或者 ContentProvider 会调用此方法
    }

}
