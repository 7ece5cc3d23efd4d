/*
 * Draws the crop frame: four shaded strips around a centred square, then a two-pixel white outline
 * of that square. The square's side is the view's width minus twice the padding.
 */
package com.pelredor.sharebike.imageselector.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The crop frame: a white square inside the horizontal padding, the rest shaded.
 */
public class CropImageBorderView extends View {
    private int mHorizontalPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageBorderView(Context context) {
        super(context);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        // Redraws so the frame follows the new padding.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With width 1080, height 1920 and padding 40, side is 1000 and top is 460, so the square
        // spans x 40 to 1040 and y 460 to 1460.
        int side = getWidth() - 2 * mHorizontalPadding;
        int top = (getHeight() - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#AA000000"));
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top + side, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, mHorizontalPadding, top + side, paint);
        canvas.drawRect(getWidth() - mHorizontalPadding, top, getWidth(), top + side, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawRect(mHorizontalPadding, top, mHorizontalPadding + side, top + side, paint);
    }
}
