package com.pritatro.real4kwallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.pritatro.real4kwallpapers.app.AppController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What every app test needs: the providers Android starts with the app, a way to wait for the
 * app's background threads, and a Volley queue that answers from the test's own data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** URLs the test network was asked for, in order. */
    public final List<String> requested = new ArrayList<>();

    @Before
    public void startProviders() {
        // Android creates the manifest's content providers when the app starts; Robolectric doesn't.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.pritatro.real4kwallpapers.firebaseinitprovider").close();
    }

    /** Runs the main Looper until the condition holds, giving background threads time to finish. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 60 second cap turns a condition that never holds into a failed assertion instead of
        // a hung test.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not reached", System.currentTimeMillis() < end);
            // The sleep gives background threads time; the idle then runs whatever they posted to
            // the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** AppController's queue answers a URL with its body from the map; any other URL fails. */
    public void answer(Map<String, String> bodies) {
        RequestQueue queue = new RequestQueue(new NoCache(), request -> {
            // The URL is recorded before the lookup, so requests that fail are listed too.
            requested.add(request.getUrl());
            String body = bodies.get(request.getUrl());
            if (body == null) throw new NoConnectionError();
            // A known URL answers with a 200 response whose body is the UTF-8 bytes of the string.
            return new NetworkResponse(body.getBytes(StandardCharsets.UTF_8));
        }, 1, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        queue.start();
        AppController.getInstance().requestQueue = queue;
    }
}
