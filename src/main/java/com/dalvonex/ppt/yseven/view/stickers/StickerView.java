/*
 * Custom view that keeps an ordered list of stickers and draws them in that order, so later
 * stickers cover earlier ones. The selected sticker gets a border, a delete handle at its top-left
 * corner and a zoom handle at its bottom-right corner. A touch-down picks one mode: delete, zoom
 * or drag. Move events then rebuild the sticker's matrix from the one saved at touch-down. Up or
 * cancel reports the finished drag or zoom to the listener.
 */
package com.dalvonex.ppt.yseven.view.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers and lets the user select, drag, zoom (bottom-right handle) and delete
 * (top-left handle) them. While locked no handles are drawn and touches are ignored.
 */
public class StickerView extends View {
    /**
     * The touch mode is chosen in onDown and reset to MODE_NONE on up or cancel.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A copy of the sticker's matrix at touch-down; each move starts again from it, so changes
     * never pile up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Handles are 10dp; touches within 1.5 times this radius (15dp) count as hitting a handle.
     */
    private final float handleRadius;
    private final int touchSlop;
    private Sticker currentSticker;
    private boolean locked;
    private OnStickerOperationListener listener;
    private int mode = MODE_NONE;
    /**
     * True once a drag has gone farther than touchSlop; only then is onStickerDragFinished called.
     */
    private boolean moved;
    /**
     * anchorX and anchorY hold the sticker's top-left corner at the start of a zoom, and
     * downDistance is the finger's distance from it.
     */
    private float downX, downY, anchorX, anchorY, downDistance;

    /** Sticker callbacks (a Java interface: parameters stay platform types for Kotlin). */
    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        handlePaint.setStrokeWidth(2 * density);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Adds the sticker centred (a drawable fitted to a third of the view) and selects it. */
    public void addSticker(Sticker sticker) {
        // Drawable stickers are fitted so their longer side is a third of the shorter view side:
        // with a 900×600 view and a 300×150 drawable, the scale is 200/300 ≈ 0.667. Text stickers
        // and views not yet laid out keep a scale of 1.
        float scale = 1f;
        if (sticker instanceof DrawableSticker && getWidth() > 0) {
            scale = Math.min(getWidth(), getHeight()) / 3f
                    / Math.max(sticker.getWidth(), sticker.getHeight());
        }
        // setScale replaces any earlier matrix, and the translation then centres the scaled size:
        // (900−200)/2 = 350 and (600−100)/2 = 250.
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        // The sticker is appended, so it is drawn on top and hit-tested first.
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /** Removes the sticker without calling the listener. */
    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        if (currentSticker == sticker) currentSticker = null;
        invalidate();
        return true;
    }

    /** Redraws after the sticker has changed; one no longer shown (undone) is added again. */
    public void replace(Sticker sticker) {
        // A null sticker, or one already in the list, only triggers a redraw; a sticker that was
        // removed is placed again as if new.
        if (sticker != null && !stickers.contains(sticker)) {
            addSticker(sticker);
        } else {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // Stickers are drawn even when locked; only the border and handles are left out.
        if (locked || currentSticker == null) return;
        RectF bound = currentSticker.getMappedBound();
        canvas.drawRect(bound, borderPaint);
        handlePaint.setColor(Color.RED);
        canvas.drawCircle(bound.left, bound.top, handleRadius, handlePaint);
        handlePaint.setColor(Color.BLUE);
        canvas.drawCircle(bound.right, bound.bottom, handleRadius, handlePaint);
        handlePaint.setColor(Color.WHITE);
        // The white X over the red handle is half the radius in each direction.
        float d = handleRadius / 2;
        canvas.drawLine(bound.left - d, bound.top - d, bound.left + d, bound.top + d, handlePaint);
        canvas.drawLine(bound.left - d, bound.top + d, bound.left + d, bound.top - d, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked means the view does not take the gesture.
        if (locked) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(x, y);
            case MotionEvent.ACTION_MOVE:
                // The matrix is reset to downMatrix and then translated by the total offset from
                // the touch-down point.
                if (mode == MODE_DRAG) {
                    moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                } else if (mode == MODE_ZOOM && downDistance > 0) {
                    // The scale is the current distance over the starting distance: 100px at
                    // touch-down and 150px now gives 1.5 about the fixed top-left anchor.
                    float scale = (float) Math.hypot(x - anchorX, y - anchorY) / downDistance;
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postScale(scale, scale, anchorX, anchorY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag within touchSlop is treated as a click, which onDown has already
                // reported. A zoom is reported on release even if the finger did not move.
                if (listener != null && mode == MODE_DRAG && moved) {
                    listener.onStickerDragFinished(currentSticker);
                } else if (listener != null && mode == MODE_ZOOM) {
                    listener.onStickerZoomFinished(currentSticker);
                }
                mode = MODE_NONE;
                return true;
        }
        return false;
    }

    /**
     * Hit order is the delete handle, then the zoom handle, then stickers from topmost to bottom.
     * A miss clears the selection and returns false, so the rest of that gesture is not delivered.
     */
    private boolean onDown(float x, float y) {
        mode = MODE_NONE;
        moved = false;
        downX = x;
        downY = y;
        if (currentSticker != null) {
            RectF bound = currentSticker.getMappedBound();
            // Deleting leaves the mode at MODE_NONE, so later moves in the same gesture change
            // nothing.
            if (Math.hypot(x - bound.left, y - bound.top) <= handleRadius * 1.5f) {
                Sticker deleted = currentSticker;
                remove(deleted);
                if (listener != null) listener.onStickerDeleted(deleted);
                return true;
            }
            if (Math.hypot(x - bound.right, y - bound.bottom) <= handleRadius * 1.5f) {
                mode = MODE_ZOOM;
                // The top-left corner is the zoom pivot, so that corner stays in place while the
                // sticker grows or shrinks.
                anchorX = bound.left;
                anchorY = bound.top;
                downDistance = (float) Math.hypot(x - anchorX, y - anchorY);
                downMatrix.set(currentSticker.getMatrix());
                return true;
            }
        }
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.contains(x, y)) {
                currentSticker = sticker;
                mode = MODE_DRAG;
                downMatrix.set(sticker.getMatrix());
                invalidate();
                if (listener != null) listener.onStickerClicked(sticker);
                return true;
            }
        }
        currentSticker = null;
        invalidate();
        return false;
    }
}
