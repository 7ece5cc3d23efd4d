// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which is not served: the members the app calls.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

/** The mark under the selected tab. */
public interface ScrollBar {
    View getSlideView();

    int getHeight();
}
