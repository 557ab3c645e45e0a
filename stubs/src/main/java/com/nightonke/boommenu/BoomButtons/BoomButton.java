// Stand-in for the BoomMenu library (com.nightonke.boommenu.BoomButtons.BoomButton), written for this project.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of the menu: image, text and sub text. */
public class BoomButton extends LinearLayout {
    /**
     * Colours and sizes are fixed here; in BoomMenu, BoomButton is abstract and each button kind
     * extends it.
     */
    public BoomButton(Context context, int imageRes, String text, String subText) {
        super(context);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        addView(image, new LayoutParams(40 * dp, 40 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(12 * dp, 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(text);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        texts.addView(title);
        TextView sub = new TextView(context);
        sub.setText(subText);
        sub.setTextSize(12);
        sub.setTextColor(Color.GRAY);
        texts.addView(sub);
        addView(texts);
    }
}
