/*
 * Robolectric tests of the start screen: which tab fragment is visible after each bottom-tab
 * click, and where the Mine tab leads when nobody is signed in. The launch, click, follow and
 * lastToast helpers come from AppTest.
 */
package com.valsano.truckbroker;

import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.fragment.HomeFragment;
import com.valsano.truckbroker.moudle.main.fragment.MsgFragment;
import com.valsano.truckbroker.moudle.main.fragment.WorkFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start screen and its four bottom tabs. */
public class MainActivityTest extends AppTest {

    /**
     * Returns the last visible fragment in the manager's list, or null when none is visible. A
     * null result makes the instanceof checks below fail.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                last = fragment;
            }
        }
        return last;
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity activity = launch(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        // One Home at start, so the hall loads once.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomeFragment).count());

        // Each tab click should swap the visible fragment and, for the Work and Messages tabs, set
        // the title text.
        click(activity, R.id.main_list);
        assertTrue(shown(activity) instanceof WorkFragment);
        assertEquals("工作台", activity.tv_title.getText().toString());

        // R.id.main_mine leads to MsgFragment and the 消息 title. The ids are used as they stand.
        click(activity, R.id.main_mine);
        assertTrue(shown(activity) instanceof MsgFragment);
        assertEquals("消息", activity.tv_title.getText().toString());

        // Going back to the first tab must show HomeFragment again.
        click(activity, R.id.main_carrier);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void mineTabWithoutLoginOpensLogin() {
        MainActivity activity = launch(MainActivity.class);
        // There is no signIn call first, so main_exit meets a signed-out user.
        click(activity, R.id.main_exit);
        assertEquals("您目前尚未登录，请先登录", lastToast());
        follow(activity, TestCodeLoginActivity.class);
    }
}
