/*
 * Draws a LinearLayout's children, then covers them with a translucent black layer that has a
 * transparent oval hole in the middle. The layer is painted once into a bitmap the size of the
 * view and reused on later draws, and onLayout drops it so the next dispatchDraw rebuilds it at
 * the current size.
 */
package com.obtelix.flashpay.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleOverlayView extends LinearLayout {

    private Bitmap bitmap;

    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the overlay bitmap lands on top of them.
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            createWindowFrame();
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    // Darkened overlay with a transparent oval cut out of the middle
    protected void createWindowFrame() {
        // createBitmap needs a positive width and height, which holds once layout has given the
        // view a size.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas osCanvas = new Canvas(bitmap);
        RectF outerRectangle = new RectF(0,0,getWidth(),getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.BLACK);
        // Alpha 99 out of 255 leaves the black roughly 39% opaque.
        paint.setAlpha(99);
        osCanvas.drawRect(outerRectangle, paint);

        paint.setColor(Color.TRANSPARENT);
        // With a fully transparent source, SRC_OUT writes alpha zero wherever the oval is drawn,
        // clearing the dark layer there.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Integer division happens before the float conversion: for a 720 by 1000 view the
        // paddings are 80 and 166, so the oval spans x 80 to 640 and y 166 to 834.
        float heightPadding = getHeight()/6;
        float widthPadding = getWidth()/9;

        osCanvas.drawOval(widthPadding, heightPadding, getWidth()-widthPadding, getHeight()-heightPadding, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cleared on every layout pass, not only when changed is true, so the frame is redrawn at
        // the new size.
        bitmap = null;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
