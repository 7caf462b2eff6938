package com.hs.app.vehiclefind;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
