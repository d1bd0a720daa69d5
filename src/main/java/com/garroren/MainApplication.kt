package com.garroren

import android.app.Application

import c.b.c.h
import c.b.c.o.i

import com.garroren.aforizmler.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        h.f(applicationContext)
        i.a().c(true)
        // Runs once per process, before any activity can request ads; the splash ad is then
        // disabled.
        StartAppSDK.init(this, resources.getString(R.string.startAppId), true)
        StartAppAd.disableSplash()
    }
}
