/*
 * Sets up process-wide services once at application start: Firebase with on-disk persistence, then
 * the StartApp ad SDK with its id from resources and its splash ad turned off.
 */
package com.garroren

import android.app.Application

import com.garroren.aforizmler.R
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        StartAppSDK.init(this, resources.getString(R.string.startAppId), true)
        StartAppAd.disableSplash()
    }
}
