/*
 * Reuses TemplateActivity's screen and request for one materials category, overriding only the
 * title and the address. E.g. index 5 takes its title from TabModel.getData().get(2) and requests
 * with categoryId=5.
 */
package com.dalvonex.ppt.yseven.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalvonex.ppt.yseven.entity.TabModel;

/**
 * Items of one materials category; index is the categoryId (TabModel.getData() entry index + 3).
 */
public class MoreActivity extends TemplateActivity {
    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, MoreActivity.class);
        intent.putExtra(EXTRA_ID, index);
        activity.startActivity(intent);
    }

    private int getIndex() {
        // A missing extra falls back to 3, which maps to the first entry of TabModel.getData().
        return getIntent().getIntExtra(EXTRA_ID, 3);
    }

    @Override
    protected String getPageTitle() {
        return TabModel.getData().get(getIndex() - 3).title;
    }

    @Override
    protected String getUrl() {
        return GOODS_URL.replace("categoryId=1", "categoryId=" + getIndex());
    }
}
