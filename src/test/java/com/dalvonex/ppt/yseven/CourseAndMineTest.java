/*
 * Robolectric tests that start MainActivity, open the course or mine tab, and drive the UI with
 * clicks. Each started activity is checked through its Intent and then built from that Intent.
 * Expected titles, links and images come from the same bundled course JSON the app reads. The main
 * looper is idled after each click, so posted work is done before each assertion.
 */
package com.dalvonex.ppt.yseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvonex.ppt.yseven.activity.*;
import com.dalvonex.ppt.yseven.common.PushSettings;
import com.dalvonex.ppt.yseven.entity.Tab3Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Scanner;

/** The course tab and the mine tab, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CourseAndMineTest {
    private MainActivity main;
    private View tab;

    /**
     * Each call starts the test API and builds a fresh MainActivity. The tab's view is taken from
     * the fragment at the given index in the activity's fragment manager.
     */
    private void open(int tabId, int index) throws Exception {
        TestSupport.startApi();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tabId));
        tab = main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * The assertion makes a view without a click listener fail the test.
     */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the row at pos is bound, because RecyclerView lays out rows after the adapter is
     * set.
     */
    private static void clickItem(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /**
     * Takes the next started intent, so each call consumes one started activity; a type that does
     * not match fails.
     */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    private void assertPlays(Activity from, String title, String url) {
        SimplePlayer player = follow(from, SimplePlayer.class);
        assertEquals(title, title(player));
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    /**
     * Reads and parses the course asset again on each call and returns entry i.
     */
    private JSONObject entry(int i) throws Exception {
        String text = new Scanner(main.getAssets().open("json/ppt课程.json"), "UTF-8").useDelimiter("\\A").next();
        return new JSONArray(text).getJSONObject(i);
    }

    @Test
    public void courseTabFillsListsFromAssetAndPlaysPickedVideo() throws Exception {
        open(R.id.tab_video, 1);
        for (int i = 0; i < 3; i++) {
            Object request = tab.findViewById(new int[]{R.id.img1, R.id.img2, R.id.img3}[i])
                    .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            // Glide stores its request on the image view, and the request's text holds the model
            // URL of entries 0, 1 and 2.
            assertTrue(String.valueOf(request).contains("[model=" + entry(i).getString("img") + ","));
        }
        RecyclerView featured = tab.findViewById(R.id.list1), lessons = tab.findViewById(R.id.list2);
        assertEquals(20, featured.getAdapter().getItemCount());
        assertEquals(2, lessons.getAdapter().getItemCount());
        // The assertions tie featured position 0 to entry 2 and lessons position 1 to entry 23.
        clickItem(tab, R.id.list1, 0);
        TextView shown = featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals(entry(2).getString("title"), shown.getText().toString());
        assertPlays(main, entry(2).getString("title"), entry(2).getString("url"));
        clickItem(tab, R.id.list2, 1);
        assertPlays(main, entry(23).getString("title"), entry(23).getString("url"));
        click(tab.findViewById(R.id.img1));
        assertPlays(main, entry(0).getString("title"), entry(0).getString("url"));
    }

    @Test
    public void levelTabListsCourseVideosThatPlay() throws Exception {
        open(R.id.tab_video, 1);
        // Level tab position 1 is expected to open VideoActivity titled 基础 and listing every
        // Tab3Model video.
        clickItem(tab, R.id.tabList, 1);
        VideoActivity level = follow(main, VideoActivity.class);
        assertEquals("基础", title(level));
        assertEquals(Tab3Model.getVideo().size(), ((RecyclerView) level.findViewById(R.id.list)).getAdapter().getItemCount());
        clickItem(level.getWindow().getDecorView(), R.id.list, 3);
        Tab3Model video = Tab3Model.getVideo().get(3);
        assertPlays(level, video.title, video.content);
    }

    @Test
    public void pickedVideoWinsOverEarlierTabButNotOverLaterOne() throws Exception {
        open(R.id.tab_video, 1);
        // The level activity started by the tab click is consumed first. An image click then
        // starts only the player, and a later tab click at position 0 still opens VideoActivity
        // with index 0.
        clickItem(tab, R.id.tabList, 2);
        follow(main, VideoActivity.class);
        click(tab.findViewById(R.id.img2));
        assertPlays(main, entry(1).getString("title"), entry(1).getString("url"));
        assertNull(shadowOf(main).getNextStartedActivity());
        clickItem(tab, R.id.tabList, 0);
        assertEquals(0, follow(main, VideoActivity.class).getIntent().getIntExtra("index", -1));
    }

    @Test
    public void feedbackNeedsTextThenMailsIt() throws Exception {
        open(R.id.tab_setting, 1);
        click(tab.findViewById(R.id.feedback));
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // An empty submit must show a toast, keep the activity open and start nothing.
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.etContent)).setText(" 很好用 ");
        click(feedback.findViewById(R.id.btnSubmit));
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void eachAgreementShowsItsOwnText() throws Exception {
        open(R.id.tab_setting, 1);
        // The asserted pairs are layoutPrivacy with user_agreement and policy with privacy_policy.
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        int[] texts = {R.string.user_agreement, R.string.privacy_policy};
        for (int i = 0; i < 2; i++) {
            click(tab.findViewById(rows[i]));
            PrivacyActivity page = follow(main, PrivacyActivity.class);
            assertEquals(main.getString(texts[i]), ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
        }
    }

    @Test
    public void recommendToggleFlipsIconAndStoredValue() throws Exception {
        int[] icons = {R.mipmap.icon_set_notice_close, R.mipmap.icon_set_notice_open};
        // The loop runs twice with a new activity each time. Pass 0 starts with the open icon and
        // a click turns it off, storing false. Pass 1 reads the stored value, shows the close
        // icon, and a click turns it on, storing true.
        for (int i = 0; i < 2; i++) {
            open(R.id.tab_setting, 1);
            ImageView toggle = tab.findViewById(R.id.qib_user_notice);
            assertEquals(View.VISIBLE, toggle.getVisibility());
            assertEquals(icons[1 - i], shadowOf(toggle.getDrawable()).getCreatedFromResId());
            click(toggle);
            assertEquals(icons[i], shadowOf(toggle.getDrawable()).getCreatedFromResId());
            assertEquals(i == 1, PushSettings.isEnabled());
        }
    }
}
