package com.lanviren.taxi.driver

import android.app.Application
import app.driver.services.CacheHolder
import app.driver.services.CaptchaToken
import app.driver.services.CrashKeysRecorder
import app.driver.services.RecaptchaClientManager
import captcha.ConnectionOwner
import app.flags.EmulatorCheck
import app.flags.EmulatorRootFlagSink
import app.logging.AndroidLogPrinter
import app.prefs.PrefsStore
import com.scottyab.rootbeer.RootBeer
import crashreport.CrashReporter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Loggers

/** The application: it creates the app's service graph when the process starts. */
class DriverApp : Application() {
    /** Sets the crash reports' custom keys; the crash reporter is made on first use. */
    val crashKeysRecorder: CrashKeysRecorder by lazy {
        CrashKeysRecorder(CaptchaToken(lazy { CrashReporter.getInstance() }))
    }

    /** Makes the reCAPTCHA client for a site key, on this application. */
    val recaptchaClientManager: RecaptchaClientManager by lazy {
        RecaptchaClientManager(CacheHolder(), ConnectionOwner(this))
    }

    override fun onCreate() {
        super.onCreate()
        Loggers.printer = AndroidLogPrinter(0)
        saveDeviceFlags(PrefsStore.of(this))
    }

    /** The emulator and rooted flags are checked off the main thread and saved to the preferences. */
    private fun saveDeviceFlags(store: PrefsStore) {
        Single.fromCallable { EmulatorCheck.isEmulator() }.subscribeOn(Schedulers.io())
            .subscribe(EmulatorRootFlagSink(store, 0)::accept) {}
        Single.fromCallable { RootBeer(this).isRooted }.subscribeOn(Schedulers.io())
            .subscribe(EmulatorRootFlagSink(store, 1)::accept) {}
    }
}
