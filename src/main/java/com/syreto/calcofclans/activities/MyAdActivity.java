/*
 * Shows a banner ad and a button that opens an interstitial ad. The listener keeps the button in
 * step with the interstitial: it is enabled once an ad has loaded, disabled while one is open, and
 * a new ad is requested each time one is closed. The first press shows a thank-you dialog,
 * recorded in shared preferences; later presses show the ad directly.
 */
package com.syreto.calcofclans.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syreto.calcofclans.R;

@Deprecated
public class MyAdActivity extends ActionBarActivity {

    private AdView mAdView;
    private InterstitialAd ad;
    private Button mButton;

    /**
     * Shared by the whole activity lifetime and removed in onDestroy; the callbacks use ad and
     * mButton, which onCreate sets up.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            //Prepare to have interstitial again
            ad.loadAd(getRequest());
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            mButton.setEnabled(true);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            mButton.setEnabled(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        mAdView = (AdView) findViewById(R.id.activity_ad_adview);

        //Load banner ad on view
        mAdView.loadAd(getRequest());

        //Prepare interstitial ad
        ad = new InterstitialAd(this);
        ad.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        //Load ad
        ad.loadAd(getRequest());
        // Attached after loadAd has been called; the listener is only needed for the load to
        // finish, which happens later.
        ad.setAdListener(adListener);

        mButton = (Button) findViewById(R.id.activity_ad_bt);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "firstad" defaults to true, so the dialog appears until OK is pressed; only OK
                // saves false and then shows the ad.
                if (getSharedPreferences("com.syreto.calcofclans", MODE_PRIVATE).getBoolean("firstad", true)) {
                    new AlertDialog.Builder(MyAdActivity.this).setTitle("First Ad!")
                            .setMessage("Thanks for wanting to help me!\nIf you really want to help me, click through on the ad.. It's no obligation but it would help me out a lot!\nThanks.")
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getSharedPreferences("com.syreto.calcofclans", MODE_PRIVATE).edit()
                                            .putBoolean("firstad", false).commit();
                                    showAd();
                                }
                            }).create().show();
                } else {
                    showAd();
                }
            }
        });
    }

    private void showAd() {
        // Does nothing if no interstitial is loaded yet, for example while a new one is still
        // loading after a close.
        if (ad.isLoaded()) {
            ad.show();
        }
    }

    private AdRequest getRequest() {
        return new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener so no callback reaches this finished activity, then frees the
        // banner's resources.
        ad.setAdListener(null);
        mAdView.destroy();
    }
}
