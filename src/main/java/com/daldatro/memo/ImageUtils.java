/*
 * Image helpers: setGif shows an image resource in an ImageView, animating it when the drawable is
 * an animation.
 */
package com.daldatro.memo;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtils {

    public static void setGif(Context context, int resId, ImageView imageView) {
        Drawable drawable = context.getDrawable(resId);
        imageView.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
