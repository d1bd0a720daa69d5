/*
 * Shows StartApp ads on one page. One button opens an interstitial, and a rewarded-video button
 * appears only while the rewarded video loaded in onCreate is ready. A handler loop polls that
 * readiness every 10 seconds until onDestroy clears it. Showing the video hides its button until a
 * poll finds the ad ready again.
 */
package com.garroren.activity.addpage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.garroren.aforizmler.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import kotlinx.android.synthetic.main.activity_ad_page.*

import addpage.ads.AdPageAdListener

class AdPageActivity : AppCompatActivity() {
    var startAppAd = StartAppAd(this)
    var adListener: AdDisplayListener? = null
    private val handler = Handler()

    override fun onBackPressed(){
        // Passes Back to the StartApp SDK first, then lets the activity handle it as usual.
        StartAppAd.onBackPressed(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_page)

        StartAppAd.enableAutoInterstitial();
        startAppAd = StartAppAd(this)
        adListener = AdPageAdListener(this)
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);

        interstitials.setOnClickListener {
            startActivity(Intent(this@AdPageActivity, AdPageActivity::class.java))
            StartAppAd.showAd(this@AdPageActivity)
        }
        rewarded.setOnClickListener {
            startAppAd.showAd(adListener)
            rewarded.visibility = View.GONE
        }
        // Posted with zero delay so the button state is set at once. Each run then reposts itself
        // 10000 ms later.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (startAppAd.isReady){
                    rewarded.visibility = View.VISIBLE
                }
                else{
                    rewarded.visibility = View.GONE
                }
                handler.postDelayed(this, 10000)
            }
        }, 0)
    }

    override fun onDestroy() {
        // Ends the polling loop, which would otherwise keep this page referenced.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
