/*
 * Tests the home screen's lists and the screens they open. The @Before method calls
 * TestSupport.startApi and builds MainActivity, and each test then clicks tabs or list rows.
 * follow() idles the main looper, checks the next started intent's class and its id and title
 * extras, and builds that activity so the chain can go on. ids() reads template ids in adapter
 * order. The failure test points the api.host system property elsewhere and restores it in
 * finally.
 */
package com.dalvonex.ppt.yseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonex.ppt.yseven.activity.ModelPreviewActivity;
import com.dalvonex.ppt.yseven.activity.MoreActivity;
import com.dalvonex.ppt.yseven.activity.PptEditorActivity;
import com.dalvonex.ppt.yseven.activity.TemplateActivity;
import com.dalvonex.ppt.yseven.entity.model.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestSupport.startApi();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeListShowsMatchesAndTemplateDownloadsIntoPptFolder() {
        // The loading tip was shown (ShadowDialog records shown dialogs) and is hidden once the list is in.
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView list = main.findViewById(R.id.list);
        TestSupport.waitFor(() -> !loading.isShowing() && list.getAdapter().getItemCount() > 0);
        // The home list holds these three ids in order, and row 1 shows its price as 12金币.
        assertEquals(Arrays.asList(104, 105, 106), ids(list));
        assertEquals("12金币", ((TextView) holder(list, 1).findViewById(R.id.tv_gold)).getText().toString());

        // Row 1 opens the preview with id "105" as a String extra; downloading writes report.pptx
        // into the PPT folder and toasts the saved path.
        click(list, 1);
        Activity preview = follow(main, ModelPreviewActivity.class, "105", "述职报告·工作汇报");
        preview.findViewById(R.id.btn_download).performClick();
        File saved = new File(App.getContext().getPptPath(), "report.pptx");
        TestSupport.waitFor(() -> ("已保存到：" + saved).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void categoryListsOnlyItsTemplates() {
        click(main.findViewById(R.id.tabList), 0);
        // Category position 0 passes an int id 6, while previews pass String ids.
        Activity templates = follow(main, TemplateActivity.class, 6, "毕业答辩");
        RecyclerView list = templates.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Only this category's templates 101, 107 and 108 are listed, and row 2 opens 108.
        assertEquals(Arrays.asList(101, 107, 108), ids(list));
        click(list, 2);
        follow(templates, ModelPreviewActivity.class, "108", "毕业答辩·学术蓝");

        // The second tab strip maps position 4 to category id 2.
        click(main.findViewById(R.id.tabList2), 4);
        follow(main, TemplateActivity.class, 2, "简历招聘");
    }

    @Test
    public void makeButtonOpensEditor() {
        main.findViewById(R.id.qib_make).performClick();
        idle();
        assertEquals(PptEditorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingTargetsOpenModelThenCategoryThenMakeAndReset() {
        RecyclerView list = main.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Several taps made before the looper idles start one screen only: this time the category,
        // and nothing else is queued afterwards.
        main.findViewById(R.id.qib_make).performClick();
        click(main.findViewById(R.id.tabList2), 0);
        follow(main, TemplateActivity.class, 19, "新年新春");
        assertNull(shadowOf(main).getNextStartedActivity());

        // Make, a category tap and a list tap before idling start only the preview for row 0.
        main.findViewById(R.id.qib_make).performClick();
        click(main.findViewById(R.id.tabList), 1);
        click(list, 0);
        follow(main, ModelPreviewActivity.class, "104", "述职报告·岗位竞聘");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void materialCategoryOpensPositionPlusThreeWithItsItems() {
        main.findViewById(R.id.tab_icons).performClick();
        // The hidden home tab has a tabList too; take the materials tab's own (added second).
        click(main.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.tabList), 1);
        // Materials position 1 opens MoreActivity with id 4 and no title extra, while its top bar
        // still shows 卡通素材.
        Activity more = follow(main, MoreActivity.class, 4, null);
        assertEquals("卡通素材", ((QMUITopBarLayout) more.findViewById(R.id.topBar)).getTitleView().getText().toString());
        RecyclerView list = more.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList(118, 119), ids(list));
    }

    @Test
    public void missingAddressOrFailedRequestToastsAndSavesNothing() {
        String host = System.getProperty("api.host");
        try {
            // Unknown id: data is null. Then a request that fails (nothing listens on port 1).
            for (String[] c : new String[][]{{host, "999"}, {"http://127.0.0.1:1", "104"}}) {
                System.setProperty("api.host", c[0]);
                ModelPreviewActivity.Companion.start(main, c[1], "x");
                Activity preview = follow(main, ModelPreviewActivity.class, c[1], "x");
                // Toasts are reset so the wait sees only this download's result; the empty PPT
                // folder and the hidden latest dialog show nothing was kept on screen or disk.
                ShadowToast.reset();
                preview.findViewById(R.id.btn_download).performClick();
                TestSupport.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(0, new File(App.getContext().getPptPath()).list().length);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
            // A failed list: the home tab's loading tip goes, and both lists say so.
            ShadowToast.reset();
            // api.host still holds the port-1 address from the loop's last case, so this new home
            // screen's list request fails.
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            TestSupport.waitFor(() -> !loading.isShowing() && "加载失败".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            // TemplateActivity.start is called directly so its own failed list can be checked.
            TemplateActivity.start(main, "x", 6);
            follow(main, TemplateActivity.class, 6, "x");
            TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("api.host", host);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View holder(RecyclerView rv, int pos) {
        // Width is exact and height may reach 4000 pixels, so every row is laid out and has a
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks an item; the fragment's deferred open is not run until the looper idles. */
    private static void click(RecyclerView rv, int pos) {
        holder(rv, pos).performClick();
    }

    private static List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        for (Object m : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((DataModel) m).getId());
        return ids;
    }

    /** Runs pending posts, checks the started screen and its extras, and starts it. */
    private static Activity follow(Activity from, Class<? extends Activity> cls, Object id, String title) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Compared with equals on the boxed extra, so a String "105" never matches an Integer 105.
        assertEquals(id, intent.getExtras().get("id"));
        assertEquals(title, intent.getStringExtra("title"));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
