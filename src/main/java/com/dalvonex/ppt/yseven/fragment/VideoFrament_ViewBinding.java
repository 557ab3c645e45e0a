package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.dalvonex.ppt.yseven.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoFrament_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous listeners capture it.
   */
  public VideoFrament_ViewBinding(final VideoFrament target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.tabList = c.c(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    // Each image is bound as both a field and a click source, so one lookup serves both. view is
    // reused for all three, and each listener forwards to onClick, which switches on the view id.
    View view;
    view = c.b(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = c.a(view, R.id.img1, "field 'img1'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c.b(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = c.a(view, R.id.img2, "field 'img2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c.b(source, R.id.img3, "field 'img3' and method 'onClick'");
    target.img3 = c.a(view, R.id.img3, "field 'img3'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
