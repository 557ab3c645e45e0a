/*
 * Shows a two-column grid of categories from TabModel.getData(). A click stores an index and calls
 * requestDeferred. runDeferred then posts openSelection, which opens MoreActivity with that index
 * and resets it to -1.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.activity.MoreActivity;
import com.dalvonex.ppt.yseven.common.BaseUiFragment;
import com.dalvonex.ppt.yseven.adapter.IconsAdapter;
import com.dalvonex.ppt.yseven.entity.TabModel;
import com.dalvonex.ppt.yseven.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class IconsFrament extends BaseUiFragment {
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private IconsAdapter adapter;
    private int selectedIndex = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_icons;
    }

    private void onIconItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions are shifted by 3 before they are stored, so the first grid item opens
        // MoreActivity with index 3 and the second with index 4.
        selectedIndex = position + 3;
        requestDeferred();
    }

    private void openSelection() {
        if (selectedIndex != -1)
            MoreActivity.start(activity, selectedIndex);
        selectedIndex = -1;
    }

    @Override
    protected void initUi() {
        topBar.setTitle("素材");
        tabList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns with 28 dp between rows and 23 dp between columns; the decoration splits the
        // 23 dp between the two columns.
        tabList.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 28), QMUIDisplayHelper.dp2px(activity, 23)));
        adapter = new IconsAdapter(TabModel.getData());
        tabList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onIconItemClick(adapter, view, position));
    }

    @Override
    protected void runDeferred() {
        topBar.post(() -> openSelection());
    }
}
