/*
 * Checks the interview-question list. IntervQues and the drawer's position 4 both show 52 question
 * rows. Tapping a question inserts its answer directly under it and shifts later rows down by one
 * until the question is tapped again. row and tap drive the RecyclerView by hand: they scroll,
 * force a measure and layout, then read or click the bound holder's TextView.
 */
package com.lorbera.python;

import static com.lorbera.python.TopicsTest.homeShowing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterviewTest {

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so the
     * list is scrolled, measured and laid out at 1080 by 1920 before the lookup.
     */
    static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A measure spec of 0 means UNSPECIFIED mode with size 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each row's item view is itself a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Calls row first so the holder exists, then clicks it and idles the main looper so work
     * posted by the click runs before the next assertion.
     */
    static void tap(RecyclerView list, int position) {
        row(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void questionShowsAndHidesItsAnswer() {
        IntervQues activity = Robolectric.setupActivity(IntervQues.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // While collapsed there is one row per question: row n holds question n+1.
        assertEquals(52, list.getAdapter().getItemCount());

        tap(list, 0);
        // Tapping question 1 adds its answer as row 1, giving 53 rows; tapping it again removes
        // the answer and returns to 52.
        assertEquals(53, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.answer1), row(list, 1));
        tap(list, 0);
        assertEquals(52, list.getAdapter().getItemCount());

        assertEquals(activity.getString(R.string.ques26), row(list, 25));
        assertEquals(activity.getString(R.string.ques27), row(list, 26));
        assertEquals(activity.getString(R.string.ques31), row(list, 30));
        // Opening question 31 puts answer31 at row 31 and pushes ques32 from row 31 to row 32.
        tap(list, 30);
        assertEquals(activity.getString(R.string.answer31), row(list, 31));
        assertEquals(activity.getString(R.string.ques32), row(list, 32));
    }

    @Test
    public void fragmentListsTheQuestions() {
        // Position 4 is InterviewQusFragment in Home.showItem, which must give the same rows and
        // answer insertion as the activity.
        Home home = homeShowing(4);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(52, list.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.ques26), row(list, 25));
        assertEquals(home.getString(R.string.ques27), row(list, 26));
        assertEquals(home.getString(R.string.ques31), row(list, 30));
        tap(list, 30);
        assertEquals(home.getString(R.string.answer31), row(list, 31));
    }
}
