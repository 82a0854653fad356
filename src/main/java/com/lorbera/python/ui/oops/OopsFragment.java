/*
 * Builds the object-oriented programming topics screen from the fragment_oops layout. When the
 * view is created it sets the action bar title, wires three cards to open separate activities, and
 * gives eight ExpandableLayouts the same renderer. Each layout then receives exactly one Section:
 * a literal heading as the parent and one string-resource description as its child. Card taps all
 * go to this fragment's onClick, which chooses the activity by view id.
 */
package com.lorbera.python.ui.oops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lorbera.python.Home;
import com.lorbera.python.R;
import com.lorbera.python.activities.ClassObject;
import com.lorbera.python.activities.Constructor;
import com.lorbera.python.activities.Inheritance;
import com.lorbera.python.utils.Child;
import com.lorbera.python.utils.Parent;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener itself, so one onClick serves all three cards and tells them apart
 * by id.
 */
public class OopsFragment extends Fragment implements View.OnClickListener {
    /**
     * Length 3 matches the three card ids bound in onCreateView; indices 0 to 2 correspond to
     * oopcard1 to oopcard3.
     */
    CardView[] card = new CardView[3];
    /**
     * Host activity cast to Home, assigned during attach.
     */
    Home mHome;

    /**
     * androidx Fragment.onAttach(Context) calls this overload through the super call in the other
     * overload, so both run and assign the same host object.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mHome = (Home) context;
    }


    /**
     * The cast throws ClassCastException unless the host is a Home.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mHome = (Home) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_oops, container, false);
        // Goes through getActionBar, which casts getActivity() to Home. The title is overwritten
        // on every view creation, replacing whatever the host showed before.
        getActionBar().setTitle("Object Oriented Programming");
        card[0] = root.findViewById(R.id.oopcard1);
        // Each card registers this fragment as its listener, so the click reaches onClick with
        // that card as the view.
        card[0].setOnClickListener(this);
        card[1] = root.findViewById(R.id.oopcard2);
        card[1].setOnClickListener(this);
        card[2] = root.findViewById(R.id.oopcard3);
        card[2].setOnClickListener(this);


        // Each layout gets its renderer here but its section only at the end of this method, so a
        // renderer is already in place when any section is added.
        ExpandableLayout mDefinitionLayout = root.findViewById(R.id.expandLayoutDef);
        mDefinitionLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            // Writes the section's heading into tv_parent_name. The arrow background is chosen
            // from isExpanded: ic_expand_less while the section is open, ic_expand_more while it
            // is collapsed.
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            // Shows the child's disc text; the position arguments go unused because every section
            // here has exactly one child.
            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        // Same renderer as the definition layout. The eight layouts differ only in their view id
        // and in which section they receive at the end.
        ExpandableLayout mObjectLayout = root.findViewById(R.id.expandLayoutObject);
        mObjectLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        ExpandableLayout mClassLayout = root.findViewById(R.id.expandLayoutClass);
        mClassLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        ExpandableLayout mMethodLayout = root.findViewById(R.id.expandLayoutMethod);
        mMethodLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        ExpandableLayout mInheritanceLayout = root.findViewById(R.id.expandLayoutInheritance);
        mInheritanceLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        ExpandableLayout mPolymorphismLayout = root.findViewById(R.id.expandLayoutPolymorphism);
        mPolymorphismLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        ExpandableLayout mEncapsulationLayout = root.findViewById(R.id.expandLayoutEncapsulation);
        mEncapsulationLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        // Last of the eight identical renderers, for the layout that receives the "Data
        // Abstraction" section.
        ExpandableLayout mAbstractionLayout = root.findViewById(R.id.expandLayoutAbstraction);
        mAbstractionLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Layout and section pair in order: definition with section 1, through abstraction with
        // section 8. Each call targets a different layout, so the calls do not depend on each
        // other's order.
        mDefinitionLayout.addSection(getSection1());
        mObjectLayout.addSection(getSection2());
        mClassLayout.addSection(getSection3());
        mMethodLayout.addSection(getSection4());
        mInheritanceLayout.addSection(getSection5());
        mPolymorphismLayout.addSection(getSection6());
        mEncapsulationLayout.addSection(getSection7());
        mAbstractionLayout.addSection(getSection8());


        return root;

    }

    /**
     * Valid only while attached: getActivity() is null after detach, and the cast fails for any
     * host that is not a Home.
     */
    private ActionBar getActionBar() {
        return ((Home) getActivity()).getSupportActionBar();
    }

    /**
     * Builds a section with a fixed heading and one child holding a string resource. getString
     * needs the fragment to be attached, which holds while onCreateView runs.
     */
    private Section<Parent, Child> getSection1() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Definition");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops1)));
        section.parent = parent;
        // addAll copies the single child from the temporary list into the section's own children
        // list.
        section.children.addAll(childList);
        return section;
    }

    private Section<Parent, Child> getSection2() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Object");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops2)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    private Section<Parent, Child> getSection3() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Class");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops3)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * String resources are not numbered in step with sections: sections 4 to 8 read python_oops6
     * to python_oops10, so python_oops4 and python_oops5 are not read here.
     */
    private Section<Parent, Child> getSection4() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Methods");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops6)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    private Section<Parent, Child> getSection5() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Inheritance");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops7)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    private Section<Parent, Child> getSection6() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Polymorphism");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops8)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    private Section<Parent, Child> getSection7() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Encapsulation");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops9)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * The heading here is "Data Abstraction", while the layout it fills is looked up as
     * expandLayoutAbstraction.
     */
    private Section<Parent, Child> getSection8() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Data Abstraction");
        List<Child> childList = new ArrayList<>();
        childList.add(new Child(getString(R.string.python_oops10)));
        section.parent = parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * Picks the activity by the clicked view's id; an id that matches no case does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oopcard1:
                // Each case starts a new activity with an explicit Intent built from the
                // fragment's context. The fragment stays beneath it and is shown again when the
                // user goes back.
                startActivity(new Intent(getContext(), ClassObject.class));
                break;

            case R.id.oopcard2:
                startActivity(new Intent(getContext(), Constructor.class));
                break;

            case R.id.oopcard3:
                startActivity(new Intent(getContext(), Inheritance.class));
                break;

        }
    }
}
