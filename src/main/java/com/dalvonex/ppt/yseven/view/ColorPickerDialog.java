/*
 * Colour-picker dialog that shows a preview swatch and three 0–255 sliders. setColor and
 * setOnColorListener are chained before the dialog is shown. Slider moves rebuild the colour from
 * all three bars and keep its alpha. 确定 passes the current colour to the listener and closes the
 * dialog, while 取消 only closes it.
 */
package com.dalvonex.ppt.yseven.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.dalvonex.ppt.yseven.R;

/**
 * Colour picker: a preview swatch and red/green/blue sliders; 确定 hands the colour to the listener.
 */
public class ColorPickerDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorListener {
        void onEnsure(int color);
    }

    /**
     * When isAlpha is false, setColor forces full alpha: 0x80FF0000 becomes 0xFFFF0000.
     */
    private final boolean isAlpha;
    private int color = Color.BLACK;
    private OnColorListener listener;
    private View preview;
    private final SeekBar[] bars = new SeekBar[3];

    /** @param isAlpha keep the alpha of the colour given to setColor; false makes it opaque */
    public ColorPickerDialog(boolean isAlpha) {
        this.isAlpha = isAlpha;
        // The dialog has no title bar, and 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    public ColorPickerDialog setColor(int color) {
        // OR-ing 0xFF000000 sets the alpha byte and leaves the red, green and blue bytes as they
        // are.
        this.color = isAlpha ? color : color | 0xFF000000;
        return this;
    }

    public ColorPickerDialog setOnColorListener(OnColorListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_panel_color_picker, container, false);
        preview = root.findViewById(R.id.panel_picker_preview);
        preview.setBackgroundColor(color);
        int[] ids = {R.id.panel_picker_red, R.id.panel_picker_green, R.id.panel_picker_blue};
        // The bars start at the colour's channels; for 0xFF3366CC they are 0x33, 0x66 and 0xCC
        // (51, 102 and 204).
        int[] values = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            bars[i] = root.findViewById(ids[i]);
            // The progress is set before the listener is attached, so onProgressChanged cannot run
            // while some bars are still null.
            bars[i].setProgress(values[i]);
            bars[i].setOnSeekBarChangeListener(this);
        }
        root.findViewById(R.id.panel_picker_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.panel_picker_ensure).setOnClickListener(v -> {
            listener.onEnsure(color);
            dismiss();
        });
        return root;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three bars are read on each change. The alpha byte of the current colour carries
        // over, so with isAlpha true an alpha of 0x80 stays through edits.
        color = Color.argb(Color.alpha(color), bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
        preview.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
