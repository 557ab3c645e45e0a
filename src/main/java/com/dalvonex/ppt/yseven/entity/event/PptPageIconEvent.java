/*
 * Event for a page icon change carrying either a numeric icon or a picture string, plus a mutable
 * operation type. The constructor that is used decides which payload is set.
 */
package com.dalvonex.ppt.yseven.entity.event;

public class PptPageIconEvent {
    /**
     * 图标
     */
    private int icon;
    /**
     * 0 until setOptType is called.
     */
    private int optType;
    private String pic;

    /**
     * pic stays null on this path.
     */
    public PptPageIconEvent(int icon) {
        this.icon = icon;
    }

    /**
     * icon stays 0 on this path.
     */
    public PptPageIconEvent(String pic) {
        this.pic = pic;
    }

    /**
     * Carries no payload; both icon and pic keep their defaults.
     */
    public PptPageIconEvent() {
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getIcon() {
        return icon;
    }

    public String getPic() {
        return pic;
    }

}
