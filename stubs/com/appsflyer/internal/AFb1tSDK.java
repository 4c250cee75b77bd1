// Stand-in for the AppsFlyer SDK's deep-link handler (obfuscated name AFb1tSDK; AppsFlyer is not served): a keeps the
// last intent it was handed.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1tSDK {
    public volatile Intent lastIntent;

    public static void a(AFb1tSDK sdk, Context context, Intent intent) {
        sdk.lastIntent = intent;
    }
}
