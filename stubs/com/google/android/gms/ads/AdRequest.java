// Stand-in for the ad service's request (the ad service is not rebuilt here): the blank ads it
// serves need nothing from a request, so the builder only takes the calls the app makes.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
