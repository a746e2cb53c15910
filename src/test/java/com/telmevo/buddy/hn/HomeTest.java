/*
 * Checks the home screen's two startup lists and the double back press, whose two-second re-arm is
 * timed on Robolectric's paused main looper.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ShopServerTest {

    @Test
    public void startShowsOffersAndDepartments() throws Exception {
        answer("monthlyoffers.php", "[{\"image\":\"offer.png\"}]");
        answer("departments.php", "[{\"name\":\"Bakery\",\"departmentcode\":\"D1\"},"
                + "{\"name\":\"Grill\",\"departmentcode\":\"D2\"}]");

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The second row's name is checked to show that row order follows the answer.
        RecyclerView departments = rows(activity, R.id.rv_vertical, 2);
        assertEquals("Grill", text(departments.getChildAt(1), R.id.tvcategoryname));
        rows(activity, R.id.rv_horizontal, 1);
        assertTrue(spinnerHidden(activity));
        // The departments request always carries the fixed variable=departments.
        assertEquals("/departments.php?variable=departments", request("departments.php"));
    }

    @Test
    public void oneBackPressWarnsAndReArmsAfterTwoSeconds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.onBackPressed();

        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // The flag is read directly, so it must stay visible to this package.
        assertTrue(activity.doubleBackToExitPressedOnce);
        // idleFor advances the looper clock; at 1999 ms the posted reset has not run yet, and the
        // next 1 ms reaches 2000, when it runs and clears the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(activity.doubleBackToExitPressedOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(activity.doubleBackToExitPressedOnce);
    }
}
