package com.dalvonex.ppt.yseven.util;

import com.nightonke.boommenu.OnBoomListener;

/**
 * BoomMenu listener of a page: a chosen button is acted on once the menu has hidden again.
 */
public interface OnBoomMenuListener extends OnBoomListener {
}
