package com.dalvonex.ppt.yseven.entity.model;

/**
 * One template from the goods API; Gson fills the fields.
 */
public class DataModel {
    private int id;
    private String title;
    private String cover;
    /**
     * Price in gold coins.
     */
    private int gold;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getGold() {
        return gold;
    }
}
