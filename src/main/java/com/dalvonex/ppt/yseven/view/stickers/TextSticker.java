/*
 * Text sticker drawn from a StaticLayout, with its size recomputed after every change that affects
 * text metrics. Colour, underline, strike-through and text type change only how the text looks, so
 * they skip resizeText. The matrix keeps the top-left corner fixed, so a resize grows or shrinks
 * the sticker to the right and down.
 */
package com.dalvonex.ppt.yseven.view.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker showing text; its size follows the text (see {@link #resizeText()}).
 */
public class TextSticker extends Sticker {
    /**
     * 8 pixels of padding on every side, added to the layout's size.
     */
    private static final int PADDING = 8;

    /**
     * Used to turn sp sizes into pixels for the current display.
     */
    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /** 0 text, 1 title, 2 subtitle. */
    private int textType;
    /**
     * Rebuilt by resizeText; draw uses it as it is.
     */
    private StaticLayout layout;
    private int width;
    private int height;

    public TextSticker(Context context) {
        this.context = context;
        // Measures once so the size and layout exist before the first draw.
        resizeText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        resizeText();
    }

    public void setTextColor(int color) {
        // Changes only the colour, so no remeasure is needed.
        paint.setColor(color);
    }

    /** Text size in sp. */
    public void setTextSize(float sizeSp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics()));
        resizeText();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        resizeText();
    }

    public void setItalicBold(boolean italic, boolean bold) {
        paint.setTextSkewX(italic ? -0.25f : 0f);
        paint.setFakeBoldText(bold);
        resizeText();
    }

    public void setUnderLine(boolean underLine) {
        // Underline and strike-through leave the measured size unchanged.
        paint.setUnderlineText(underLine);
    }

    public void setCenterLine(boolean centerLine) {
        paint.setStrikeThruText(centerLine);
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        // Only stored; it affects neither measuring nor drawing.
        this.textType = textType;
    }

    /** Measures the text again and fits the sticker's size to it. */
    public void resizeText() {
        // The width starts at 1, so empty text still gives a layout with positive width. Lines are
        // measured one by one because the layout must not wrap them further.
        float textWidth = 1;
        for (String line : text.split("\n")) {
            textWidth = Math.max(textWidth, paint.measureText(line));
        }
        // A quarter of the text size is added as slack: for a widest line of 100px at size 40px, w
        // is ceil(110), which is 110.
        int w = (int) Math.ceil(textWidth + paint.getTextSize() * 0.25f);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, w).build();
        // That 110px layout gives a width of 126; the height is the layout's height plus 16.
        width = w + 2 * PADDING;
        height = layout.getHeight() + 2 * PADDING;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // The padding offset is applied after the matrix, so it scales with the sticker.
        canvas.translate(PADDING, PADDING);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
