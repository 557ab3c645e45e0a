// Stand-in for the BoomMenu library (com.nightonke.boommenu.BoomMenuButton), written for this project:
// no boom animation; a tap opens a plain Dialog with one BoomButton row per added builder.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends FrameLayout {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    private OnBoomListener listener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> boom());
    }

    /** Only Ham buttons exist here; the value is not used. */
    public void setButtonEnum(ButtonEnum buttonEnum) {
    }

    /** The menu is always a vertical list; the value is not used. */
    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
    }

    /** The menu is always a vertical list; the value is not used. */
    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListener listener) {
        this.listener = listener;
    }

    /** Shows the menu; a choice calls onClicked then closes it; every close ends with onBoomDidHide. */
    public void boom() {
        Dialog dialog = new Dialog(getContext());
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            int index = i;
            BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(index, button);
                }
                dialog.dismiss();
            });
            rows.addView(button);
        }
        dialog.setContentView(rows);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onBoomDidHide();
            }
        });
        dialog.show();
    }
}
