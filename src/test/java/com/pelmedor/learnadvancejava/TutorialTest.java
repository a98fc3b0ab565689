/*
 * Tests Tutorial through its intent extras: type picks an asset folder or the online editor, and
 * uri picks the zero-based page. The helpers open a lesson and read the last URL its webTutorial
 * loaded. Other tests replay WebViewClient callbacks to check the loading dialog, click the share
 * and Up items, and fling the web view to check the action bar.
 */
package com.pelmedor.learnadvancejava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    private static Tutorial open(Intent intent) {
        return Robolectric.buildActivity(Tutorial.class, intent).setup().get();
    }

    private static Intent lesson(int type, int uri) {
        return new Intent(RuntimeEnvironment.getApplication(), Tutorial.class).putExtra("type", type).putExtra("uri", uri);
    }

    private static String loadedUrl(Tutorial tutorial) {
        return shadowOf(tutorial.webTutorial).getLastLoadedUrl();
    }

    @Test
    public void loadsTheAssetPageOfItsType() {
        // The index is the type, and null entries are skipped; uri 2 must load page 3 in each
        // folder.
        String[] folders = {null, "Basic", "JSP", "Servlet", "Jdbc", null, "Interview"};
        for (int type = 1; type < folders.length; type++)
            if (folders[type] != null)
                assertEquals("file:///android_asset/" + folders[type] + "/3.htm", loadedUrl(open(lesson(type, 2))));
        // An intent with no extras falls back to Basic page 1.
        assertEquals("file:///android_asset/Basic/1.htm", loadedUrl(open(new Intent())));
    }

    @Test
    public void codingAreaShowsLoadingDialogUntilThePageFinishes() {
        Tutorial tutorial = open(lesson(7, 0));
        assertEquals("https://rextester.com/l/java_online_compiler", loadedUrl(tutorial));
        assertEquals("Coding Area", tutorial.getSupportActionBar().getTitle());

        WebViewClient client = shadowOf(tutorial.webTutorial).getWebViewClient();
        // The loading dialog appears when the page starts and must close when it finishes.
        client.onPageStarted(tutorial.webTutorial, loadedUrl(tutorial), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        client.onPageFinished(tutorial.webTutorial, loadedUrl(tutorial));
        assertFalse(dialog.isShowing());

        // a redirect starts the page twice before it finishes
        client.onPageStarted(tutorial.webTutorial, loadedUrl(tutorial), null);
        dialog = ShadowDialog.getLatestDialog();
        client.onPageStarted(tutorial.webTutorial, loadedUrl(tutorial), null);
        client.onPageFinished(tutorial.webTutorial, loadedUrl(tutorial));
        // One finish must close both the earlier dialog and the latest, so a redirect leaves no
        // dialog stuck on screen.
        assertFalse(dialog.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        client.onPageStarted(tutorial.webTutorial, loadedUrl(tutorial), null);
        // Cancelling the dialog during a load must finish the activity; idling runs the cancel
        // callback before the check.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Tutorial tutorial = open(lesson(1, 0));
        shadowOf(tutorial).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text must begin with the app name followed by the store link; more text may follow
        // it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(tutorial.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=com.pelmedor.learnadvancejava"));
    }

    @Test
    public void verticalFlingsHideAndShowTheActionBar() {
        Tutorial tutorial = open(lesson(1, 0));
        ActionBar bar = tutorial.getSupportActionBar();
        // Going from y 300 to 200 covers 100 pixels in 20 ms, about 5000 pixels a second upward,
        // and hides the bar. A 19-pixel downward move leaves it hidden, while a 100-pixel one
        // shows it again.
        fling(tutorial.webTutorial, 300, 200);
        assertFalse(bar.isShowing());
        fling(tutorial.webTutorial, 281, 300);
        assertFalse(bar.isShowing());
        fling(tutorial.webTutorial, 200, 300);
        assertTrue(bar.isShowing());
    }

    private static void fling(CustomWebView view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The move event at 18 ms and nine tenths of the way gives the detector's velocity tracker
        // a sample, so the up event can be read as a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 18, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * 0.9f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        // Idling runs anything posted during the fling before the bar is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeAndBackLeaveTheLesson() {
        Tutorial tutorial = open(lesson(1, 0));
        shadowOf(tutorial).clickMenuItem(android.R.id.home);
        assertTrue(tutorial.isFinishing());

        tutorial = open(lesson(1, 0));
        // Back must finish the lesson as Up does.
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
    }
}
