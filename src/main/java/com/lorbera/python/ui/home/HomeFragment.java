/*
 * Serves as the home screen menu. onCreateView inflates the layout, titles the action bar and
 * registers this fragment as the click listener for one text link and nineteen cards held in the
 * card array. Every click reaches onClick, which maps the view id to one activity class and starts
 * it with an explicit intent. Each of the twenty registered ids has a case there. onCreate runs
 * before onCreateView and sets the options menu flag.
 */
package com.lorbera.python.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lorbera.python.AllTopic;
import com.lorbera.python.Basicpy;
import com.lorbera.python.ExplorePy;
import com.lorbera.python.Home;
import com.lorbera.python.IntervQues;
import com.lorbera.python.Oops;
import com.lorbera.python.PatternCode;
import com.lorbera.python.R;
import com.lorbera.python.activities.Conditional;
import com.lorbera.python.activities.Datatype;
import com.lorbera.python.activities.Dictionary;
import com.lorbera.python.activities.Exceptions;
import com.lorbera.python.activities.FileIo;
import com.lorbera.python.activities.Functions;
import com.lorbera.python.activities.List;
import com.lorbera.python.activities.Loops;
import com.lorbera.python.activities.Modules;
import com.lorbera.python.activities.Operator;
import com.lorbera.python.activities.PyString;
import com.lorbera.python.activities.Sets;
import com.lorbera.python.activities.Tuple;
import com.lorbera.python.activities.Variable;

public class HomeFragment extends Fragment implements View.OnClickListener {

    //======================================================================================
    //
    //              IMPLEMENTING VARIABLES
    //
    //======================================================================================

    //TextView
    TextView seeAll ;

    //======================================================================================
    //
    //              CLASS REFERENCE
    //
    //======================================================================================

    CardView[] card = new CardView[20];


    //======================================================================================
    //
    //              ON CREATE VIEW
    //
    //======================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home,container, false);

        getActionBar().setTitle("Home");

        //TextView
        seeAll = view.findViewById(R.id.seeAll);
        // Because the fragment is the one listener for all twenty views, a new clickable view
        // needs both a setOnClickListener call here and a matching case in onClick.
        seeAll.setOnClickListener(this);

        //CardView
        card[0] = view.findViewById(R.id.layoutStart);
        // Slots 0 to 18 hold the cards in the order they are registered; onClick ignores the array
        // and goes only by view id.
        card[0].setOnClickListener(this);

        card[1] = view.findViewById(R.id.card1);
        card[1].setOnClickListener(this);

        card[2] = view.findViewById(R.id.card2);
        card[2].setOnClickListener(this);

        card[3] = view.findViewById(R.id.card3);
        card[3].setOnClickListener(this);

        card[4] = view.findViewById(R.id.card4);
        card[4].setOnClickListener(this);

        card[5] = view.findViewById(R.id.card5);
        card[5].setOnClickListener(this);

        card[6] = view.findViewById(R.id.card6);
        card[6].setOnClickListener(this);

        card[7] = view.findViewById(R.id.card7);
        card[7].setOnClickListener(this);

        card[8] = view.findViewById(R.id.card8);
        card[8].setOnClickListener(this);

        card[9] = view.findViewById(R.id.card9);
        card[9].setOnClickListener(this);

        // From here on the ids no longer follow the cardN pattern, so the slot number and the id
        // name differ; for example, card[10] is layoutbasic.
        card[10] = view.findViewById(R.id.layoutbasic);
        card[10].setOnClickListener(this);

        card[11] = view.findViewById(R.id.Oops);
        card[11].setOnClickListener(this);

        card[12] = view.findViewById(R.id.adcard1);
        card[12].setOnClickListener(this);

        card[13] = view.findViewById(R.id.adcard2);
        card[13].setOnClickListener(this);

        card[14] = view.findViewById(R.id.adcard3);
        card[14].setOnClickListener(this);

        card[15] = view.findViewById(R.id.adcard4);
        card[15].setOnClickListener(this);

        card[16] = view.findViewById(R.id.adcard5);
        card[16].setOnClickListener(this);

        card[17] = view.findViewById(R.id.interview_qus);
        card[17].setOnClickListener(this);

        card[18] = view.findViewById(R.id.pattern_code);
        card[18].setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate comes before onCreateView in the fragment lifecycle, so the flag is set before
        // the view exists.
        setHasOptionsMenu(true); // this fragment contributes items to the options menu
    }



    //======================================================================================
    //
    //              AVOID REDUNDANCY
    //
    //======================================================================================


    // This is the base abstraction for an action bar. It allows developers to incorporate a wide variety of UI possibilities
    // into the traditional action bar interaction model.
    private ActionBar getActionBar(){
        // Casts the host activity to Home on each call; a host of another type throws
        // ClassCastException.
        return ((Home)getActivity()).getSupportActionBar();
    }

    @Override
    public void onClick(View v) {

        // Dispatch uses the view id only; an id without a case falls through and starts nothing.
        switch (v.getId())
        {
            case R.id.Oops:
                // While the fragment is attached, getActivity() and getContext() both return the
                // host activity, so the cases that use one or the other build equivalent intents.
                startActivity(new Intent(getActivity(), Oops.class));
                break;

            case R.id.interview_qus:
                startActivity(new Intent(getActivity(), IntervQues.class));
                break;

            case R.id.pattern_code:
                startActivity(new Intent(getActivity(), PatternCode.class));
                break;

            case R.id.seeAll:
                startActivity(new Intent(getActivity(), AllTopic.class));
                break;

            case R.id.card1:
                // Variable here is the activity class from the activities package, as are the
                // other topic classes started by the card cases.
                startActivity(new Intent(getContext(), Variable.class));
                break;

            case R.id.card2:
                startActivity(new Intent(getContext(), Operator.class));
                break;

            case R.id.card3:
                startActivity(new Intent(getContext(), Datatype.class));
                break;

            case R.id.card4:
                startActivity(new Intent(getContext(), Conditional.class));
                break;

            case R.id.card5:
                startActivity(new Intent(getContext(), Loops.class));
                break;

            case R.id.card6:
                startActivity(new Intent(getContext(), Functions.class));
                break;

            case R.id.card7:
                startActivity(new Intent(getContext(), Exceptions.class));
                break;

            case R.id.card8:
                startActivity(new Intent(getContext(), Modules.class));
                break;

            case R.id.card9:
                startActivity(new Intent(getContext(), FileIo.class));
                break;

            case R.id.layoutStart:
                // layoutStart is card[0], the first view registered in onCreateView.
                startActivity(new Intent(getContext(), ExplorePy.class));
                break;

            case R.id.layoutbasic:
                startActivity(new Intent(getActivity(), Basicpy.class));
                break;

            case R.id.adcard1:
                startActivity(new Intent(getContext(), PyString.class));
                break;

            case R.id.adcard2:
                // List is the imported activity class, not java.util.List; that name cannot also
                // be imported by its simple name in this file.
                startActivity(new Intent(getContext(), List.class));
                break;

            case R.id.adcard3:
                startActivity(new Intent(getContext(), Tuple.class));
                break;

            case R.id.adcard4:
                startActivity(new Intent(getContext(), Sets.class));
                break;

            case R.id.adcard5:
                startActivity(new Intent(getContext(), Dictionary.class));
                break;
        }
    }

}
