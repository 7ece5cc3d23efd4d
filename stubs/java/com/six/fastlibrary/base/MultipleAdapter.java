// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

/** Adapter whose rows have several view types. */
public abstract class MultipleAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {
    public abstract int customItemViewType(int position);

    @Override
    public int getItemViewType(int position) {
        return customItemViewType(position);
    }
}
