/*
 * Draws a white disc with a coloured 270-degree arc on it. While spinning is set, each frame turns
 * the arc ten degrees and schedules the next frame 30 ms later, so a full turn takes 36 frames,
 * about 1.1 s. hide clears spinning, which ends the redraw chain. show only makes the view visible
 * and does not restart the spin.
 */
package com.pelredor.sharebike.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 刷新按钮: a round button that spins an arc while it refreshes.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean spinning;
    private float angle;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        spinning = false;
        setVisibility(GONE);
    }

    public void startProgress() {
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100 by 80 view the radius is 40, the arc circle's radius is 20 and the stroke is
        // 8.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 5);
        paint.setColor(Color.parseColor("#FF4F6B"));
        oval.set(getWidth() / 2f - radius / 2, getHeight() / 2f - radius / 2, getWidth() / 2f + radius / 2, getHeight() / 2f + radius / 2);
        canvas.drawArc(oval, angle, 270, false, paint);
        if (spinning) {
            angle = (angle + 10) % 360;
            postInvalidateDelayed(30);
        }
    }
}
