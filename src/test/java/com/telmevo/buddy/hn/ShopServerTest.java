/*
 * Runs a MockWebServer per test at the address the app calls, answering each request by its first
 * path segment from a map the test fills before it starts an activity. Helpers then drive
 * Robolectric's main looper until lists fill, pop started intents to build the next screen, read
 * the server's request log, and read views and the MyPref preferences.
 */
package com.telmevo.buddy.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: a local HTTP server at the buddy.baseUrl setting answers the shop API
 * with what each test gives, and an empty array for the rest.
 */
public abstract class ShopServerTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server and an empty
     * answer map.
     */
    protected final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query is ignored: /dashboard3api.php?variable=D1 and ?variable=S7 both look
                // up dashboard3api.php, so one answer serves every code.
                MockResponse answer = answers.get(request.getRequestUrl().pathSegments().get(0));
                // The empty array lets screens a test ignores fill with no rows instead of
                // waiting.
                return answer != null ? answer : new MockResponse().setBody("[]");
            }
        });
        HttpUrl base = HttpUrl.get(System.getProperty("buddy.baseUrl"));
        // The server must take exactly the host and port the app uses; if another process holds
        // that port, start throws.
        server.start(InetAddress.getByName(base.host()), base.port());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected void answer(String path, MockResponse response) {
        // A later answer for the same path replaces the earlier one, and it must be set before the
        // request is made.
        answers.put(path, response);
    }

    protected void answer(String path, String json) {
        answer(path, new MockResponse().setBody(json));
    }

    /** The path and query of the first request the server got for this path. */
    protected String request(String path) throws InterruptedException {
        // takeRequest returns null after five seconds with no request. Requests are consumed in
        // arrival order, so those for other paths are skipped here and are lost to later calls.
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/" + path)) {
                return r.getPath();
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** Runs the main looper, where Retrofit calls back, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // The sleep gives OkHttp's background thread time to answer; idle then runs the
            // callbacks posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list, once it shows this many rows. */
    protected static RecyclerView rows(Activity activity, int listId, int count) throws InterruptedException {
        final RecyclerView list = activity.findViewById(listId);
        // The count must match exactly, so a list with more rows also times out.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getChildCount() == count);
        return list;
    }

    /** Starts the activity that the last click asked for, with its intent, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent passes its extras, and setup runs create through
        // resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /** The texts of these views of the row, joined by spaces. */
    protected static String text(View row, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // No space goes before the first text: ids showing "A" and "B" give "A B".
            text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    protected static boolean spinnerHidden(Activity activity) {
        return activity.findViewById(R.id.material_design_ball_spin_fade_loader).getVisibility() == View.GONE;
    }
}
