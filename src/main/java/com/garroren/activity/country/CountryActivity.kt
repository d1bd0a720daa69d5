/*
 * Hosts a country screen tied to the Firebase "country" node and to two ad networks. On create it
 * sets up AppLovin and loads a rewarded ad, and it attaches a value listener to the country node.
 * It also starts IronSource for the offerwall behind the startOfferWall button. The countries list
 * and selectedCountry are public fields, so the listener objects given this activity can reach
 * them. showAd plays the loaded rewarded ad for AppLovin and otherwise shows a wait message.
 * onDestroy removes the database listener.
 */
package com.garroren.activity.country

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import com.garroren.ActivityHelpers

import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.garroren.aforizmler.R
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.android.synthetic.main.activity_country.*

import app.model.Country
import country.ui.CountryDataListener
import country.ui.CountryOfferwallListener
import country.ui.CountryRewardListener

class CountryActivity : AppCompatActivity() {

    var database: FirebaseDatabase
    var countriesRef: DatabaseReference

    /**
     * Runs before any lifecycle callback and uses the Firebase app that MainApplication
     * initializes, so the database reference is ready when onCreate attaches the listener.
     */
    init {
        database = FirebaseDatabase.getInstance(FirebaseApp.getInstance(), "https://app-database.example/")
        countriesRef = database.getReference("country")
    }

    var selectedCountry : Country = Country()
    val countries: ArrayList<Country> = ArrayList<Country>()
    private var dataListener: ValueEventListener? = null

    companion object {
        private fun onIronSourceReady(){
            Log.e("YER", "IronSource on Initialization Complete")
        }
        private fun onOfferwallClick(view: View?){
            IronSource.showOfferwall()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)

        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.initializeSdk(this)
        // Stores the ad in rewardedAd and attaches a CountryRewardListener that receives this
        // activity.
        MaxRewardedAd.getInstance("YOUR_APPLOVIN_AD_UNIT_ID", this).also { rewardedAd = it }?.setListener(CountryRewardListener(this))
        // Loaded here so showAd can show it later; it stays a no-op while null.
        rewardedAd?.loadAd()

        // addValueEventListener returns the listener it was given; it is kept so that onDestroy
        // can remove it.
        dataListener = countriesRef.addValueEventListener(CountryDataListener(this))

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        // onIronSourceReady is passed as the init callback and only logs. Only the OFFERWALL ad
        // unit is initialized.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", ::onIronSourceReady, IronSource.AD_UNIT.OFFERWALL);
        IronSource.setOfferwallListener(CountryOfferwallListener(this));
        startOfferWall.setOnClickListener(::onOfferwallClick)

    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        // Detaches the country listener, which holds this activity.
        dataListener?.let { countriesRef.removeEventListener(it) }
        super.onDestroy()
    }

    enum class AdSource {
        AppLovin,
        DEFAULT;
    }

    /**
     * Null until onCreate sets it. Both the load and showAd use safe calls, so a missing ad does
     * nothing.
     */
    var rewardedAd: MaxRewardedAd? = null

    /**
     * For AdSource.DEFAULT, or any source other than AppLovin, this shows a long toast with the
     * wait_ad string instead of an ad.
     */
    fun showAd(net: AdSource) {
        when (net) {
            AdSource.AppLovin -> {
                ActivityHelpers.INSTANCE.logEvent(this, "AdShow_AppLovin")
                rewardedAd?.showAd()
            }
            else -> Toast.makeText(applicationContext, application.resources.getString(R.string.wait_ad), Toast.LENGTH_LONG).show()
        }
    }
}
