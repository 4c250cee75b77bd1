// Stand-in for the AppsFlyer SDK's task queue (obfuscated name AFj1lSDK; AppsFlyer is not served): d runs the step of a task.
package com.appsflyer.internal;

public class AFj1lSDK {
    public static void d(AFj1lSDK queue, AFj1vSDK task, Runnable step) {
        step.run();
    }
}
