// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.base;

public abstract class NormalAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {
}
