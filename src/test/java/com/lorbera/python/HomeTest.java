/*
 * Checks under Robolectric that Home starts on the home fragment titled Home and that every drawer
 * row shows its fragment. For each position the test opens the drawer through the toolbar's
 * navigation button and lets the slide finish with settle. It then clicks the row, lets the close
 * finish, and checks the fragment class in content_frame and that its view is shown.
 */
package com.lorbera.python;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lorbera.python.ui.Pattern.PatternFragment;
import com.lorbera.python.ui.about.AboutFragment;
import com.lorbera.python.ui.basics.FragmentBasics;
import com.lorbera.python.ui.home.HomeFragment;
import com.lorbera.python.ui.interview_qus.InterviewQusFragment;
import com.lorbera.python.ui.oops.OopsFragment;
import com.lorbera.python.ui.topics.TopicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Runs the drawer's slide, which Robolectric draws no frames for. */
    private static void settle(DrawerLayout drawerLayout) {
        // Sixty steps of 16 ms advance the clock about 0.96 s; each step calls computeScroll so
        // the drawer moves to where its scroller has reached.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerItemsShowTheirFragments() {
        Home home = Robolectric.setupActivity(Home.class);
        // setupActivity runs onCreate with no saved state, so showItem(0) has already placed the
        // home fragment and set its title.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertEquals("Home", home.getSupportActionBar().getTitle());

        // Ordered like the cases in Home.showItem, so index i holds the fragment expected for
        // drawer position i.
        Class<?>[] expected = {HomeFragment.class, FragmentBasics.class, OopsFragment.class, TopicFragment.class,
                InterviewQusFragment.class, PatternFragment.class, AboutFragment.class};
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Runs from the last position down, so each click, position 0 included, must show a
        // different fragment from the one before; a step that changed nothing would fail.
        for (int i = expected.length - 1; i >= 0; i--) {
            // The navigation button that the drawer toggle puts on the toolbar is an ImageButton,
            // so clicking every ImageButton child opens the drawer without knowing its index.
            for (int c = 0; c < toolbar.getChildCount(); c++) {
                if (toolbar.getChildAt(c) instanceof ImageButton) {
                    toolbar.getChildAt(c).performClick();
                }
            }
            settle(drawerLayout);
            assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
            // The view argument may be null; the listener uses only the position.
            drawer.performItemClick(null, i, i);
            settle(drawerLayout);
            assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
            // The replace was committed asynchronously, and settle's looper idling has run it by
            // this point.
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(expected[i], shown.getClass());
            // isShown also needs the view attached with every ancestor visible, so a fragment that
            // exists without a visible view fails here.
            assertTrue(shown.getView().isShown());
        }
    }
}
