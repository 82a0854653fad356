/*
 * Shows a tutorial page of seven collapsible topics, each an expandable layout found in the
 * inflated view. Every layout shows one header row and one or more body rows of string resources.
 * onCreateView sets the action bar title, gives every layout the same kind of renderer and then
 * adds one section per layout from the getSection methods. Each of those methods wraps a fixed
 * Parent title and an ordered list of Child texts into a Section. The host activity must be a
 * Home, because both attach and the title lookup cast to it.
 */
package com.lorbera.python.ui.basics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lorbera.python.Home;
import com.lorbera.python.R;
import com.lorbera.python.utils.Child;
import com.lorbera.python.utils.Parent;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.util.ArrayList;
import java.util.List;

public class FragmentBasics extends Fragment{

    //======================================================================================
    //
    //              CLASS REFERENCE
    //
    //======================================================================================

    CardView[] card = new CardView[8];
    Home mHome;

    //======================================================================================
    //
    //              PORT CONTEXT & ACTIVITIES TO FRAGMENT
    //
    //======================================================================================



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The androidx base onAttach(Context) forwards to this overload when the host is an
        // activity, so this overload also runs during attach and stores the same Home; a host of
        // any other type fails the cast with ClassCastException.
        mHome =  (Home) activity;               // This is used for port an activity to fragment
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, which may already have set mHome through the Activity
        // overload, so both assignments hold the same object.
        mHome =  (Home) context;                // This is used for port a context to fragment
    }


    //======================================================================================
    //
    //              ON CREATE VIEW
    //
    //======================================================================================



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // attachToRoot is false; the fragment manager places the view in container.
        View view = inflater.inflate(R.layout.fragment_basics, container, false);

        // The title is set each time the view is created, so coming back to this fragment puts its
        // title back after another screen such as HomeFragment changed it.
        getActionBar().setTitle("Python Basics");

        // Python variable layout
        ExpandableLayout expandableLayout = view.findViewById(R.id.expandLayoutvariable);
        // The header row layout must contain tv_parent_name and arrow, and each body row must
        // contain tv_child_name, because the renderer looks them up by id and casts without a
        // check.
        expandableLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                // isExpanded picks the drawable: true shows ic_expand_less, false shows
                // ic_expand_more.
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });


        // Python Datatype
        ExpandableLayout expandableLayout1 = view.findViewById(R.id.expandLayoutdatatype);
        // This renderer and the ones for the remaining five layouts repeat the variable layout's
        // renderer line for line, so any change to row binding has to be copied into all seven.
        expandableLayout1.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        //Python keywords
        ExpandableLayout expandableLayout2 = view.findViewById(R.id.expandLayoutkey);
        expandableLayout2.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        //IDENTIFIERS
        ExpandableLayout expandableLayout3 = view.findViewById(R.id.expandLayoutidenty);
        expandableLayout3.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        //COMMENTS
        ExpandableLayout expandableLayout4 = view.findViewById(R.id.expandLayoutcomment);
        expandableLayout4.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        //Hello World
        ExpandableLayout expandableLayout5 = view.findViewById(R.id.expandLayouthello);
        expandableLayout5.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        //Operator
        ExpandableLayout expandableLayout6 = view.findViewById(R.id.expandLayoutoperator);
        expandableLayout6.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded
                        ? R.drawable.ic_expand_less
                        : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });



        // Sections are added only after all seven renderers are set, and each layout gets exactly
        // one section. getSection1 goes to the variable layout and getSection2 to the datatype
        // layout, and so on through getSection7 and the operator layout.
        expandableLayout.addSection(getSection1());
        expandableLayout1.addSection(getSection2());
        expandableLayout2.addSection(getSection3());
        expandableLayout3.addSection(getSection4());
        expandableLayout4.addSection(getSection5());
        expandableLayout5.addSection(getSection6());
        expandableLayout6.addSection(getSection7());

        return view;
    }



    /**
     * Casts the host activity to Home on every call; getActivity() is usable here because the only
     * caller runs in onCreateView while the fragment is attached.
     */
    private ActionBar getActionBar(){
        return ((Home)getActivity()).getSupportActionBar();
    }

    // ----------------------------- SECTION FOR VARIABLE -------------------------

    private Section<Parent, Child> getSection1() {

        // The type arguments Parent and Child match those given to setRenderer, so the renderer
        // receives these objects as its models.
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Variable");

        List<Child> childList = new ArrayList<>();
        // getString reads the attached fragment's resources, so these builders only work while
        // attached, as they are when called from onCreateView.
        childList.add(new Child(getString(R.string.Python_variable)));

        section.parent = parent;
        // addAll appends to the section's own children list, so the order of the add calls is the
        // top-to-bottom order of the rows.
        section.children.addAll(childList);

        return section;
    }

    // ---------------------------- SECTION FOR DATATYPE ----------------------------

    private Section<Parent, Child> getSection2() {

        Section<Parent, Child> section = new Section<>();
        // The header text is shown exactly as given here, lowercase included, because renderParent
        // copies Parent.name unchanged.
        Parent parent = new Parent("datatype");

        List<Child> childList = new ArrayList<>();
        // Four rows, shown in the order they are added.
        childList.add(new Child(getString(R.string.Python_datatype1)));
        childList.add(new Child(getString(R.string.Python_datatype2_code1)));
        childList.add(new Child(getString(R.string.Python_datatype3)));
        childList.add(new Child(getString(R.string.Python_datatype4_out1)));

        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

    // ---------------------- SECTION FOR KEYWORDS ---------------------------------

    private Section<Parent, Child> getSection3() {

        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Keywords");

        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_keyword)));


        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

    // ---------------------- SECTION FOR IDENTIFIERS -------------------------------

    private Section<Parent, Child> getSection4() {

        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Identifiers");

        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_identifiers)));

        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

    // --------------------- SECTION FOR COMMENT --------------------------------------

    private Section<Parent, Child> getSection5() {

        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("comment");

        List<Child> childList = new ArrayList<>();
        // Eight rows, the largest section; each Child becomes its own row, so the fourth add is
        // the fourth row when the section is expanded.
        childList.add(new Child(getString(R.string.python_comments1)));
        childList.add(new Child(getString(R.string.python_comments2_code1)));
        childList.add(new Child(getString(R.string.python_comments3)));
        childList.add(new Child(getString(R.string.python_comments4_output1)));
        childList.add(new Child(getString(R.string.python_comments5)));
        childList.add(new Child(getString(R.string.python_comments6_code2)));
        childList.add(new Child(getString(R.string.python_comments7)));
        childList.add(new Child(getString(R.string.python_comments8_output2)));

        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

    // --------------------- HELLO WORLD --------------------------------------
    private Section<Parent, Child> getSection6() {

        Section<Parent, Child> section = new Section<>();
        // The title contains spaces and is displayed verbatim by renderParent.
        Parent parent = new Parent("Hello World Program");

        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_hello_world1)));
        childList.add(new Child(getString(R.string.python_hello_world2_code)));
        childList.add(new Child(getString(R.string.python_hello_world3)));
        childList.add(new Child(getString(R.string.python_hello_world4_code)));

        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

    /**
     * Supplies the operator layout with a single row, as the variable, keywords and identifiers
     * sections do.
     */
    private Section<Parent, Child> getSection7() {

        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Operator");

        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_operator1)));

        section.parent = parent;
        section.children.addAll(childList);

        return section;
    }

}
