/*
 * Gson fills the template list of the goods response into data.
 */
package com.dalvonex.ppt.yseven.entity.model;

import java.util.List;

/**
 * Response of goods/lists.
 */
public class Main2ItemModel {
    private List<DataModel> data;

    public List<DataModel> getData() {
        return data;
    }
}
