/*
 * A JSON-parsed short-video record that LitePal can also persist, since it extends LitePalSupport;
 * arrayTiktokBeanFromData turns a JSON array string into a list of these records.
 */
package com.dalvonex.ppt.yseven.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport {
    public String url;
    public String img;
    public String duration;
    public String title;

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds TiktokBean
     * objects instead of maps; a null string yields null rather than an empty list.
     */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }
}
