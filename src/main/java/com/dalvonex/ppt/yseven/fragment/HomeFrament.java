/*
 * Builds the home screen from four parts: a horizontal list filled by a network request, a
 * three-column grid and a vertical list filled from fixed Tab1Model data, and a make button. A
 * click only records its target in selectedModel, selectedTab or pendingAction and then calls
 * requestDeferred. runDeferred later posts openPendingTarget, which starts one activity and resets
 * all three fields. initUi dereferences every bound view field, so it needs the views bound first.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.activity.ModelPreviewActivity;
import com.dalvonex.ppt.yseven.activity.PptEditorActivity;
import com.dalvonex.ppt.yseven.activity.TemplateActivity;
import com.dalvonex.ppt.yseven.common.BaseUiFragment;
import com.dalvonex.ppt.yseven.adapter.HomeMainAdapter;
import com.dalvonex.ppt.yseven.adapter.HomeMoreAdapter;
import com.dalvonex.ppt.yseven.adapter.HomeTabAdapter;
import com.dalvonex.ppt.yseven.entity.Tab1Model;
import com.dalvonex.ppt.yseven.entity.model.DataModel;
import com.dalvonex.ppt.yseven.entity.model.Main2ItemModel;
import com.dalvonex.ppt.yseven.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;


import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class HomeFrament extends BaseUiFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.tabList2)
    RecyclerView tabList2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_make)
    QMUIAlphaImageButton qibMake;


    private HomeMainAdapter adapter;
    private HomeTabAdapter tabAdapter;
    private HomeMoreAdapter moreTabAdapter;
    /**
     * -1 means no make action is pending; onMakeClick sets it to 1, and openPendingTarget puts it
     * back to -1.
     */
    private int pendingAction = -1;
    private DataModel selectedModel;
    private Tab1Model selectedTab;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_ui;
    }

    /**
     * The lambda parameter named adapter hides the field, so this.adapter is used to read the
     * clicked item with its real type from the main list's adapter.
     */
    private void onMainItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        requestDeferred();
    }
    /**
     * The adapter starts with no data and a loading indicator is shown. The request starts 100 ms
     * later through the list's message queue, and its results replace the data when they arrive.
     */
    private void setupMainList(String search, int startGold) {
        adapter = new HomeMainAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onMainItemClick(adapter, view, position));

        showLoading("正在加载中，请稍后...");
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadGoods(search, startGold);
            }
        }, 100);
    }
    private void loadGoods(String search, int startGold) {
        // The fixed query string already carries the other filters; add appends search and
        // startGold, which initUi passes as a fixed keyword and 9.
        RxHttp.get("https://api.mycat.sousui.cn/v1/goods/lists?bannerItemId=&categoryId=1&categoryItemId=%@&endGold=&goodsColor=&num=20&order=recommendTime&page=1")
                .add("search", search)
                .add("startGold", startGold)
                .asClass(Main2ItemModel.class)
                .to(RxLife.to(this))
                .subscribe(new DisposableObserver<Main2ItemModel>() {
                    @Override
                    public void onNext(Main2ItemModel result) {
                        // Replaces the whole data set with the response's data, so each load
                        // overwrites the list rather than appending to it.
                        adapter.setNewInstance(result.getData());
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is closed here as well as in onComplete, because an Rx
                        // stream that ends in an error never reaches onComplete.
                        hideLoading();
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Checks the selections in a fixed order: a main-list item wins over a tab, and a tab wins
     * over the make button. If a tab and then a main item are clicked before the post runs, only
     * the preview opens. All three fields are reset afterwards, so the next click starts from
     * nothing.
     */
    private void openPendingTarget() {
        if (selectedModel != null) {
            ModelPreviewActivity.Companion.start(activity,selectedModel.getId()+"",selectedModel.getTitle());
        } else if (selectedTab != null) {
            TemplateActivity.start(context, selectedTab.title, selectedTab.id);
        } else if (pendingAction != -1) {

            // Any value other than -1 opens the editor; this class only ever sets 1.
            startActivity(new Intent(activity, PptEditorActivity.class));

        }
        pendingAction = -1;
        selectedModel = null;
        selectedTab = null;
    }


    private void onTabItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedTab = tabAdapter.getItem(position);
        requestDeferred();
    }
    private void onMoreItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedTab = moreTabAdapter.getItem(position);
        requestDeferred();
    }
    private void onMakeClick(View view) {
        pendingAction = 1;
        requestDeferred();
    }
    @Override
    protected void initUi() {
        topBar.setTitle("首页");
        setupMainList("述职报告", 9);
        tabAdapter = new HomeTabAdapter(Tab1Model.getHome());
        tabList.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns with no gap between rows; the decoration splits the 32 dp horizontal gap
        // so every column keeps the same width.
        tabList.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 32)));
        tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));

        moreTabAdapter = new HomeMoreAdapter(Tab1Model.getMore());
        tabList2.setLayoutManager(new LinearLayoutManager(context));
        tabList2.setAdapter(moreTabAdapter);
        moreTabAdapter.setOnItemClickListener((adapter, view, position) -> onMoreItemClick(adapter, view, position));

        qibMake.setOnClickListener(view -> onMakeClick(view));

    }

    @Override
    protected void runDeferred() {
        // Posting to the top bar's queue runs the launch on the main thread after the current
        // event has finished.
        topBar.post(() -> openPendingTarget());
    }
}
