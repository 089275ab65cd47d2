// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds a native ad's main image or video; the stand-in draws nothing in it. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
