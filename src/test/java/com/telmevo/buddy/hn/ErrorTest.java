/*
 * Checks the two failure paths of a list request: a 500 status still gives an empty list and a
 * hidden spinner, and a dropped connection shows the screen's error toast and hides the spinner.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertTrue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorTest extends ShopServerTest {

    @Test
    public void errorStatusShowsAnEmptyListAndHidesTheSpinner() throws Exception {
        answer("departments.php", new MockResponse().setResponseCode(500));
        MainActivity home = Robolectric.setupActivity(MainActivity.class);

        // Waiting for zero rows still needs an adapter, so the error path must set one.
        rows(home, R.id.rv_vertical, 0);

        assertTrue(spinnerHidden(home));
    }

    @Test
    public void failedRequestShowsTheToastAndHidesTheSpinner() throws Exception {
        // DISCONNECT_AT_START closes the socket before any response, so the call fails instead of
        // returning a status.
        answer("bestsellers.php", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        BestSellerActivity activity = Robolectric.setupActivity(BestSellerActivity.class);

        waitFor("the toast", () -> "Bestseller error".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(spinnerHidden(activity));
    }
}
