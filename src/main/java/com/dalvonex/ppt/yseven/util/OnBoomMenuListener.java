package com.dalvonex.ppt.yseven.util;

import com.nightonke.boommenu.OnBoomListener;

/**
 * BoomMenu listener of a page: {@link #a()} runs once the menu has hidden again.
 */
public interface OnBoomMenuListener extends OnBoomListener {
    void a();

    @Override
    default void onBoomDidHide() {
        a();
    }
}
