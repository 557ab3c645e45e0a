/*
 * Immutable event carrying a single string flag about a page background.
 */
package com.dalvonex.ppt.yseven.entity.event;

/**
 * PPT页面背景
 */
public class PptBgEvent {
    /**
     * Fixed at construction and exposed read-only.
     */
    private final String flag;

    public String getFlag() {
        return flag;
    }

    public PptBgEvent(String flag) {
        this.flag = flag;
    }
}
