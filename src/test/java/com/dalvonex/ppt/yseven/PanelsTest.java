/*
 * Exercises the editor's background, icon and text panels. Each test gets a fresh editor from the
 * main screen's make button and opens panels by their buttons. pick lays out a panel list and
 * clicks one position, selected reads the SelectableAdapter's chosen index, and ensurePicker maxes
 * one channel on the latest colour picker dialog and confirms. back closes the panel, and
 * btn_nav_prev then undoes, showing what the close committed.
 */
package com.dalvonex.ppt.yseven;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvonex.ppt.yseven.activity.AlbumActivity;
import com.dalvonex.ppt.yseven.activity.PptEditorActivity;
import com.dalvonex.ppt.yseven.adapter.SelectableAdapter;
import com.dalvonex.ppt.yseven.adapter.StyleAdapter;
import com.dalvonex.ppt.yseven.view.stickers.DrawableSticker;
import com.dalvonex.ppt.yseven.view.stickers.StickerView;
import com.dalvonex.ppt.yseven.view.stickers.TextSticker;
import com.quexin.pickmedialib.MediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Editor panels, opened from the editor's bottom buttons. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private PptEditorActivity editor;

    @Before
    public void openEditor() throws Exception {
        TestSupport.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.qib_make).performClick();
        editor = Robolectric.buildActivity(PptEditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void pick(int list, int pos) {
        // Waits until the list view exists, then lays it out at 1000 by 300 so the holder at pos
        // exists.
        TestSupport.waitFor(() -> editor.findViewById(list) != null);
        RecyclerView rv = editor.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 300);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private int selected(int list) {
        return ((SelectableAdapter<?>) ((RecyclerView) editor.findViewById(list)).getAdapter()).getSelectedPosition();
    }

    private Drawable background() {
        return editor.findViewById(R.id.fl_ppt_page).getBackground();
    }

    private int bgRes() {
        return shadowOf(background()).getCreatedFromResId();
    }

    private void ensurePicker(int bar) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(bar)).setProgress(255);
        picker.findViewById(R.id.panel_picker_ensure).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void back() {
        editor.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void backgroundPanelSetsPageBackgroundAndCommitsOnClose() throws Exception {
        click(R.id.ibtn_bg);
        // Colour position 0 opens the picker, position 2 gives black, and gradient and image picks
        // are checked by the resource their drawable came from.
        pick(R.id.recycler_ppt_bg_color, 0);
        ensurePicker(R.id.panel_picker_red);
        assertEquals(Color.RED, ((ColorDrawable) background()).getColor());
        pick(R.id.recycler_ppt_bg_color, 2);
        assertEquals(Color.BLACK, ((ColorDrawable) background()).getColor());
        pick(R.id.recycler_ppt_gradient_color, 1);
        assertEquals(R.drawable.ppt_gradient_1, bgRes());
        pick(R.id.recycler_ppt_bg_img, 1);
        assertEquals(R.mipmap.ic_ppt_bg_img01, bgRes());

        // Image position 0 opens AlbumActivity; a cancelled result keeps the very same background
        // object.
        Drawable bundled = background();
        pick(R.id.recycler_ppt_bg_img, 0);
        Intent album = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(editor).receiveResult(album, Activity.RESULT_CANCELED, null);
        assertEquals(bundled, background());
        pick(R.id.recycler_ppt_bg_img, 0);
        album = shadowOf(editor).getNextStartedActivity();
        File png = new File(editor.getCacheDir(), "pick.png");
        // A bundled PNG, found relative to the working directory, is copied to the cache and
        // returned as the picked MediaModel; the new background arrives later, so the test waits,
        // and image 0 stays selected.
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/ic_ppt_bg_img02.png"), png.toPath());
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK,
                new Intent().putExtra("MediaModel", new MediaModel(png.getPath())));
        TestSupport.waitFor(() -> background() != bundled);
        assertEquals(0, selected(R.id.recycler_ppt_bg_img));

        // After closing, one undo restores the bundled image background, and reopening shows no
        // image selected.
        back();
        click(R.id.btn_nav_prev);
        assertEquals(R.mipmap.ic_ppt_bg_img01, bgRes());
        click(R.id.ibtn_bg);
        assertEquals(-1, selected(R.id.recycler_ppt_bg_img));
    }

    @Test
    public void iconBecomesStickerOnPage() throws Exception {
        click(R.id.ibtn_icon);
        // Icon 0 adds a DrawableSticker whose private drawable is checked by resource; closing and
        // undoing removes it, and the icon list reopens with nothing selected.
        pick(R.id.recycler_ppt_icon, 0);
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        Field icon = DrawableSticker.class.getDeclaredField("drawable");
        icon.setAccessible(true);
        Drawable drawn = (Drawable) icon.get(stickers.getCurrentSticker());
        assertEquals(R.mipmap.ic_ppt_icon_d1_01, shadowOf(drawn).getCreatedFromResId());
        back();
        click(R.id.btn_nav_prev);
        assertNull(stickers.getCurrentSticker());
        click(R.id.ibtn_icon);
        assertEquals(-1, selected(R.id.recycler_ppt_icon));
    }

    @Test
    public void textPanelStylesSelectedTextSticker() throws Exception {
        click(R.id.boom_menu_btn);
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The menu's third row starts an editor whose result with content Hello adds a TextSticker
        // that becomes current.
        rows.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("content", "Hello"));
        TextSticker sticker = (TextSticker) ((StickerView) editor.findViewById(R.id.sticker_view)).getCurrentSticker();

        click(R.id.ibtn_text);
        // Font 1, colour 5 and style 1 set the sticker's private Paint to 0xFFF44336, skew -0.25
        // and the DejaVuSansMono asset font.
        pick(R.id.recycler_ppt_text_font, 1);
        pick(R.id.recycler_ppt_text_color, 5);
        pick(R.id.recycler_ppt_text_style, 1);
        Field field = TextSticker.class.getDeclaredField("paint");
        field.setAccessible(true);
        Paint paint = (Paint) field.get(sticker);
        assertEquals(0xFFF44336, paint.getColor());
        assertEquals(-0.25f, paint.getTextSkewX(), 0f);
        assertEquals("fonts/DejaVuSansMono.ttf", shadowOf(paint.getTypeface()).getFontDescription().getFamilyName());
        // Colour position 0 opens the picker, and maxing green gives opaque green.
        pick(R.id.recycler_ppt_text_color, 0);
        ensurePicker(R.id.panel_picker_green);
        assertEquals(Color.GREEN, paint.getColor());

        back();
        // Reopening after back shows font 0 selected and style 1 off.
        click(R.id.ibtn_text);
        assertEquals(0, selected(R.id.recycler_ppt_text_font));
        assertFalse(((StyleAdapter) ((RecyclerView) editor.findViewById(R.id.recycler_ppt_text_style)).getAdapter()).getSelectedStyles()[1]);
    }
}
