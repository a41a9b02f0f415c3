/*
 * Keeps one shared instance that carries the Application set at start-up and an optional
 * onCallBack listener, both reached through getInstance.
 */
package com.kj.kjsystemfont;

import android.app.Application;

public class CallBack {

    private static CallBack mSingleton;

    private CallBack() {}
    /**
     * DCL单例模式
     */
    public static CallBack getInstance() {
        if (mSingleton == null) {
            synchronized (CallBack.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (mSingleton == null) {
                    mSingleton = new CallBack();
                }
            }
        }
        return mSingleton;
    }
    //传递 context
    public Application application;

    public onCallBack callBack;

    /**
     * 提供set方法，设置接口对象
     */
    public void setCallBack(onCallBack callBack){
        this.callBack=callBack;
    }

    //定义一个接口
    public interface onCallBack{
        void onCallBack(Object obj);
    }


}
