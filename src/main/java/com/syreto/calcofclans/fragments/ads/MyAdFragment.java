/*
 * Shows a screen with a button that displays an interstitial ad and an error label that appears
 * while the device is offline. Each tap first runs checkConnection, which shows or hides the label
 * and disables the button when there is no network. Tapping the error label checks again and, once
 * online, re-enables the button and asks Ads to prepare the interstitial with the ad unit id
 * string resource. The button listener is attached in onResume, so it relies on the views looked
 * up in onViewCreated.
 */
package com.syreto.calcofclans.fragments.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.models.statics.Ads;

public class MyAdFragment extends Fragment {

    public TextView errorTv;
    private Button button;
    private InterstitialAd interstitialAd;
    /**
     * Mirrors the last result of checkConnection and is reset to false each time the view is
     * created.
     */
    private boolean hasConnection = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hasConnection = false;
        errorTv = (TextView) view.findViewById(R.id.activity_ad_tv_error);
        // The error label doubles as a retry control: an ad is prepared only after a successful
        // check.
        errorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkConnection()) {
                    button.setEnabled(true);
                    Ads.prepareInterstitial(getActivity(), getResources().getString(R.string.interstitial_ad_unit_id));
                }
            }
        });
        // Assigned after the label listener is set, which is fine because that listener only runs
        // on a later tap.
        button = (Button) view.findViewById(R.id.activity_ad_bt);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attached on every resume, replacing the previous listener on the same button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkConnection()) {
                    Ads.showInterstitial(getActivity());
                }
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected. Otherwise it
     * shows the label, disables the button and returns false; for example, with no active network
     * getActiveNetworkInfo returns null and the else branch runs.
     */
    private boolean checkConnection() {
        boolean isConnected = true;
        ConnectivityManager mgr = (ConnectivityManager) getActivity().getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (errorTv.isShown()) {
                errorTv.setVisibility(View.GONE);
            }
            hasConnection = true;
        } else {
            if (!errorTv.isShown()) {
                errorTv.setVisibility(View.VISIBLE);
            }
            if (button.isEnabled()) {
                button.setEnabled(false);
            }
            hasConnection = false;
            isConnected = false;
        }
        return isConnected;
    }

    @Deprecated
    private void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build());
    }
}
