/*
 * Binds HomeFrament's five view fields from the inflated layout by id and type in the constructor,
 * and clears them in unbind. The description strings name the field in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonex.ppt.yseven.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.tabList2 = Utils.findRequiredViewAsType(source, R.id.tabList2, "field 'tabList2'", RecyclerView.class);
    target.qibMake = Utils.findRequiredViewAsType(source, R.id.qib_make, "field 'qibMake'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the binding drops its own reference, so the fields
    // can still be nulled through the copy.
    HomeFrament target = this.target;
    this.target = null;
    target.topBar = null;
    target.list = null;
    target.tabList = null;
    target.tabList2 = null;
    target.qibMake = null;
  }
}
