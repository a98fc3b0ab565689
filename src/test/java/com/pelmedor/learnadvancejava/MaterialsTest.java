/*
 * Clicks the six cards of Materials in turn and checks that each starts an ACTION_VIEW intent for
 * its own address. It then checks that the manifest names Home as the parent for Up.
 */
package com.pelmedor.learnadvancejava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.app.NavUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

    @Test
    public void eachCardOpensItsOwnLinkAndUpLeadsHome() {
        Materials materials = Robolectric.buildActivity(Materials.class).setup().get();
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview5, R.id.cardview6};
        // links[i] belongs to cards[i], so reordering either array breaks the match.
        String[] links = {
                "https://drive.google.com/file/d/1fIvE5dC5j4zVtiPBEx82i9Z36ZbfPKxL/view",
                "https://drive.google.com/file/d/1NtfCWvZEIC4_WCoqMQY-U8ytSFeQ4Ryr/view",
                "https://drive.google.com/file/d/1WG-AAYj9_Y81LiX_1KrHy4O9neGyEOjS/view",
                "https://drive.google.com/file/d/1JhcXLZamWWkWBqyNFPYPV4l5Zyis-oUU/view",
                "http://3.droppdf.com/files/iiR5l/java-performance-the-definitive-guide.pdf",
                "http://1.droppdf.com/files/mZ3eJ/apress-learn-java-for-web-development-2014.pdf"};
        for (int i = 0; i < cards.length; i++) {
            materials.findViewById(cards[i]).performClick();
            // Each click must start exactly one intent, or the queue falls out of step with the
            // arrays.
            Intent view = shadowOf(materials).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // AppCompat's up navigation follows the parent that the manifest declares
        assertEquals(Home.class.getName(), NavUtils.getParentActivityName(materials));
    }
}
