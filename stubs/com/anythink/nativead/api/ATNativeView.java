/*
 * Plain stand-in for the AnyThink native-ad view (com.anythink.nativead.api), an ad service that is
 * not rebuilt here: an empty frame that holds the ad slot's place and shows no ad.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeView extends FrameLayout {

    public ATNativeView(Context context) {
        super(context);
    }

    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
