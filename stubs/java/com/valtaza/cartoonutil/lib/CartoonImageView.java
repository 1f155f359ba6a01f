/*
 * Stand-in for the maker's cartoon library (com.valtaza.cartoonutil, not published, a GL renderer):
 * the view a CartoonsController renders into, here a plain ImageView keeping its source picture.
 */
package com.valtaza.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CartoonImageView extends ImageView {
    private Bitmap imageSrc;

    public CartoonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture and keeps it as the controller's source; the flag of the GL view (how it
     * resets its surface) means nothing to this stand-in.
     */
    public void setImageSrc(Bitmap src, boolean reset) {
        imageSrc = src;
        setImageBitmap(src);
    }

    Bitmap getImageSrc() {
        return imageSrc;
    }
}
