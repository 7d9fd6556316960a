package com.syreto.calcofclans.globals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Decodes a drawable resource sampled down to about the requested size, through
 * Globals.downSampleImage.
 */
public class BitmapWarp {

    private Context ctx;

    public BitmapWarp(Context ctx) {
        this.ctx = ctx;
    }

    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        return Globals.downSampleImage(ctx, resId, reqWidth, reqHeight);
    }
}
