/*
 * Event describing a page background change: a color list or a custom picture, tagged with an int
 * flag and a mutable operation type. Each constructor fills only its own payload, so the field
 * that was not passed stays null. Receivers therefore check which payload is set before reading
 * it.
 */
package com.dalvonex.ppt.yseven.entity.event;

/**
 * PPT页面背景
 */
public class PptPageBgEvent {
    /**
     * 背景颜色
     */
    private int[] bg;
    /**
     * 背景图片
     */
    private String bgPic;

    /**
     * Set once per event; the other fields may change later through setOptType.
     */
    private final int flag;

    /**
     * Defaults to 0 until setOptType is called.
     */
    private int optType;

    public int getFlag() {
        return flag;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    /**
     * Wraps one color in a one-element array, so getBg always returns an array form; for example
     * bgColor 5 gives {5}.
     */
    public PptPageBgEvent(int flag, int bgColor) {
        this.flag = flag;
        this.bg = new int[]{bgColor};
    }

    /**
     * Keeps the caller's array reference, so later edits to it show through getBg.
     */
    public PptPageBgEvent(int flag, int[] bg) {
        this.flag = flag;
        this.bg = bg;
    }

    /**
     * 自定义图片
     *
     * @param flag
     * @param bgPic
     */
    public PptPageBgEvent(int flag, String bgPic) {
        this.flag = flag;
        this.bgPic = bgPic;
    }

    /**
     * Both bg and bgPic stay null; only the flag is carried.
     */
    public PptPageBgEvent(int flag) {
        this.flag = flag;
    }

    public int[] getBg() {
        return bg;
    }

    public String getBgPic() {
        return bgPic;
    }
}
