// Stand-in for StartApp's Ad: what the ad callbacks hand on.
package com.startapp.sdk.adsbase;

public class Ad {
}
