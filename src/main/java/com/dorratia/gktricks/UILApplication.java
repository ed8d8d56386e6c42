/*
 * Application subclass whose start-up only runs the platform's onCreate and adds nothing of its
 * own.
 */
package com.dorratia.gktricks;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

public class UILApplication extends Application {

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onCreate() {
        super.onCreate();


    }
}
