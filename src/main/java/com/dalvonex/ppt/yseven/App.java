package com.dalvonex.ppt.yseven;

import android.app.Application;

import java.io.File;

/**
 * The application: a static handle to itself and the folder where made PPTs are kept.
 */
public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /**
     * 制作的PPT保存目录
     */
    public String getPptPath() {
        File dir = getExternalFilesDir("PPT");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
