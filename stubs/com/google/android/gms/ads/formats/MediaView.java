// Stand-in for AdMob's MediaView (com.google.android.gms.ads.formats.MediaView): a frame holding the ad's media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.f.b.b.f.a.g3;

public class MediaView extends FrameLayout {
    public g3 a;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(g3 mediaContent) {
        this.a = mediaContent;
    }
}
