/*
 * Checks the expandable sections on the basics and OOP screens, both as activities and as drawer
 * fragments. Each ExpandableLayout holds its header as child 0, then one row per text. Clicking
 * the header shows or hides those rows and swaps the arrow between the expand_more and expand_less
 * drawables. Card clicks on the OOP screens must start the matching TopicActivity subclass, and
 * each screen's about popup must close when the screen is destroyed.
 */
package com.lorbera.python;

import static com.lorbera.python.TopicsTest.homeShowing;
import static com.lorbera.python.TopicsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorbera.python.activities.ClassObject;
import com.lorbera.python.activities.Inheritance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import iammert.com.expandablelib.ExpandableLayout;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Reads the text of a row's TextView by id.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Object arrow(View header) {
        // Drawables are compared by ConstantState, since getDrawable returns a new object on each
        // call while drawables loaded from one resource share their state.
        return header.findViewById(R.id.arrow).getBackground().getConstantState();
    }

    /** Opens the about popup, destroys the screen as a rotation does, and checks the popup went with it. */
    static void aboutGoesWithScreen(ActivityController<? extends Activity> screen) {
        shadowOf(screen.get()).clickMenuItem(R.id.about);
        screen.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void basicsHeaderTogglesItsTextsAndArrow() {
        ActivityController<Basicpy> screen = Robolectric.buildActivity(Basicpy.class).setup();
        Basicpy basicpy = screen.get();
        assertEquals("Python Basics", basicpy.getSupportActionBar().getTitle());
        // Seven layouts; the expected header text for each sits at the same index in headers.
        int[] layouts = {R.id.expandLayoutvariable, R.id.expandLayoutdatatype, R.id.expandLayoutkey,
                R.id.expandLayoutidenty, R.id.expandLayoutcomment, R.id.expandLayouthello, R.id.expandLayoutoperator};
        String[] headers = {"Variable", "datatype", "Keywords", "Identifiers", "comment", "Hello World Program", "Operator"};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(headers[i], text(((ExpandableLayout) basicpy.findViewById(layouts[i])).getChildAt(0), R.id.tv_parent_name));
        }

        ExpandableLayout datatype = basicpy.findViewById(R.id.expandLayoutdatatype);
        View header = datatype.getChildAt(0);
        Object more = basicpy.getDrawable(R.drawable.ic_expand_more).getConstantState();
        Object less = basicpy.getDrawable(R.drawable.ic_expand_less).getConstantState();
        // Five children: the header and four texts.
        assertEquals(5, datatype.getChildCount());
        // The section starts collapsed, so the arrow shows expand_more.
        assertSame(more, arrow(header));
        header.performClick();
        assertSame(less, arrow(header));
        // Opening makes all four text rows visible; child 2 is the second text.
        for (int i = 1; i < 5; i++) {
            assertEquals(View.VISIBLE, datatype.getChildAt(i).getVisibility());
        }
        assertEquals(basicpy.getString(R.string.Python_datatype2_code1), text(datatype.getChildAt(2), R.id.tv_child_name));
        header.performClick();
        assertSame(more, arrow(header));
        // Closing hides the rows again; the last row is checked here.
        assertEquals(View.GONE, datatype.getChildAt(4).getVisibility());
        aboutGoesWithScreen(screen);
    }

    @Test
    public void basicsFragmentShowsItsSections() {
        // Position 1 is FragmentBasics in Home.showItem.
        Home home = homeShowing(1);
        ExpandableLayout comment = home.findViewById(R.id.expandLayoutcomment);
        assertEquals("comment", text(comment.getChildAt(0), R.id.tv_parent_name));
        // Nine children: the header and eight texts.
        assertEquals(9, comment.getChildCount());
    }

    @Test
    public void oopCardsOpenTheirScreensAndSectionsExpand() {
        ActivityController<Oops> screen = Robolectric.buildActivity(Oops.class).setup();
        Oops oops = screen.get();
        // Card 1 must start ClassObject, checked by class name.
        oops.findViewById(R.id.oopcard1).performClick();
        assertEquals(ClassObject.class.getName(), started(oops));
        ExpandableLayout polymorphism = oops.findViewById(R.id.expandLayoutPolymorphism);
        // Clicking the polymorphism header opens it; its first text row holds python_oops8.
        polymorphism.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, polymorphism.getChildAt(1).getVisibility());
        assertEquals(oops.getString(R.string.python_oops8), text(polymorphism.getChildAt(1), R.id.tv_child_name));
        aboutGoesWithScreen(screen);

        // Position 2 is OopsFragment, whose card 3 must start Inheritance.
        Home home = homeShowing(2);
        home.findViewById(R.id.oopcard3).performClick();
        assertEquals(Inheritance.class.getName(), started(home));
    }
}
