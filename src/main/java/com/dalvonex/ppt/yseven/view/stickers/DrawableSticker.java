/*
 * Sticker backed by a drawable whose bounds are its intrinsic size. draw applies the sticker's
 * matrix, so moving and scaling happen through the matrix and never through the bounds.
 */
package com.dalvonex.ppt.yseven.view.stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its intrinsic size (scaled by the matrix).
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        // The drawable must be assigned first, because getWidth and getHeight read it for
        // setBounds.
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
