/*
 * Base for the screen tests: a static block starts a SchoolServer from a JSON file on a free port
 * and points the app's server setting at it before any app class reads it. The helpers launch
 * activities from intents, follow started activities, advance the main looper and poll until an
 * asynchronous reply has been handled, so each test reads as a sequence of user steps.
 */
package com.ixvirix.kangjia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvirix.kangjia.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SchoolServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher against the school server stand-in, one server per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        try {
            // Port 0 lets the system pick a free port; the property must be set before
            // HttpConstants loads, since its addresses are fixed then.
            int port = new SchoolServer("stubs/server/school.json").start(0);
            System.setProperty("kangjia.server", "http://127.0.0.1:" + port + "/");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static LoginActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        return (LoginActivity) launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity launch(Intent intent) {
        try {
            // The activity is built by class, and the intent is passed along so its extras reach
            // the screen.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return (T) launch(intent);
    }

    static void idle() {
        // Advances the paused main looper by 20 ms, running posted work that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds, e.g. until the server's reply is handled. */
    static void await(BooleanSupplier done) {
        // At most 500 rounds of looper time plus a 10 ms real sleep, about 5 s of waiting, which
        // gives network threads time to finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more so a condition that turns true in the last round passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** The text of row i of a list, its views' texts joined by spaces. */
    static String row(ViewGroup list, int i) {
        ViewGroup row = (ViewGroup) list.getChildAt(i);
        StringBuilder text = new StringBuilder();
        for (int v = 0; v < row.getChildCount(); v++) {
            if (row.getChildAt(v) instanceof TextView) {
                text.append(((TextView) row.getChildAt(v)).getText()).append(' ');
            }
        }
        return text.toString().trim();
    }

    /** On the choose screen: waits for the children, checks the given rows and confirms. */
    static <T extends Activity> T choose(ChooseActivity choose, int... rows) {
        // Rows are the grid's child views, which exist only after the children reply has filled it
        // and only for visible positions.
        await(() -> choose.GvChoose.getChildCount() > 0);
        for (int row : rows) {
            ((CheckBox) choose.GvChoose.getChildAt(row).findViewById(R.id.Cb_choose)).setChecked(true);
        }
        click(choose.BtChoose);
        return next(choose);
    }

    static MainActivity login(String username, String password) {
        LoginActivity login = start();
        login.EtLoginAccount.setText(username);
        login.EtLoginPassword.setText(password);
        click(login.BtLogin);
        // Login finishes its screen on success, so this waits for the server's reply.
        await(login::isFinishing);
        return next(login);
    }
}
