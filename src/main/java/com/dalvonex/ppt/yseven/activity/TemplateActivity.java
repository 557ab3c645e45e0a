/*
 * Loads the first page of templates for one category and shows them in a two-column grid.
 * initViews reads the title and the request address through getPageTitle and getUrl, which
 * subclasses such as MoreActivity override. It then fires one request whose result replaces the
 * grid's list. A tap opens ModelPreviewActivity with the template's id and title.
 */
package com.dalvonex.ppt.yseven.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.adapter.HomeMainAdapter;
import com.dalvonex.ppt.yseven.base.BaseActivity;
import com.dalvonex.ppt.yseven.entity.model.DataModel;
import com.dalvonex.ppt.yseven.entity.model.Main2ItemModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

/**
 * Templates of one category; a template opens ModelPreviewActivity.
 */
public class TemplateActivity extends BaseActivity {
    /**
     * The goods list address as HomeFrament has it; "%@" is the category item id.
     */
    protected static final String GOODS_URL = "https://api.mycat.sousui.cn/v1/goods/lists?bannerItemId=&categoryId=1&categoryItemId=%@&endGold=&goodsColor=&num=20&order=recommendTime&page=1";
    protected static final String EXTRA_TITLE = "title";
    /**
     * Keys shared with MoreActivity, which stores its int category index under EXTRA_ID.
     */
    protected static final String EXTRA_ID = "id";

    private HomeMainAdapter adapter;

    public static void start(Context context, String title, int id) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_template;
    }

    protected String getPageTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    protected String getUrl() {
        // The id extra fills the %@ slot: id 12 gives categoryItemId=12, and a missing extra gives
        // 0.
        return GOODS_URL.replace("%@", getIntent().getIntExtra(EXTRA_ID, 0) + "");
    }

    @Override
    public void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getPageTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // The adapter starts with no data and is filled by onNext.
        adapter = new HomeMainAdapter(null);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            DataModel model = adapter.getItem(position);
            // The numeric id is passed as a string, the form ModelPreviewActivity appends to its
            // address request.
            ModelPreviewActivity.Companion.start(this, model.getId() + "", model.getTitle());
        });

        RxHttp.get(getUrl())
                .asClass(Main2ItemModel.class)
                .to(RxLife.to(this))
                .subscribe(new DisposableObserver<Main2ItemModel>() {
                    @Override
                    public void onNext(Main2ItemModel o) {
                        // Each response replaces the whole list rather than appending to it.
                        adapter.setNewInstance(o.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the grid stays empty and only a toast is shown.
                        Toast.makeText(TemplateActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
