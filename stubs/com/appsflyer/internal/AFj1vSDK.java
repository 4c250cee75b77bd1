// Stand-in for an AppsFlyer SDK task (obfuscated name AFj1vSDK; AppsFlyer is not served).
package com.appsflyer.internal;

public class AFj1vSDK {
}
