package com.ixrotra.tool172;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.DataServer;

/** Runs each test with the data-server stand-in as the app's proxy, and helps wait for the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected DataServer server;

    @Before
    public void startServer() {
        server = DataServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets background work and the main looper run until done holds, for at most 10 s. */
    protected static boolean waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that from started last, or null. */
    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest toast's text: the app's toast helper draws its own view. */
    protected static String toast() {
        return text(ShadowToast.getLatestToast());
    }

    protected static String text(Toast t) {
        return t == null ? null : text(t.getView(), android.R.id.message);
    }

    /** Starts the activity that from started last. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = started(from);
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }
}
