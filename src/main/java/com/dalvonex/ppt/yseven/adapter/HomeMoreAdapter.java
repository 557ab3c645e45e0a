package com.dalvonex.ppt.yseven.adapter;

import com.dalvonex.ppt.yseven.entity.Tab1Model;

import java.util.List;

/**
 * The home "more" list; same items as HomeTabAdapter.
 */
public class HomeMoreAdapter extends HomeTabAdapter {
    public HomeMoreAdapter(List<Tab1Model> data) {
        super(data);
    }
}
