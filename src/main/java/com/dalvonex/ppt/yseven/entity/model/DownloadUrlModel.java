/*
 * Two-level holder for a download address: the outer object wraps a single ThisDataModel, which
 * holds a downAddr string. Any missing level stays null, so a caller reads getData() and then
 * getDownAddr() and must handle null at both steps.
 */
package com.dalvonex.ppt.yseven.entity.model;

public class DownloadUrlModel {
    /**
     * Null until set or filled.
     */
    private ThisDataModel data;

    public ThisDataModel getData() {
        return data;
    }

    public void setData(ThisDataModel data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ThisDataModel {
        private String downAddr;

        public String getDownAddr() {
            return downAddr;
        }

        public void setDownAddr(String downAddr) {
            this.downAddr = downAddr;
        }
    }
}
