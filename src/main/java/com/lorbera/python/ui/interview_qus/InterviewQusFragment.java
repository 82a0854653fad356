/*
 * Builds the screen that lists 52 interview questions, each paired with one answer, all read from
 * numbered string resources. When the fragment attaches, both attach overloads store the host
 * activity cast to Home. In onCreateView the layout is inflated and the RecyclerView gets a
 * vertical LinearLayoutManager. A local list of Questions is then filled in order, question N with
 * answer N, and handed to an AnswerAdapter. Nothing is kept in fields between calls, so the whole
 * list is rebuilt every time the view is created.
 */
package com.lorbera.python.ui.interview_qus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.python.Home;
import com.lorbera.python.R;
import com.lorbera.python.parentchild.AnswerAdapter;
import com.lorbera.python.parentchild.Answers;
import com.lorbera.python.parentchild.Questions;

import java.util.ArrayList;

/**
 * Must be hosted by an activity of type Home, because both attach callbacks cast the host to that
 * class.
 */
public class InterviewQusFragment extends Fragment {
    /**
     * Host activity as Home, assigned while the fragment attaches and holding that reference from
     * then on.
     */
    Home mHome;

    /**
     * The cast throws ClassCastException if the host is not a Home, so a wrong host fails at
     * attach time rather than later.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mHome = (Home) context;
    }

    /**
     * In androidx, Fragment.onAttach(Context) calls this deprecated overload when the host is an
     * activity, so the super call in the other overload reaches this one. mHome is then assigned
     * twice, to the same object.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHome = (Home) activity;
    }

    /**
     * Runs every time the view is created, including when the fragment comes back from the back
     * stack. The 52 entries are rebuilt on each run instead of being cached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_interview_qus, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows; the default
        // LinearLayoutManager stacks them vertically in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declared without a value because each block below points it at a new list before use.
        ArrayList<Answers> mList;
        // Rows appear in the order questions are added here, ques1 first through ques52 last.
        ArrayList<Questions> mInterviewQuestion= new ArrayList<>();
        mList = new ArrayList<>();
        // Each block pairs answerN with quesN. A question with several answers would add more
        // Answers to the same list before constructing its Questions.
        mList.add(new Answers(getResources().getString(R.string.answer1)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques1),mList));
        // A fresh list is created before every question, so each Questions gets its own list
        // object. Calling add on one shared list would put every later answer into the list
        // already passed to earlier questions.
        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer2)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques2),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer3)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques3),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer4)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques4),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer5)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques5),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer6)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques6),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer7)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques7),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer8)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques8),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer9)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques9),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer10)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques10),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer11)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques11),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer12)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques12),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer13)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques13),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer14)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques14),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer15)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques15),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer16)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques16),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer17)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques17),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer18)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques18),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer19)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques19),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer20)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques20),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer21)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques21),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer22)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques22),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer23)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques23),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer24)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques24),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer25)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques25),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer26)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques26),
                mList));
        // The numbering continues without gaps; a skipped or repeated number would drop or
        // duplicate a row, and a missing resource id would stop the build.
        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer27)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques27),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer28)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques28),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer29)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques29),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer30)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques30),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer31)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques31),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer32)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques32),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer33)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques33),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer34)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques34),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer35)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques35),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer36)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques36),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer37)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques37),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer38)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques38),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer39)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques39),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer40)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques40),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer41)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques41),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer42)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques42),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer43)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques43),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer44)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques44),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer45)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques45),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer46)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques46),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer47)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques47),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer48)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques48),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer49)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques49),
                mList));
        // Question numbers here run in step with the answer numbers, so a single-number change
        // must update both resource ids.
        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer50)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques50),
                mList));

        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer51)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques51),
                mList));

        // Last of the 52 pairs. Adding a question means defining ques53 and answer53 and adding
        // one more block here, before the adapter is set.
        mList = new ArrayList<>();
        mList.add(new Answers(getResources().getString(R.string.answer52)));
        mInterviewQuestion.add(new Questions(getResources().getString(R.string.ques52),
                mList));

        // The adapter is given the list only after all entries are added. The fragment keeps no
        // reference to the list, so later changes have to go through the adapter.
        recyclerView.setAdapter(new AnswerAdapter(mInterviewQuestion));
        // Returned without being stored; the fragment looks up no views outside this method.
        return root;
    }
}
