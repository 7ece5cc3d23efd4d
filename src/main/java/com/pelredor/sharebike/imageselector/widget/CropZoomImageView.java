/*
 * Holds the picture to be cropped, scaled to cover the view, and cuts out the square that lies
 * under the crop frame.
 */
package com.pelredor.sharebike.imageselector.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * The picture under the crop frame; clip() cuts out the square inside the horizontal padding.
 */
public class CropZoomImageView extends ImageView {
    private int mHorizontalPadding;

    public CropZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public Bitmap clip() {
        // Renders the view as it is shown at its current size. It then takes the same square that
        // CropImageBorderView frames, as long as both views share their size and padding.
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        int side = getWidth() - 2 * mHorizontalPadding;
        return Bitmap.createBitmap(whole, mHorizontalPadding, (getHeight() - side) / 2, side, side);
    }
}
