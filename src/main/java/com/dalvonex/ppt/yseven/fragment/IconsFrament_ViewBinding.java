/*
 * Looks up IconsFrament's top bar and grid by id in the constructor, and sets both fields back to
 * null in unbind.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonex.ppt.yseven.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IconsFrament_ViewBinding implements Unbinder {
  private IconsFrament target;

  public IconsFrament_ViewBinding(IconsFrament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable after the binding's own reference is cleared.
    IconsFrament target = this.target;
    this.target = null;
    target.topBar = null;
    target.tabList = null;
  }
}
