package com.lorbera.python;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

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

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void drawerItemsShowTheirFragments() {
        Home home = Robolectric.setupActivity(Home.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertEquals("Home", home.getSupportActionBar().getTitle());

        Class<?>[] expected = {HomeFragment.class, FragmentBasics.class, OopsFragment.class, TopicFragment.class,
                InterviewQusFragment.class, PatternFragment.class, AboutFragment.class};
        ListView drawer = home.findViewById(R.id.drawer_list);
        for (int i = expected.length - 1; i >= 0; i--) {
            drawer.performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(expected[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }
}
