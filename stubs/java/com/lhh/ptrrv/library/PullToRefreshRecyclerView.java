// Stand-in for the PullToRefreshRecyclerView library (com.lhh.ptrrv), which is not served: the
// members the app calls. A pull-to-refresh RecyclerView that asks for more when scrolled to the end.
package com.lhh.ptrrv.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class PullToRefreshRecyclerView extends SwipeRefreshLayout {
    /** Fewer items than this never ask for more. */
    private static final int LOAD_MORE_COUNT = 10;

    public interface PagingableListener {
        void onLoadMoreItems();
    }

    private final RecyclerView recyclerView;
    private PagingableListener pagingableListener;
    private View emptyView;
    private boolean hasMoreItems;
    private boolean loading;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.Adapter adapter = view.getAdapter();
                boolean atEnd = adapter != null && view.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
                if (dy > 0 && atEnd && hasMoreItems && !loading && pagingableListener != null
                        && adapter.getItemCount() >= LOAD_MORE_COUNT) {
                    loading = true;
                    pagingableListener.onLoadMoreItems();
                }
            }
        });
    }

    public void setSwipeEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setPagingableListener(PagingableListener listener) {
        pagingableListener = listener;
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (emptyView != null) emptyView.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
            }
        });
    }

    /** The view shown while the list is empty; it is not placed in this layout. */
    public void setEmptyView(View view) {
        emptyView = view;
    }

    /** A load has finished; whether more may be asked for. */
    public void onFinishLoading(boolean hasMoreItems, boolean needSetSelection) {
        this.hasMoreItems = hasMoreItems;
        loading = false;
        if (needSetSelection) recyclerView.scrollToPosition(0);
    }

    public void setOnRefreshComplete() {
        setRefreshing(false);
    }
}
