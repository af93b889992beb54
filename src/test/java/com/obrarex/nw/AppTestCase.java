/*
 * Base for the app's end-to-end Robolectric tests. Before each test, a new BackendServer reads
 * stubs/seed.json and listens on the port taken from api_base_url. After each test, every launched
 * screen is closed and then the backend is stopped. Screens open through launch, or through next,
 * which follows the intent the app last started, and both record each screen for cleanup. Backend
 * replies arrive on other threads, so tests wait with await, which keeps running the main looper
 * until a condition holds.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrarex.nw.activities.FilterIndustriesActivity;
import com.obrarex.nw.activities.HomeActivity;
import com.obrarex.nw.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Runs the app under Robolectric against a fresh stub backend on the port of api_base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendServer backend;
    /**
     * Holds every controller that launch makes, so stopAll can close each of those screens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(new File("stubs/seed.json"));
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // The greedy pattern keeps the digits between the last colon and a closing slash, so a URL
        // ending in ":8089/" gives port 8089. A URL without that ending is left whole, and
        // parseInt throws.
        backend.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        // Runs only after every screen has been closed.
        backend.stop();
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the activity through creation to a resumed, visible state. The intent may be
        // null, as logIn passes.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Sends the screen to the background, as a user does who leaves the app.
     */
    protected void leave(Activity screen) {
        for (ActivityController<?> controller : controllers) {
            // Matches by identity, then pauses and stops each matching controller in lifecycle
            // order.
            if (controller.get() == screen) {
                controller.pause().stop();
            }
        }
    }

    /**
     * Launches the screen that the app started last, which must be the given one.
     */
    protected <T extends Activity> T next(Class<T> screen) {
        // Consumes the started intent, so each one is handed out once.
        Intent intent = startedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    protected Intent startedIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing was started or every started intent has
        // already been taken.
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * Lets the main looper run the backend's answers until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        // The limit is ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs everything posted to the main looper so far, such as the app's handling of a
            // backend reply.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives the backend and network threads time to work before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast often holds the error text that explains the wait.
        fail("timed out waiting; last toast: " + toast());
    }

    protected static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(String text) {
        // Only the latest toast is compared, and equals against null stays false until a toast
        // appears.
        await(() -> text.equals(toast()));
    }

    protected static void awaitItems(RecyclerView list, int count) {
        // The count must match exactly, and the adapter must already be set.
        await(() -> list.getAdapter().getItemCount() == count);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles afterwards, as ButterKnife takes clicks again only once the main looper has run.
     */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in from the launcher and returns the Home screen that opens.
     */
    protected HomeActivity logIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.editTextEmail, email);
        type(login, R.id.editTextUserPwd, password);
        click(login, R.id.buttonEntrar);
        await(login::isFinishing);
        return next(HomeActivity.class);
    }

    /**
     * Opens the industries or areas picker, ticks the given rows and hands the result back.
     */
    protected void pick(Activity screen, Runnable open, int... rows) {
        open.run();
        FilterIndustriesActivity picker = next(FilterIndustriesActivity.class);
        ListView list = picker.findViewById(R.id.listItems);
        // The picker is expected to list four rows, so ticking waits until exactly four are there.
        await(() -> list.getCount() == 4);
        for (int row : rows) {
            // Rows are zero-based positions in the list.
            list.setItemChecked(row, true);
        }
        click(picker, R.id.buttonAceptar);
        // Hands the picker's result code and data to the calling screen. receiveResult uses the
        // intent that started the picker to find the request it answers.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View view) {
        // INVISIBLE and GONE both count as not shown.
        return view.getVisibility() == View.VISIBLE;
    }
}
