/*
 * Runs a local admin API server and routes the JVM's plain HTTP traffic to it through the proxy
 * properties. The report the app sends on its first online start is then counted there per
 * package. It launches the splash twice: the count must reach one and stay there.
 */
package com.mirolio.universalacremote;

import static org.junit.Assert.assertEquals;

import com.mirolio.universalacremote.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appadmin.AdminApiServer;

/**
 * The first-run report reaches the admin API stand-in: the JVM's HTTP proxy points the code's own
 * URL at it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadReportTest {

    private static final String PACKAGE = "com.mirolio.universalacremote";
    private AdminApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port, which port() reads back for the proxy
        // setting.
        server = new AdminApiServer(0);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        // Clearing the proxy stops later tests in the same JVM from routing HTTP to a server that
        // is gone.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @Test
    public void firstOnlineStartReportsOnceAndLaterStartsNever() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls at most 100 times every 100 ms, up to 10 s, and stops as soon as one download is
        // counted.
        for (int i = 0; i < 100 && server.downloads(PACKAGE) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, server.downloads(PACKAGE));

        // The second launch shares app state with the first within the test. The 1.5 s wait gives
        // any second report time to arrive before the count is checked.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Thread.sleep(1500);
        assertEquals(1, server.downloads(PACKAGE));
    }
}
