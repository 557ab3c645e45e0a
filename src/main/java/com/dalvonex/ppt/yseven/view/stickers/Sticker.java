package com.dalvonex.ppt.yseven.view.stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Something drawn on a {@link StickerView}, placed by its matrix (translate and scale only).
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** The sticker's rectangle in view coordinates. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public boolean contains(float x, float y) {
        return getMappedBound().contains(x, y);
    }

    /** Clears the placement, so the sticker can be added again (redo). */
    public void resetConfig() {
        matrix.reset();
    }
}
