/*
 * Response-shaped holder with an int state code, a message and a list of DataModel entries; each
 * field has a plain getter and setter.
 */
package com.dalvonex.ppt.yseven.entity.model;

import java.util.List;

public class Main1RecommendModel {
    /**
     * Defaults to 0 when unset.
     */
    private int stateCode;
    private String msg;
    private List<DataModel> data;

    /**
     * Returns the stored list itself, which may be null; edits to it change this object.
     */
    public List<DataModel> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
