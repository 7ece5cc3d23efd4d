// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which is not served: the members the app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

/** A bar of one colour and a height in pixels. */
public class ColorBar implements ScrollBar {
    private final View view;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        view = new View(context);
        view.setBackgroundColor(color);
        this.height = height;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
