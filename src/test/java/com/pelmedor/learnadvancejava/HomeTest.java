/*
 * Checks that the launcher intent resolves to Home. It then clicks every button and checks the
 * screen and extras that each click starts. Last, it builds each started screen from that intent,
 * to show the screen opens without failing.
 */
package com.pelmedor.learnadvancejava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherStartsEachScreenWithItsExtras() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();

        // Each entry holds a button id, the expected screen and the expected type extra; -1 marks
        // a start with no type, because -1 is the default that getIntExtra returns.
        Object[][] entries = {
                {R.id.basic, Tutorial.class, 1}, {R.id.jsp, Tutorial.class, 2},
                {R.id.servlet, More.class, -1}, {R.id.jdbc, JDBC.class, -1},
                {R.id.programs, Program.class, -1}, {R.id.interview, Tutorial.class, 6},
                {R.id.materials, Materials.class, -1}, {R.id.coding, Tutorial.class, 7}};
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity takes started intents in order, so each click must start
            // exactly one screen; a click that starts none gives null and fails the next line.
            Intent started = shadowOf(home).getNextStartedActivity();
            Class<?> screen = (Class<?>) entry[1];
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertEquals(entry[2], started.getIntExtra("type", -1));
            // Only tutorial starts carry uri 0; the other starts have no uri and read back -1.
            assertEquals(screen == Tutorial.class ? 0 : -1, started.getIntExtra("uri", -1));
            // the screen opens from that intent
            Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup();
        }
    }
}
