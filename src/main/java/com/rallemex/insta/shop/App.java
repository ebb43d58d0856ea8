/*
 * Keeps the running Application in a static field, set when the process creates it.
 */
package com.rallemex.insta.shop;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
