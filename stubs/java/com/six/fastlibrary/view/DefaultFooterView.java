// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The list footer: shows that more is loading or that there is no more. */
public class DefaultFooterView extends TextView {
    public DefaultFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setVisibility(GONE);
    }

    void showLoading() {
        setText("正在加载...");
        setVisibility(VISIBLE);
    }

    void showNoMore() {
        setText("没有更多了");
        setVisibility(VISIBLE);
    }

    void hide() {
        setVisibility(GONE);
    }
}
