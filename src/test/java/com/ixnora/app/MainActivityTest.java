/*
 * Robolectric test that starts MainActivity twice, checking each time that the bridge's WebView
 * loaded the local URL, the title is set and the bundled index.html asset exists.
 */
package com.ixnora.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsPage() throws Exception {
        for (int i = 0; i < 2; i++) {
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            assertEquals("https://localhost", shadowOf(a.getBridge().getWebView()).getLastLoadedUrl());
            assertEquals("Program", a.getTitle());
            // open throws if the asset is missing, failing the test; the stream is closed at once
            // since only its presence matters.
            a.getAssets().open("public/index.html").close();
        }
    }
}
