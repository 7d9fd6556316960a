/*
 * Keeps one shared interstitial ad and cycles it through load, show and reload.
 * prepareInterstitial creates the ad on first use, or after one was both loaded and closed, and
 * then requests a load. Its listener marks the ad ready on load, retries on failure and prepares
 * the next ad once it is closed. showInterstitial shows the ad only while the ready flag is set.
 */
package com.syreto.calcofclans.models.statics;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ads {
    private static boolean ready = false;
    private static boolean watched = false;

    private static InterstitialAd interstitialAd;


    private Ads() {
    }


    public static void prepareInterstitial(final Context ctx, final String adUnitId) {
        // A new ad is made only when both flags are clear or both are set; in the mixed states the
        // existing ad object is loaded again.
        if(!watched && !ready){
            interstitialAd = new InterstitialAd(ctx);
            interstitialAd.setAdUnitId(adUnitId);
        } else if(watched && ready){
            ready = false;
            watched = false;

            interstitialAd = new InterstitialAd(ctx);
            interstitialAd.setAdUnitId(adUnitId);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                ready = false;

                // A failed load starts another request at once with the same context and unit id.
                prepareInterstitial(ctx, adUnitId);
            }

            @Override
            public void onAdLoaded() {
                ready = true;
                watched = false;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                watched = true;

                prepareInterstitial(ctx, adUnitId);
            }
        });
    }

    public static void showInterstitial(Context ctx){
        if(ready)
            interstitialAd.show();
    }





}
