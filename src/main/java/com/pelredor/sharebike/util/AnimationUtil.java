package com.pelredor.sharebike.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    private static final long DURATION = 300;

    /** Slides a view out to its right. */
    public static Animation moveToViewRight() {
        return slide(0f, 1f);
    }

    /** Slides a view in from its right to its place. */
    public static Animation moveToViewRightLocation() {
        return slide(1f, 0f);
    }

    private static Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
