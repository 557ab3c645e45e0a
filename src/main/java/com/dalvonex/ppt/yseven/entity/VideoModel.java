/*
 * Plain holder for one video entry: thumbnail, title, time text and play address.
 */
package com.dalvonex.ppt.yseven.entity;

public class VideoModel {
    public String img;
    public String title;
    public String time;
    public String url;

    /**
     * Assigns all four fields as passed, with no validation.
     */
    public VideoModel(String img, String title, String time, String url) {
        this.img = img;
        this.title = title;
        this.time = time;
        this.url = url;
    }
}
