/*
 * Drives Examples under Robolectric. It starts the screen with uri 1 and a title, then checks the
 * action bar, the asset URL and that JavaScript is on. It replays the page's finish and the bridge
 * call by hand and checks that the text view shows the text. Finally it checks that Up closes the
 * screen.
 */
package com.pelmedor.learnadvancejava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ExamplesTest {

    @Test
    public void showsTheProgramTextThatThePageHandsOver() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Examples.class)
                .putExtra("uri", 1).putExtra("title", "Read a Text File");
        Examples examples = Robolectric.buildActivity(Examples.class, intent).setup().get();
        assertEquals("Read a Text File", examples.getSupportActionBar().getTitle());

        WebView web = examples.findViewById(R.id.webExamples);
        ShadowWebView shadow = shadowOf(web);
        // uri 1 maps to page 2 because Examples adds one to the zero-based index.
        assertEquals("file:///android_asset/Program/2.htm", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // After onPageFinished the last loaded URL is the javascript: bridge call, not the page
        // itself.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:window.INTERFACE.processContent("));
        // Robolectric runs no JavaScript: call the interface as the page would.
        ((MyJavaScriptInterface) shadow.getJavascriptInterface("INTERFACE")).processContent("class ReadFile {}");
        // Idling the main looper runs any work the interface posted, so the text is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("class ReadFile {}", ((TextView) examples.findViewById(R.id.txtProgram)).getText().toString());

        shadowOf(examples).clickMenuItem(android.R.id.home);
        assertTrue(examples.isFinishing());
    }
}
