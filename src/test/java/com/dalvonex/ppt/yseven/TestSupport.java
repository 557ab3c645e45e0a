package com.dalvonex.ppt.yseven;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.api.TemplateApiServer;

/** Test helpers: the template API stand-in, and waiting for background work to reach the main thread. */
public final class TestSupport {
    private static TemplateApiServer server;

    private TestSupport() {
    }

    /** Starts the template API stand-in once and points the app's API host at it. */
    public static synchronized void startApi() throws java.io.IOException {
        if (server == null) {
            server = TemplateApiServer.start(0);
            System.setProperty("api.host", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
