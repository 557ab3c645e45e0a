/*
 * Static helpers that build text or drawable stickers and hand them to StickerView.addSticker,
 * which centres and selects them. Drawable stickers are then passed to a callback, while text
 * stickers are returned to the caller.
 */
package com.dalvonex.ppt.yseven.view.stickers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

/**
 * Creates stickers and adds them to a {@link StickerView}.
 */
public final class StickerUtils {

    /** Called with the sticker once it has been added. */
    public interface AddStickerPicBack {
        void onBack(DrawableSticker sticker);
    }

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private StickerUtils() {
    }

    public static TextSticker addTextSticker(StickerView stickerView, String content, int color, float sizeSp) {
        // This overload adds the text without bold.
        return addTextSticker(stickerView, content, color, sizeSp, false);
    }

    public static TextSticker addTextSticker(StickerView stickerView, String content, int color, float sizeSp,
                                             boolean bold) {
        TextSticker sticker = new TextSticker(stickerView.getContext());
        sticker.setText(content);
        sticker.setTextColor(color);
        sticker.setTextSize(sizeSp);
        // Italic is always cleared here; only bold comes from the caller.
        sticker.setItalicBold(false, bold);
        stickerView.addSticker(sticker);
        return sticker;
    }

    /** Adds a drawable resource as a sticker. */
    public static void addSticker(StickerView stickerView, int drawableResId, AddStickerPicBack back) {
        // The drawable is loaded with the sticker view's context.
        add(stickerView, new DrawableSticker(ContextCompat.getDrawable(stickerView.getContext(), drawableResId)), back);
    }

    /** Adds the picture file at path as a sticker. */
    public static void addStickerPic(StickerView stickerView, String path, AddStickerPicBack back) {
        // The file is decoded into a bitmap and wrapped with the view's resources, so the
        // drawable's intrinsic size follows the screen density.
        add(stickerView, new DrawableSticker(
                new BitmapDrawable(stickerView.getResources(), BitmapFactory.decodeFile(path))), back);
    }

    /**
     * The callback runs after addSticker, so the sticker it receives is already placed and is the
     * view's current sticker.
     */
    private static void add(StickerView stickerView, DrawableSticker sticker, AddStickerPicBack back) {
        stickerView.addSticker(sticker);
        back.onBack(sticker);
    }
}
