package com.dalvonex.ppt.yseven.util;

import android.content.Context;

import com.dalvonex.ppt.yseven.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Colour lists of the editor panels. Each list starts with the colour-picker slot.
 */
public class ColorUtils {

    private static final int[] BG_COLORS = {
            0xFFFFFFFF, 0xFF000000, 0xFFF5F5F5, 0xFFFFF8E1, 0xFFFFEBEE, 0xFFE3F2FD, 0xFFE8F5E9,
            0xFFF3E5F5, 0xFFFFCC80, 0xFF90CAF9, 0xFFA5D6A7, 0xFFEF9A9A, 0xFF37474F, 0xFF1A237E
    };

    private static final int[] TEXT_COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF333333, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548
    };

    /** Background colours after first (the picker slot's placeholder). */
    public static List<Integer> getColorList(int first) {
        return withFirst(first, BG_COLORS);
    }

    /** Text colours after first (the picker slot's placeholder). */
    public static List<Integer> getColors(int first) {
        return withFirst(first, TEXT_COLORS);
    }

    /** Drawable ids: the picker slot, then the gradients. */
    public static List<Integer> getGradientColors(Context context) {
        return new ArrayList<>(Arrays.asList(R.drawable.panel_color_picker,
                R.drawable.ppt_gradient_1, R.drawable.ppt_gradient_2, R.drawable.ppt_gradient_3,
                R.drawable.ppt_gradient_4, R.drawable.ppt_gradient_5, R.drawable.ppt_gradient_6,
                R.drawable.ppt_gradient_7, R.drawable.ppt_gradient_8));
    }

    private static List<Integer> withFirst(int first, int[] colors) {
        List<Integer> list = new ArrayList<>();
        list.add(first);
        for (int color : colors) {
            list.add(color);
        }
        return list;
    }
}
