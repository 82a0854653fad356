/*
 * Robolectric tests that start the app's Home, AllTopic and Variable screens, click their views,
 * and check which activity each click starts by reading it from the clicking activity's shadow.
 * started and homeShowing are shared by the tests. homeShowing clicks a drawer row and then idles
 * the main looper, so work posted by that click runs before any view lookup. The last test checks
 * that a topic screen's ExpandableLayout starts with its text rows hidden and shows them after a
 * tap on the header.
 */
package com.lorbera.python;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbera.python.activities.ClassObject;
import com.lorbera.python.activities.Datatype;
import com.lorbera.python.activities.Dictionary;
import com.lorbera.python.activities.Variable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import iammert.com.expandablelib.ExpandableLayout;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call reads the next
     * start. If nothing was started it returns null, and this line throws a NullPointerException
     * instead of failing an assert.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static Home homeShowing(int drawerItem) {
        Home home = Robolectric.setupActivity(Home.class);
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, drawerItem, drawerItem);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        Home home = Robolectric.setupActivity(Home.class);
        // views and screens are parallel arrays and must keep the same order and length: clicking
        // views[i] must start screens[i]. For example, index 3 clicks adcard5 and expects
        // Dictionary.
        int[] views = {R.id.seeAll, R.id.layoutStart, R.id.card3, R.id.adcard5, R.id.layoutbasic, R.id.Oops,
                R.id.interview_qus, R.id.pattern_code};
        Class<?>[] screens = {AllTopic.class, ExplorePy.class, Datatype.class, Dictionary.class, Basicpy.class,
                Oops.class, IntervQues.class, PatternCode.class};
        // Each click's intent is taken off the queue by the check right after it, so a click that
        // starts nothing fails at once instead of matching a later intent.
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void topicRowsOpenTheScreenOfTheirCase() {
        AllTopic allTopic = Robolectric.setupActivity(AllTopic.class);
        ListView list = allTopic.findViewById(R.id.SeeAllTopicListView);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Class and Object", list.getAdapter().getItem(15));
        // With a null view, performItemClick still passes position 15 and id 15 to the list's
        // click listener. That is the row whose item was just checked to be "Class and Object".
        list.performItemClick(null, 15, 15);
        assertEquals(ClassObject.class.getName(), started(allTopic));

        // Drawer row 3 must put a list with id SeeAllTopicList into Home. Row 19 of that list must
        // start PatternCode.
        Home home = homeShowing(3);
        ListView fragmentList = home.findViewById(R.id.SeeAllTopicList);
        fragmentList.performItemClick(null, 19, 19);
        assertEquals(PatternCode.class.getName(), started(home));
    }

    @Test
    public void topicScreenShowsTitleAndExpandsSections() {
        Variable variable = Robolectric.setupActivity(Variable.class);
        assertEquals("Variables", variable.getSupportActionBar().getTitle());
        ExpandableLayout sections = variable.findViewById(R.id.expandLayoutTopic);
        // The layout adds a section's parent row and then its child rows. Child 0 is therefore the
        // first section's header and child 1 its first text row.
        View header = sections.getChildAt(0);
        View firstText = sections.getChildAt(1);
        // Item 0 of variable_1 is the header text and item 1 the first text row, as the two text
        // asserts below check.
        String[] lesson = variable.getResources().getStringArray(R.array.variable_1);
        assertEquals(lesson[0], ((TextView) header.findViewById(R.id.tv_parent_name)).getText().toString());
        assertEquals(View.GONE, firstText.getVisibility());
        header.performClick();
        assertEquals(View.VISIBLE, firstText.getVisibility());
        assertEquals(lesson[1], ((TextView) firstText).getText().toString());
    }
}
