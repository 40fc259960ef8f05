/*
 * RelativeLayout that measures itself square by passing the width spec to the parent measurer for
 * both dimensions, so the height is measured under the same constraint as the width.
 */
package com.pritatro.real4kwallpapers.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four constructors match RelativeLayout's so the view can be built in code or inflated
     * from XML; this last one is only available from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width's spec serves for the height too, so the layout is square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
