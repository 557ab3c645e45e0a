/*
 * Event telling a listener which edit category applies (background, icon or font) and whether to
 * close a layout. The type codes run 0, 1 and 2, and both fields can be changed after
 * construction.
 */
package com.dalvonex.ppt.yseven.entity.event;

public class UserEvent {
    /**
     * 改变背景
     */
    public static final int BG_EVENT = 0x00000000;

    /**
     * 替换图标
     */
    public static final int ICON_EVENT = 0x00000001;

    /**
     * 更换字体
     */
    public static final int FONT_EVENT = 0x00000002;


    /**
     * Expected to hold one of BG_EVENT, ICON_EVENT or FONT_EVENT, but any int is accepted.
     */
    private int eventType;

    /**
     * When true, the receiver is asked to close a layout.
     */
    private boolean isCloseLayout;

    /**
     * The boolean comes first and the type second, which is the reverse of the getter order.
     */
    public UserEvent(boolean isCloseLayout, int eventType) {
        this.isCloseLayout = isCloseLayout;
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * Stores the value without checking it against the three codes.
     */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isCloseLayout() {
        return isCloseLayout;
    }

    /**
     * Setter for the isCloseLayout flag, with the prefix dropped from its name.
     */
    public void setCloseLayout(boolean closeLayout) {
        this.isCloseLayout = closeLayout;
    }
}
