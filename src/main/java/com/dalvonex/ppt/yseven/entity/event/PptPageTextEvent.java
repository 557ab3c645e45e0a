/*
 * Mutable event for page text styling: a typeface, an ARGB color int, an array of style switches
 * and an operation type. Each constructor fills only part of the state and leaves the rest at the
 * Java defaults: null typeface or array, color 0. The setters let a sender fill in or adjust
 * fields after construction. Because color 0 is also fully transparent black, a receiver cannot
 * tell an unset color from a chosen transparent one by the value alone. The BOLD, ITALIC,
 * UNDER_LINE and CENTER_LINE constants name the styles 0 through 3.
 */
package com.dalvonex.ppt.yseven.entity.event;

import android.graphics.Typeface;

/**
 * PPT页面字体
 */
public class PptPageTextEvent {
    /**
     * Operation type, 0 until set through setOptType.
     */
    private int optType;

    /**
     * 字体
     */
    private Typeface typeface;
    /**
     * 颜色
     */
    private int color;

    /**
     * 粗体
     */
    public static final int BOLD = 0;
    /**
     * 斜体
     */
    public static final int ITALIC = 1;
    /**
     * 下划线
     */
    public static final int UNDER_LINE = 2;
    /**
     * 中间线
     */
    public static final int CENTER_LINE = 3;

    /**
     * Only the typeface is set; color stays 0 and fontStyleAry stays null.
     */
    public PptPageTextEvent(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Stores all three values; the boolean array is kept by reference, with no length check.
     */
    public PptPageTextEvent(Typeface typeface, int color, boolean[] fontStyleAry) {
        this.typeface = typeface;
        this.color = color;
        this.fontStyleAry = fontStyleAry;
    }

    /**
     * typeface and fontStyleAry stay null.
     */
    public PptPageTextEvent(int color) {
        this.color = color;
    }


    /**
     * Returns 0 when no constructor or setter supplied a color.
     */
    public int getColor() {

        return color;
    }

    public Typeface getTypeface() {
        return typeface;
    }


    /**
     * 字体样式开关，数组形式
     */
    private boolean[] fontStyleAry;

    /**
     * Returns the stored array itself, so writes by a receiver change this event's state.
     */
    public boolean[] getFontStyleAry() {
        return fontStyleAry;
    }

    /**
     * Replaces the array reference; null is accepted.
     */
    public void setFontStyleAry(boolean[] fontStyleAry) {
        this.fontStyleAry = fontStyleAry;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
