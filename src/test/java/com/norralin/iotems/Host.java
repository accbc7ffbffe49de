package com.norralin.iotems;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.PrepaymentServer;

/** What the tests need of the host: the server stand-in, and waiting for the app's IO threads. */
final class Host {
    private Host() {
    }

    static PrepaymentServer startServer() throws IOException {
        PrepaymentServer server = new PrepaymentServer();
        server.start(0);
        return server;
    }

    static String address(PrepaymentServer server) {
        return "http://127.0.0.1:" + server.port();
    }

    /** Registers a user straight on the server, as another phone would have. */
    static void register(PrepaymentServer server, String account, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address(server)
                + "/basic/prepayment/user/register").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().close();
    }

    /** Runs the main looper until the condition holds, while the app's requests finish. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
