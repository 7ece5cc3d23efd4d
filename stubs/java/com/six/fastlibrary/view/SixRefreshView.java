// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * A pull-to-refresh list: a RecyclerView with an optional footer. Refreshing and loading end when
 * the adapter reports a change, on setRefreshing(false) and on onError; onNoMore stops loading more
 * until the next refresh.
 */
public class SixRefreshView extends FrameLayout {

    public interface onRefreshListener {
        void onRefresh();
    }

    public interface onLoadMoreListener {
        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeLayout;
    private final LinearLayout content;
    private final RecyclerView recyclerView;
    private DefaultFooterView footerView;
    private onRefreshListener refreshListener;
    private onLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            finish();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            finish();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            finish();
        }
    };

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeLayout = new SwipeRefreshLayout(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        swipeLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeLayout.setOnChildScrollUpCallback((parent, child) -> recyclerView.canScrollVertically(-1));
        swipeLayout.setOnRefreshListener(this::startRefresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore();
            }
        });
        // A drag up at the end of a list that can't scroll further, as when the page fits the screen.
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
                else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop
                        && !view.canScrollVertically(1)) loadMore();
                return false;
            }
        });
    }

    private void loadMore() {
        if (loadMoreListener != null && !refreshing && !loading && !noMore) {
            loading = true;
            if (footerView != null) footerView.showLoading();
            loadMoreListener.onLoadMore();
        }
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(onLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setFooterView(DefaultFooterView footer) {
        if (footerView != null) content.removeView(footerView);
        footerView = footer;
        content.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Shows the spinner and calls the refresh listener, as a pull does. */
    public void autoRefresh() {
        swipeLayout.setRefreshing(true);
        startRefresh();
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        if (footerView != null) footerView.hide();
        if (refreshListener != null) refreshListener.onRefresh();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            this.refreshing = true;
            swipeLayout.setRefreshing(true);
        } else {
            finish();
        }
    }

    public void onNoMore() {
        noMore = true;
        loading = false;
        if (footerView != null) footerView.showNoMore();
    }

    public void onError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void finish() {
        refreshing = false;
        swipeLayout.setRefreshing(false);
        if (loading) {
            loading = false;
            if (footerView != null && !noMore) footerView.hide();
        }
    }
}
