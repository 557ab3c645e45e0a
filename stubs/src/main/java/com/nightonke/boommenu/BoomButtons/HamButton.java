// Stand-in for the BoomMenu library (com.nightonke.boommenu.BoomButtons.HamButton), written for this project.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

/**
 * Here HamButton is no view and only holds Builder; in BoomMenu it extends BoomButton.
 */
public final class HamButton {
    private HamButton() {
    }

    public static class Builder {
        private int imageRes;
        private String text;
        private String subText;

        public Builder normalImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public Builder subNormalText(String subText) {
            this.subText = subText;
            return this;
        }

        public BoomButton build(Context context) {
            return new BoomButton(context, imageRes, text, subText);
        }
    }
}
