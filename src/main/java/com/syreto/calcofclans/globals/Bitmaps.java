package com.syreto.calcofclans.globals;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Simple class to load bitmap in an imageview if need be.
 * An AsyncTask loads the bitmap in the background.
 */

public class Bitmaps {
    private Context ctx;
    private WeakReference<ImageView> ivReference;
    public Bitmaps(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Keeps only a weak reference so a pending decode does not hold the view alive; if the view is
     * collected first, the bitmap is dropped. Each task keeps the reference it was started with, so
     * overlapping calls on this instance each fill their own view.
     */
    public void loadBitmapInBackground(ImageView iv, int resId) {
        ivReference = new WeakReference<>(iv);
        // Measured size is the target size for downsampling. Before layout it is 0, and then the
        // loop in Globals.downSampleImage keeps doubling until a half side divided by it reaches 0.
        int width = iv.getMeasuredWidth();
        int height = iv.getMeasuredHeight();
        Log.e("Bitmaps", "ImageView width = " + width + ", height = " + height);
        new AsyncTask<Integer, Void, Bitmap>() {
            private WeakReference<ImageView> ivReference = Bitmaps.this.ivReference;

            @Override
            protected Bitmap doInBackground(Integer... params) {
                // The indexes must match the argument order of execute below: resId, width,
                // height.
                return Globals.downSampleImage(ctx, params[0], params[1], params[2]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null && ivReference != null) {
                    ImageView iv = ivReference.get();
                    if (iv != null) {
                        iv.setImageBitmap(bitmap);
                        ivReference = null;
                    }
                }
            }
        }.execute(resId, width, height);
    }

    public static Uri resIdToUri(Context ctx, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + ctx.getResources().getResourcePackageName(resId) + "/"
                + ctx.getResources().getResourceTypeName(resId) + "/"
                + ctx.getResources().getResourceEntryName(resId));
    }
}
