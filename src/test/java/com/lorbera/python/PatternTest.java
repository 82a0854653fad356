/*
 * Checks the pattern screens. The PatternCode list and the drawer's PatternFragment each open a
 * code screen for the tapped row, showing that pattern's code and output strings. A progress bar
 * on that screen is hidden after one second of looper time. The first test also checks that, once
 * the code screen is gone, the about popup attaches to the list screen that is live.
 */
package com.lorbera.python;

import static com.lorbera.python.TopicsTest.homeShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {

    /**
     * Reads a TextView's text by id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void patternRowOpensItsCodeAndOutput() {
        ActivityController<PatternCode> patternList = Robolectric.buildActivity(PatternCode.class).setup();
        PatternCode patternCode = patternList.get();
        ListView list = patternCode.findViewById(R.id.codeListV);
        // Twenty patterns; row 13 is the fourteenth, so it maps to code14 and output14.
        assertEquals(20, list.getAdapter().getCount());
        list.performItemClick(null, 13, 13);
        Intent intent = shadowOf(patternCode).getNextStartedActivity();
        assertEquals(CodeDispActivity.class.getName(), intent.getComponent().getClassName());
        // The selection is stored in PatternCode's shared preferences under SEL_CODE as the row's
        // label.
        assertEquals("14 Heart shape Pattern", PatternCode.sharedPreferences.getString(PatternCode.SEL_CODE, null));

        // The list is paused before the code screen is built, following the order of a forward
        // transition.
        patternList.pause();
        // Built with the started intent, so it receives what the list passed.
        ActivityController<CodeDispActivity> screen = Robolectric.buildActivity(CodeDispActivity.class, intent).setup();
        CodeDispActivity code = screen.get();
        assertEquals(code.getString(R.string.code14), text(code, R.id.codeview));
        assertEquals(code.getString(R.string.output14), text(code, R.id.output));
        assertEquals(View.VISIBLE, code.findViewById(R.id.prgbar).getVisibility());
        // The progress bar starts visible and must be gone after one second of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, code.findViewById(R.id.prgbar).getVisibility());

        // Returns to the list the way back navigation does: the code screen pauses, the list
        // restarts and resumes, then the code screen is destroyed.
        screen.pause();
        patternList.stop().restart().resume();
        screen.stop().destroy();
        shadowOf(patternCode).clickMenuItem(R.id.about);
        // The popup's base context must be the list, not the destroyed code screen.
        assertSame(patternCode, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void fragmentRowOpensCodeDisplay() {
        // Position 5 is PatternFragment in Home.showItem.
        Home home = homeShowing(5);
        ListView list = home.findViewById(R.id.codeListV);
        // Row 19, the twentieth, maps to code20 and output20; from the fragment the row starts
        // CodeDisplay rather than CodeDispActivity.
        list.performItemClick(null, 19, 19);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CodeDisplay.class.getName(), intent.getComponent().getClassName());

        ActivityController<CodeDisplay> screen = Robolectric.buildActivity(CodeDisplay.class, intent).setup();
        CodeDisplay code = screen.get();
        assertEquals(code.getString(R.string.code20), text(code, R.id.codeview));
        assertEquals(code.getString(R.string.output20), text(code, R.id.output));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, code.findViewById(R.id.prgbar).getVisibility());
        SectionsTest.aboutGoesWithScreen(screen);
    }
}
