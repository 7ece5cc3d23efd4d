// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which is not served: the members the app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/** Tabs side by side with a bar under the selected one. */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout tabs;
    private final LinearLayout barRow;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener selectListener;
    private ScrollBar scrollBar;
    private int current;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(context);
        barRow = new LinearLayout(context);
        content.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(barRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        setCurrentItem(current);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        setCurrentItem(current);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getView(i, null, tabs);
            tab.setOnClickListener(v -> {
                int before = current;
                setCurrentItem(position);
                if (selectListener != null) selectListener.onItemSelected(v, position, before);
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(current, Math.max(0, adapter.getCount() - 1)));
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        barRow.removeAllViews();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // In this stub, each tab gets a select percent of exactly 1 or 0, and the bar jumps
            // straight to the chosen tab's slot. The library's ScrollIndicatorView passes
            // fractions while the pages scroll and slides the bar between tabs.
            if (transitionListener != null) transitionListener.onTransition(tabs.getChildAt(i), i, i == item ? 1f : 0f);
            View slot = i == item && scrollBar != null ? scrollBar.getSlideView() : new View(getContext());
            if (slot.getParent() != null) ((ViewGroup) slot.getParent()).removeView(slot);
            barRow.addView(slot, new LinearLayout.LayoutParams(0, scrollBar == null ? 0 : scrollBar.getHeight(), 1));
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        selectListener = listener;
    }
}
