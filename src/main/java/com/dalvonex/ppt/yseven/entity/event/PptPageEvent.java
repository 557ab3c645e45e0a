/*
 * Event about one page in a slide list, identified by position and tagged UPDATE or DELETE.
 * Callers build it only through the two static factories, since all constructors are private.
 * update attaches a rendered bitmap of the page. delete carries just the position, so its bitmap
 * is null. The fragment field is never set by either factory, so getFragment returns null for
 * events they produce.
 */
package com.dalvonex.ppt.yseven.entity.event;

import android.graphics.Bitmap;

import com.dalvonex.ppt.yseven.base.BaseFragment;

public class PptPageEvent {
    /**
     * Receivers compare getFlag against these two strings to choose between refreshing and
     * removing a page.
     */
    public final static String FLAG_UPDATE = "UPDATE";
    public final static String FLAG_DELETE = "DELETE";

    private final String flag;
    private final int position;
    private BaseFragment fragment;
    private Bitmap bitmap;

    public String getFlag() {
        return flag;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Pairs a new bitmap with the page index it replaces.
     */
    public static PptPageEvent update(Bitmap bitmap, int position) {
        return new PptPageEvent(FLAG_UPDATE, bitmap, position);
    }

    /**
     * Only the index is needed; bitmap and fragment remain null.
     */
    public static PptPageEvent delete(int position) {
        return new PptPageEvent(FLAG_DELETE, position);
    }

    /**
     * Used only by update.
     */
    private PptPageEvent(String flag, Bitmap bitmap, int position) {
        this.flag = flag;
        this.position = position;
        this.bitmap = bitmap;

    }

    private PptPageEvent(String flag, int position) {
        this.flag = flag;
        this.position = position;
    }

    private PptPageEvent(String flag, int position, BaseFragment fragment, Bitmap bitmap) {
        this.flag = flag;
        this.position = position;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }
}
