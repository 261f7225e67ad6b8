package com.dorvator.drivercar.gamep;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
