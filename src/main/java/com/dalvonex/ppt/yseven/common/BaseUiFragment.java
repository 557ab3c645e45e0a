package com.dalvonex.ppt.yseven.common;

import com.dalvonex.ppt.yseven.base.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Tab fragment whose clicks go through requestDeferred; where an ad would show first, nothing is
 * rebuilt, so runDeferred runs at once. Also shows and hides a loading tip.
 */
public abstract class BaseUiFragment extends BaseFragment {
    private QMUITipDialog loading;

    protected void requestDeferred() {
        runDeferred();
    }

    protected abstract void runDeferred();

    protected void showLoading(String msg) {
        loading = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) loading.dismiss();
    }
}
