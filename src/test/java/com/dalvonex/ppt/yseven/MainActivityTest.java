/*
 * Starts MainActivity on its home tab and checks that each bottom tab button shows exactly one
 * matching fragment and becomes selected, then that destroying the activity clears the home
 * fragment's list field.
 */
package com.dalvonex.ppt.yseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.dalvonex.ppt.yseven.fragment.HomeFrament;
import com.dalvonex.ppt.yseven.fragment.IconsFrament;
import com.dalvonex.ppt.yseven.fragment.SettingFragment;
import com.dalvonex.ppt.yseven.fragment.VideoFrament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndOpensEachTab() throws Exception {
        TestSupport.startApi();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(HomeFrament.class, visibleTab(activity));
        // Home is clicked last, so the loop also covers returning to the first tab.
        int[] tabs = {R.id.tab_video, R.id.tab_icons, R.id.tab_setting, R.id.tab_home};
        Class<?>[] shown = {VideoFrament.class, IconsFrament.class, SettingFragment.class, HomeFrament.class};
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(activity.findViewById(tabs[i]).performClick());
            assertEquals(shown[i], visibleTab(activity));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
        // closing releases the views that the tabs bound
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        controller.destroy();
        Field list = HomeFrament.class.getDeclaredField("list");
        list.setAccessible(true);
        assertNull(list.get(home));
    }

    /**
     * Returns the single visible fragment's class, or null; a second visible one fails the
     * assertEquals.
     */
    private static Class<?> visibleTab(MainActivity activity) {
        Class<?> found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, found);
                found = f.getClass();
            }
        }
        return found;
    }
}
