// Stand-in for the BoomMenu library (com.nightonke.boommenu.OnBoomListener), written for this project.
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    /** A button of the menu was chosen; the menu closes next. */
    void onClicked(int index, BoomButton boomButton);

    /** The menu has closed, after a choice or without one. */
    void onBoomDidHide();
}
