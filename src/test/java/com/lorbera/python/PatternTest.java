package com.lorbera.python;

import static com.lorbera.python.TopicsTest.homeShowing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void patternRowOpensItsCodeAndOutput() {
        PatternCode patternCode = Robolectric.setupActivity(PatternCode.class);
        ListView list = patternCode.findViewById(R.id.codeListV);
        assertEquals(20, list.getAdapter().getCount());
        list.performItemClick(null, 13, 13);
        Intent intent = shadowOf(patternCode).getNextStartedActivity();
        assertEquals(CodeDispActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("14 Heart shape Pattern", PatternCode.sharedPreferences.getString(PatternCode.SEL_CODE, null));

        CodeDispActivity code = Robolectric.buildActivity(CodeDispActivity.class, intent).setup().get();
        assertEquals(code.getString(R.string.code14), text(code, R.id.codeview));
        assertEquals(code.getString(R.string.output14), text(code, R.id.output));
        assertEquals(View.VISIBLE, code.findViewById(R.id.prgbar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, code.findViewById(R.id.prgbar).getVisibility());
    }

    @Test
    public void fragmentRowOpensCodeDisplay() {
        Home home = homeShowing(5);
        ListView list = home.findViewById(R.id.codeListV);
        list.performItemClick(null, 19, 19);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CodeDisplay.class.getName(), intent.getComponent().getClassName());

        CodeDisplay code = Robolectric.buildActivity(CodeDisplay.class, intent).setup().get();
        assertEquals(code.getString(R.string.code20), text(code, R.id.codeview));
        assertEquals(code.getString(R.string.output20), text(code, R.id.output));
    }
}
