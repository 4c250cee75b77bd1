// Stand-in for the AppsFlyer SDK's error logger (obfuscated name AFd1bSDK; AppsFlyer is not served): c logs the error.
package com.appsflyer.internal;

import android.util.Log;

public class AFd1bSDK {
    public static void c(AFd1bSDK sdk, Throwable error, String message) {
        Log.e("AppsFlyer", message, error);
    }
}
