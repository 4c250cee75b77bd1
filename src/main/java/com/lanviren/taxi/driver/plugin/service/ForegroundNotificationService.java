package com.lanviren.taxi.driver.plugin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.log.AppLogger;

/** The service that keeps the driver's foreground notification while the app works in the background. */
public class ForegroundNotificationService extends Service {
    public static final AppLogger logger = new AppLogger("ForegroundNotificationService");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
