/*
 * Drives the slide editor under Robolectric through its views and dialogs alone. open() reaches
 * PptEditorActivity by pressing the main screen's make button. Each test then chains helpers:
 * addPage taps a type in the add-page dialog, and edit hands a PptContentEditActivity result back
 * to the editor. page, strip, model and stickers read back the shown page fragment, the page
 * strip's adapter, its thumbnail bitmaps and the sticker list. Every click and touch idles the
 * main looper before the next step, so posted work has run by the time a test asserts.
 */
package com.dalvonex.ppt.yseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvonex.ppt.yseven.activity.*;
import com.dalvonex.ppt.yseven.adapter.PptPageAdapter;
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent;
import com.dalvonex.ppt.yseven.fragment.pageedit.*;
import com.dalvonex.ppt.yseven.view.stickers.*;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Test
    public void addsEachPageTypeSwitchesPagesAndBackClosesPanelFirst() throws Exception {
        PptEditorActivity a = open();
        assertTrue(page(a) instanceof PptPageFragment);
        // The labels are tapped in this order and must yield the fragment class at the same index
        // of made.
        String[] types = {"标题-副标题", "标题-文本", "纯文本", "空白页"};
        Class<?>[] made = {PptPageFragment.class, PptPageTwoFragment.class, PptPageThreeFragment.class,
                PptPageFourFragment.class};
        for (int i = 0; i < 4; i++) {
            addPage(a, types[i]);
            assertEquals(made[i], page(a).getClass());
            // The editor opens with one page, so after the i-th addition the strip holds i + 2
            // items, e.g. 2 after the first and 5 after the last.
            assertEquals(i + 2, strip(a).getAdapter().getItemCount());
        }
        // first is the blank page added last, so tapping strip item 0 must switch the shown
        // fragment to the opening PptPageFragment.
        Fragment first = page(a);
        click(item(a, 0));
        assertNotSame(first, page(a));
        assertTrue(page(a) instanceof PptPageFragment);

        click(a.findViewById(R.id.ibtn_bg));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_ppt_bg).getVisibility());
        // With the background panel open, the first back press only closes the panel and the
        // activity keeps running; the next one finishes it.
        a.onBackPressed();
        idle();
        assertFalse(a.isFinishing());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.ll_ppt_bg).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void contentEditorAddsStickersAndDeleteShowsNeighbour() throws Exception {
        PptEditorActivity a = open();
        PptPageEditFragment first = page(a);
        Object thumb = model(a, 0);
        // Editing the title hides the title placeholder, adds a TextSticker with the text and
        // renders a new bitmap for page 0, hence the identity check against thumb.
        edit(a, "标题", "Hello");
        assertEquals(View.INVISIBLE, first.requireView().findViewById(R.id.tv_ppt_title).getVisibility());
        assertNotSame(thumb, model(a, 0));
        assertEquals("Hello", ((TextSticker) first.getStickerView().getCurrentSticker()).getText());

        addPage(a, "标题-文本");
        PptPageEditFragment second = page(a);
        edit(a, "文本", "Body");
        assertEquals(View.INVISIBLE, second.requireView().findViewById(R.id.tv_ppt_text).getVisibility());

        // The page menu offers the four listed rows; 删除 confirmed with 确定 removes this second
        // page, leaving one item and showing the first fragment instance again.
        click(second.requireView().findViewById(R.id.boom_menu_btn));
        View menu = dialog();
        for (String s : new String[]{"标题", "副标题", "文本", "删除"}) assertNotNull(find(menu, s));
        tap(menu, "删除");
        tap(dialog(), "确定");
        assertEquals(1, strip(a).getAdapter().getItemCount());
        assertSame(first, page(a));
    }

    @Test
    public void stickersSelectDragZoomAndDeleteUpdatingTheThumbnail() throws Exception {
        PptEditorActivity a = open();
        edit(a, "标题", "Hello world");
        StickerView sv = page(a).getStickerView();
        Sticker s = sv.getCurrentSticker();
        RectF b = s.getMappedBound();
        // A press at (1, 1), outside the sticker's bound, clears the selection.
        touch(sv, MotionEvent.ACTION_DOWN, 1, 1);
        assertNull(sv.getCurrentSticker());
        Object thumb = model(a, 0);
        // Dragging from the sticker's centre by (30, 10) reselects it and moves its mapped bound,
        // so left grows by 30 within half a pixel and the thumbnail is redrawn.
        drag(sv, b.centerX(), b.centerY(), 30, 10);
        assertSame(s, sv.getCurrentSticker());
        assertEquals(b.left + 30, s.getMappedBound().left, 0.5f);
        assertNotSame(thumb, model(a, 0));
        b = s.getMappedBound();
        thumb = model(a, 0);
        // Dragging the bottom-right corner outward by the bound's own width and height doubles the
        // width, e.g. 120 to 240.
        drag(sv, b.right, b.bottom, b.width(), b.height());
        assertEquals(2 * b.width(), s.getMappedBound().width(), 0.5f);
        assertNotSame(thumb, model(a, 0));
        thumb = model(a, 0);
        // A press on the selected sticker's top-left corner removes it: the list empties, the
        // title placeholder shows again and the thumbnail changes.
        touch(sv, MotionEvent.ACTION_DOWN, s.getMappedBound().left, s.getMappedBound().top);
        assertEquals(0, stickers(a).size());
        assertEquals(View.VISIBLE, page(a).requireView().findViewById(R.id.tv_ppt_title).getVisibility());
        assertNotSame(thumb, model(a, 0));
        // the deleted sticker's record went with it: nothing is left to undo
        arrows(a, false, false);
    }

    @Test
    public void undoRedoStepThroughAddedStickersWithArrowsFollowing() throws Exception {
        PptEditorActivity a = open();
        // A fresh page has nothing to step through, so both arrows show their inactive icons.
        arrows(a, false, false);
        edit(a, "标题", "T");
        edit(a, "文本", "X");
        List<Object> added = new ArrayList<>(stickers(a));
        // Trace: two commits enable undo only; one undo keeps the first sticker, a second empties
        // the page, and two redos restore both in their original order.
        arrows(a, true, false);
        click(a.findViewById(R.id.btn_nav_prev));
        assertEquals(added.subList(0, 1), stickers(a));
        arrows(a, true, true);
        click(a.findViewById(R.id.btn_nav_prev));
        assertEquals(0, stickers(a).size());
        arrows(a, false, true);
        click(a.findViewById(R.id.btn_nav_next));
        click(a.findViewById(R.id.btn_nav_next));
        assertEquals(added, stickers(a));
        arrows(a, true, false);
        // A new edit after the redos appends a third sticker, and one undo removes only it.
        edit(a, "副标题", "S");
        assertEquals(3, stickers(a).size());
        click(a.findViewById(R.id.btn_nav_prev));
        assertEquals(added, stickers(a));
        // undone steps are not committed again by a new edit: one undo empties the page
        click(a.findViewById(R.id.btn_nav_prev));
        click(a.findViewById(R.id.btn_nav_prev));
        edit(a, "文本", "Y");
        click(a.findViewById(R.id.btn_nav_prev));
        assertEquals(0, stickers(a).size());
        arrows(a, false, true);
    }

    @Test
    public void savesOneJpegPerPageUnderANewName() throws Exception {
        PptEditorActivity a = open();
        edit(a, "标题", "One");
        edit(a, "文本", "First page");
        addPage(a, "标题-文本");
        edit(a, "标题", "Two");
        edit(a, "文本", "Second page");
        // Both storage permissions are granted up front so the save button opens the name dialog.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.top_bar_right_image));
        Dialog d = ShadowDialog.getLatestDialog();
        EditText name = d.findViewById(R.id.et_ppt_name);
        // A name of only spaces is refused and the dialog stays open.
        name.setText("  ");
        click(d.findViewById(R.id.tv_confirm));
        assertTrue(d.isShowing());
        File root = new File(App.getContext().getPptPath());
        // A folder named old already exists under the PPT path, so that name is refused with a
        // toast.
        new File(root, "old").mkdirs();
        name.setText("old");
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("文件已存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        name.setText("deck");
        click(d.findViewById(R.id.tv_confirm));
        // The editor finishes after saving, so the test waits for that before listing the folder.
        TestSupport.waitFor(a::isFinishing);
        String[] files = new File(root, "deck").list();
        // File.list gives no fixed order, so the names are sorted; two pages give the zero-padded
        // names 0000 and 0001.
        Arrays.sort(files);
        assertArrayEquals(new String[]{"0000.jpg", "0001.jpg"}, files);
    }

    @Test
    public void refusedPermissionOffersTheSettingsPage() throws Exception {
        PptEditorActivity a = open();
        click(a.findViewById(R.id.top_bar_right_image));
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Both permissions are answered as denied; the dialog's 是 button then opens this app's
        // details page in system settings while the editor stays open.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        tap(dialog(), "是");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(a.isFinishing());
    }

    @Test
    public void deleteShowsTheNextPageElseThePreviousAndSavingNeedsAPage() throws Exception {
        PptEditorActivity a = open();
        PptPageEditFragment p0 = page(a);
        addPage(a, "纯文本");
        addPage(a, "空白页");
        PptPageEditFragment p2 = page(a);
        // With pages p0, p1 and p2, item 1 shows p1; deleting it shows the next page p2, deleting
        // that last page falls back to p0, and deleting the only page leaves none visible.
        click(item(a, 1));
        delete(a);
        assertSame(p2, page(a));
        delete(a);
        assertSame(p0, page(a));
        delete(a);
        assertNull(page(a));
        // Saving with no pages left is refused with a toast.
        click(a.findViewById(R.id.top_bar_right_image));
        assertEquals("最少一张幻灯片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backgroundRecordsCommitCancelUndoAndRedo() throws Exception {
        PptEditorActivity a = open();
        PptPageEditFragment p = page(a);
        View bg = p.requireView().findViewById(R.id.fl_ppt_page);
        // As the asserted colours show, optType 0 previews a colour, 1 drops back to the last
        // committed background and 2 commits the preview.
        post(new PptPageBgEvent(0, Color.RED), 0);
        Object thumb = model(a, 0);
        // A cancel with nothing committed still redraws the thumbnail, and moveToLatest gives -1
        // because no background record exists yet.
        post(new PptPageBgEvent(0), 1);
        assertNotSame(thumb, model(a, 0));
        assertEquals(-1, p.moveToLatest());
        post(new PptPageBgEvent(0, Color.RED), 0);
        post(new PptPageBgEvent(0), 2);
        post(new PptPageBgEvent(0, Color.BLUE), 0);
        // After red is committed, a blue preview and a cancel return to red, and that single
        // record sits at index 0.
        assertEquals(Color.BLUE, color(bg));
        post(new PptPageBgEvent(0), 1);
        assertEquals(Color.RED, color(bg));
        assertEquals(0, p.moveToLatest());
        // navigateRecord(true) undoes the red commit back to the white start and enables only
        // redo; navigateRecord(false) reapplies red.
        p.navigateRecord(true);
        assertEquals(Color.WHITE, color(bg));
        arrows(a, false, true);
        p.navigateRecord(false);
        assertEquals(Color.RED, color(bg));
        arrows(a, true, false);
        // a sticker committed after it: cancel and undo go back to the last background, not past it
        edit(a, "标题", "T");
        post(new PptPageBgEvent(0, Color.BLUE), 0);
        post(new PptPageBgEvent(0), 1);
        assertEquals(Color.RED, color(bg));
        post(new PptPageBgEvent(0, Color.GREEN), 0);
        post(new PptPageBgEvent(0), 2);
        p.navigateRecord(true);
        assertEquals(Color.RED, color(bg));
    }

    @Test
    public void recreatedEditorRestoresItsPanelsOnOneNewPage() throws Exception {
        ActivityController<PptEditorActivity> c = Robolectric.buildActivity(PptEditorActivity.class).setup();
        // Each panel is opened and closed with back before recreation; the recreated editor must
        // hold one page and still open a panel on request.
        for (int id : new int[]{R.id.ibtn_bg, R.id.ibtn_icon, R.id.ibtn_text}) {
            click(c.get().findViewById(id));
            c.get().onBackPressed();
        }
        c.recreate();
        idle();
        PptEditorActivity a = c.get();
        assertEquals(1, strip(a).getAdapter().getItemCount());
        assertNotNull(page(a));
        click(a.findViewById(R.id.ibtn_icon));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_ppt_icon).getVisibility());
    }

    /**
     * Returns the latest dialog's whole decor view, so find and tap search every view in its
     * window.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Valid only while the background is a ColorDrawable; a gradient or image background throws
     * ClassCastException here.
     */
    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static void post(PptPageBgEvent e, int optType) {
        e.setOptType(optType);
        EventBus.getDefault().post(e);
    }

    private static void delete(PptEditorActivity a) {
        click(page(a).requireView().findViewById(R.id.boom_menu_btn));
        tap(dialog(), "删除");
        tap(dialog(), "确定");
    }

    /**
     * Lays the strip out at 2000 by 200 pixels so its view holders exist; a position that is not
     * laid out gives a null holder and a NullPointerException.
     */
    private static View item(PptEditorActivity a, int i) {
        RecyclerView rv = strip(a);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 200);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * prev and next say whether each button should show its active icon or the _nor one.
     */
    private static void arrows(PptEditorActivity a, boolean prev, boolean next) {
        assertEquals(prev ? R.mipmap.icon_pre : R.mipmap.icon_pre_nor, icon(a, R.id.btn_nav_prev));
        assertEquals(next ? R.mipmap.icon_next : R.mipmap.icon_next_nor, icon(a, R.id.btn_nav_next));
    }

    private static int icon(PptEditorActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads StickerView's private stickers field and returns that list itself, which is why a
     * caller copies it before later edits.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> stickers(PptEditorActivity a) throws Exception {
        Field f = StickerView.class.getDeclaredField("stickers");
        f.setAccessible(true);
        return (List<Object>) f.get(page(a).getStickerView());
    }

    /**
     * A single move between press and release, so the whole offset arrives in one step.
     */
    private static void drag(View v, float x, float y, float dx, float dy) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(v, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * Each event has zero down time, event time and meta state; the looper is idled after it so
     * redraws and thumbnails are done.
     */
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    private static Object model(PptEditorActivity a, int i) {
        return ((PptPageAdapter) strip(a).getAdapter()).getItem(i).getBitmap();
    }

    /**
     * Taps the menu row, checks the started intent's title extra, runs PptContentEditActivity on
     * that intent with text typed and confirmed, and returns its result code and intent to the
     * editor.
     */
    private static void edit(PptEditorActivity a, String item, String text) {
        click(page(a).requireView().findViewById(R.id.boom_menu_btn));
        tap(dialog(), item);
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(item, req.getStringExtra("title"));
        PptContentEditActivity e = Robolectric.buildActivity(PptContentEditActivity.class, req).setup().get();
        ((EditText) e.findViewById(R.id.et_content)).setText(text);
        click(e.findViewById(R.id.top_bar_right_text));
        shadowOf(a).receiveResult(req, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        idle();
    }

    /**
     * The editor is built from the very intent the make button started.
     */
    static PptEditorActivity open() throws Exception {
        TestSupport.startApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.qib_make));
        Intent intent = shadowOf(main).getNextStartedActivity();
        PptEditorActivity a = Robolectric.buildActivity(PptEditorActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void addPage(PptEditorActivity a, String type) {
        click(a.findViewById(R.id.ibtn_add_page));
        tap(dialog(), type);
    }

    static RecyclerView strip(PptEditorActivity a) {
        return a.findViewById(R.id.recycler_ppt_page);
    }

    /**
     * Returns the one visible page fragment, or null when none shows; a second visible one fails
     * the assertion.
     */
    static PptPageEditFragment page(PptEditorActivity a) {
        PptPageEditFragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PptPageEditFragment && f.isVisible()) {
                assertNull(shown);
                shown = (PptPageEditFragment) f;
            }
        }
        return shown;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Clicks the row or button showing the text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && !(v instanceof QMUIDialogMenuItemView)) v = (View) v.getParent();
        click(v);
    }

    static View find(View v, String text) {
        // Depth-first in child order; the first TextView whose text equals text exactly wins, else
        // null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
