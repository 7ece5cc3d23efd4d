/*
 * Rotates through its lines in a single-line TextView. setData shows the first line at once. When
 * there are two or more lines, it starts a Runnable that shows the next line every three seconds
 * and posts itself again.
 */
package com.pelredor.sharebike.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部滚动信息: shows the lines one after another, a new one every few seconds.
 */
public class AdvertView extends TextView {
    private static final long INTERVAL = 3000;
    private final List<String> lines = new ArrayList<>();
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (lines.isEmpty()) return;
            // The index wraps around: with three lines it goes 0, 1, 2, 0.
            current = (current + 1) % lines.size();
            setText(lines.get(current));
            postDelayed(this, INTERVAL);
        }
    };

    public AdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setData(List<String> data) {
        // Any pending step is removed first, so repeated setData calls do not leave two chains
        // posting.
        removeCallbacks(next);
        lines.clear();
        lines.addAll(data);
        current = 0;
        setText(lines.isEmpty() ? "" : lines.get(0));
        if (lines.size() > 1) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
