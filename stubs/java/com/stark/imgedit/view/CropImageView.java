// Stand-in for imgedit's CropImageView (com.stark.imgedit.view): a square crop frame that can be
// dragged inside given bounds; the area outside the frame is dimmed.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF bounds = new RectF();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the area the frame may move in; the frame becomes the largest square centred in it. */
    public void setCropRect(RectF rect) {
        bounds.set(rect);
        float half = Math.min(rect.width(), rect.height()) / 2;
        frame.set(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float left = Math.max(bounds.left, Math.min(frame.left + event.getX() - lastX, bounds.right - frame.width()));
                float top = Math.max(bounds.top, Math.min(frame.top + event.getY() - lastY, bounds.bottom - frame.height()));
                frame.offsetTo(left, top);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(frame);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
    }
}
