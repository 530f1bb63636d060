/*
 * Stand-in for the SpinningWheelView of the com.adefruandta.spinningwheel library, which no
 * registry reached here serves. It holds only what the app calls: it draws its items round a
 * wheel under a pointer at the top, turns the wheel, and reports the item under the pointer from
 * the angle where the wheel stopped.
 */
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SpinningWheelView extends View {

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private String[] items = new String[0];
    private OnRotationListener<String> listener;
    /** How far the wheel has turned clockwise, in degrees from 0 to 360. */
    private float angle;
    private boolean turning;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(int arrayResource) {
        items = getResources().getStringArray(arrayResource);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel for duration milliseconds, a step every interval milliseconds. The first
     * step is a random part of maxAngle degrees, and the steps shrink to nothing by the end.
     * A wheel that is already turning ignores the call.
     */
    public void rotate(float maxAngle, final long duration, final long interval) {
        if (turning || items.length == 0) {
            return;
        }
        turning = true;
        final float speed = maxAngle * (0.5f + random.nextFloat() / 2);
        if (listener != null) {
            listener.onRotation();
        }
        handler.post(new Runnable() {
            long elapsed;

            @Override
            public void run() {
                angle = (angle + speed * (duration - elapsed) / duration) % 360;
                invalidate();
                elapsed += interval;
                if (elapsed < duration) {
                    handler.postDelayed(this, interval);
                    return;
                }
                turning = false;
                if (listener != null) {
                    listener.onStopRotation(itemUnderPointer());
                }
            }
        });
    }

    /** Item i spans the i-th sector clockwise from the top, where the pointer stands. */
    private String itemUnderPointer() {
        float sector = 360f / items.length;
        return items[(int) (((360 - angle) % 360) / sector)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(x, y);
        RectF wheel = new RectF(x - radius, y - radius, x + radius, y + radius);
        float sector = 360f / Math.max(items.length, 1);
        paint.setTextSize(radius / 8);
        canvas.save();
        canvas.rotate(angle, x, y);
        for (int i = 0; i < items.length; i++) {
            paint.setColor(i % 2 == 0 ? 0xFFFFC107 : 0xFF3F51B5);
            // the canvas counts degrees from 3 o'clock, the wheel from the top
            canvas.drawArc(wheel, i * sector - 90, sector, true, paint);
            canvas.save();
            canvas.rotate(i * sector + sector / 2, x, y);
            paint.setColor(i % 2 == 0 ? Color.BLACK : Color.WHITE);
            canvas.drawText(items[i], x, y - radius * 0.7f, paint);
            canvas.restore();
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(x - radius / 10, y - radius);
        pointer.lineTo(x + radius / 10, y - radius);
        pointer.lineTo(x, y - radius * 0.8f);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
