/*
 * Runs the same walk through tapSecondRow on the servlet, JDBC and program lists, then checks
 * where the first tap leads. The last test opens every asset page that the title arrays imply. All
 * lists store state in the preferences file named data_storage_file. A row's flag key is the
 * list's isread key plus "_" and the row index, and the count of read rows sits under the
 * totalread key.
 */
package com.pelmedor.learnadvancejava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonListTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void servletListTicksAndRemembersLessons() {
        Intent started = tapSecondRow(More.class, R.id.rvMoreTutorial, R.array.more,
                R.string.servlet_isread_key, R.string.servlet_totalread_key);
        assertEquals(Tutorial.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("type", -1));
    }

    @Test
    public void jdbcListTicksAndRemembersLessons() {
        Intent started = tapSecondRow(JDBC.class, R.id.rvjdbc, R.array.jdbc,
                R.string.jdbc_isread_key, R.string.jdbc_totalread_key);
        assertEquals(Tutorial.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("type", -1));
    }

    @Test
    public void programListTicksAndOpensExamples() {
        Intent started = tapSecondRow(Program.class, R.id.rvProgram, R.array.examples,
                R.string.practice_program_isread_key, R.string.practice_program_totalread_key);
        assertEquals(Examples.class.getName(), started.getComponent().getClassName());
        // Examples receives the tapped row's own title, here the second entry of the examples
        // array.
        assertEquals(context.getResources().getStringArray(R.array.examples)[1], started.getStringExtra("title"));
    }

    @Test
    public void everyTitleHasItsPage() throws Exception {
        int[] arrays = {R.array.more, R.array.jdbc, R.array.examples};
        String[] folders = {"Servlet", "Jdbc", "Program"};
        // Title p must have page p + 1: open throws IOException for a missing asset and fails the
        // test, and close releases the stream.
        for (int a = 0; a < arrays.length; a++)
            for (int p = 0; p < context.getResources().getStringArray(arrays[a]).length; p++)
                context.getAssets().open(folders[a] + "/" + (p + 1) + ".htm").close();
    }

    /**
     * Opens the list, checks its rows, taps row 1 twice and reopens the list; returns the intent
     * that the first tap started.
     */
    private Intent tapSecondRow(Class<? extends Activity> screen, int listId, int titlesId, int isReadKey, int totalKey) {
        String[] titles = context.getResources().getStringArray(titlesId);
        // Robolectric gives each test a fresh application and empty preferences, so every list
        // starts with no row read.
        Activity list = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = list.findViewById(listId);
        // Rows must appear in array order, and every tick must start hidden.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(rows, i).findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(View.INVISIBLE, row(rows, i).findViewById(R.id.image_done).getVisibility());
        }

        // The first tap must start the lesson with uri 1, tick the row at once, store true under
        // the isread key plus "_1", and raise the total from 0 to 1.
        row(rows, 1).performClick();
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(1, first.getIntExtra("uri", -1));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.image_done).getVisibility());
        SharedPreferences stored = context.getSharedPreferences(context.getString(R.string.data_storage_file), Context.MODE_PRIVATE);
        assertTrue(stored.getBoolean(context.getString(isReadKey) + "_1", false));
        assertEquals(1, stored.getInt(context.getString(totalKey), 0));

        // Tapping a row already read opens the lesson again but must not count it twice, so the
        // total stays 1.
        row(rows, 1).performClick();
        // filterEquals ignores extras, so this only checks that the same screen starts again.
        assertTrue(first.filterEquals(shadowOf(list).getNextStartedActivity()));
        assertEquals(1, stored.getInt(context.getString(totalKey), 0));

        // A new activity rebuilds the rows from the stored flags, so row 1 stays ticked and row 0
        // stays clear.
        RecyclerView reopened = Robolectric.buildActivity(screen).setup().get().findViewById(listId);
        assertEquals(View.VISIBLE, row(reopened, 1).findViewById(R.id.image_done).getVisibility());
        assertEquals(View.INVISIBLE, row(reopened, 0).findViewById(R.id.image_done).getVisibility());
        return first;
    }

    private static View row(RecyclerView rows, int position) {
        // Idling first lets the RecyclerView lay out after a start or click; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The position must be laid out on screen; otherwise the holder is null and this line
        // throws.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
