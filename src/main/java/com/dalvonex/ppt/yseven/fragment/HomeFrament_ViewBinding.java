package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.dalvonex.ppt.yseven.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tabList = c.c(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.tabList2 = c.c(source, R.id.tabList2, "field 'tabList2'", RecyclerView.class);
    target.qibMake = c.c(source, R.id.qib_make, "field 'qibMake'", QMUIAlphaImageButton.class);
  }
}
