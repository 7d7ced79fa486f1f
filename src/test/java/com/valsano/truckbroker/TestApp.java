package com.valsano.truckbroker;

import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric, which uses this class in place of App: the JVM has no native
 * library directory for SoLoader, so it is put in test mode before the app starts.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
