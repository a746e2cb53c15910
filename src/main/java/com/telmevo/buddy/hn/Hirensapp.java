/*
 * Application subclass whose onCreate initializes RestClient once per process, before any activity
 * can call getApiServices.
 */
package com.telmevo.buddy.hn;

import android.app.Application;

public class Hirensapp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RestClient.init();
    }
}
