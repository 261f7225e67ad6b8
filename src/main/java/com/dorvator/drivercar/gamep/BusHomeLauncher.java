/*
 * Launch activity that takes all of its behaviour from SplashActivity.
 */
package com.dorvator.drivercar.gamep;

import com.ad.splash.SplashActivity;

public class BusHomeLauncher extends SplashActivity {
}
