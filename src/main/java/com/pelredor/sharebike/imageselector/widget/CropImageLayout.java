/*
 * Stacks a zoomable crop image view under a crop border view, both filling the layout, and keeps
 * one horizontal padding value in step across the two. Images are loaded into the inner view with
 * Glide, and clip hands the work to that same view.
 */
package com.pelredor.sharebike.imageselector.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

public class CropImageLayout extends RelativeLayout {
    private CropZoomImageView mImageView;
    private CropImageBorderView mBorderView;
    /**
     * 这里测试，直接写死了大小，真正使用过程中，可以提取为自定义属性
     */
    private int mHorizontalPadding = 0;

    public CropImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new CropZoomImageView(context);
        mBorderView = new CropImageBorderView(context);

        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Added before the border so it is drawn beneath it; swapping these two calls would put
        // the image over the border.
        addView(mImageView, lp);
        addView(mBorderView, lp);

        // Converts dp to pixels; with the field still at 0 the result is 0 px on any screen
        // density.
        mHorizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding, getResources()
                        .getDisplayMetrics());
        mImageView.setHorizontalPadding(mHorizontalPadding);
        mBorderView.setHorizontalPadding(mHorizontalPadding);
    }

    /*
    * 设置padding
    *
    * */
    public void setHorizontalPadding(int mHorizontalPadding) {
        // Takes the value as given, with no dp conversion unlike the constructor, and sets it on
        // both children so image and border stay aligned.
        this.mHorizontalPadding = mHorizontalPadding;
        mImageView.setHorizontalPadding(mHorizontalPadding);
        mBorderView.setHorizontalPadding(mHorizontalPadding);
    }

    /**
     * 裁剪图片
     */
    public Bitmap clip() {
        return mImageView.clip();
    }

    public void setImagePath(String path) {
        Glide.with(getContext())
                .load(path)
                .dontAnimate()
                .into(mImageView);
    }

}
