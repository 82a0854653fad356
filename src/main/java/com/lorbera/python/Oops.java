/*
 * Shows an OOP topics screen: a toolbar with up navigation and an options menu, three cards that
 * each open a detail screen, and eight expandable panels that each reveal one explanatory text
 * taken from string resources. onCreate wires everything in a fixed order: toolbar, card
 * listeners, the about dialog, a renderer for each panel, then one section for each panel built by
 * getSection1 to getSection8. The dialog field is created once in onCreate, filled and shown by
 * aboutPopup, and dismissed in onDestroy. Menu choices go through onOptionsItemSelected to finish,
 * aboutPopup, rateMe or shareApp. Card taps go through onClick.
 */
package com.lorbera.python;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.lorbera.python.activities.ClassObject;
import com.lorbera.python.activities.Constructor;
import com.lorbera.python.activities.Inheritance;
import com.lorbera.python.utils.Child;
import com.lorbera.python.utils.Parent;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.util.ArrayList;
import java.util.List;

public class Oops extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sized for five cards, but onCreate fills only slots 0 to 2. Those three are the ones onClick
     * handles.
     */
    CardView[] card = new CardView[5];
    /**
     * Created once in onCreate and reused by every aboutPopup call. onDestroy dismisses it so the
     * window does not outlive the activity.
     */
    Dialog aboutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oops);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The getSupportActionBar calls below read the bar installed here, so this call has to
        // come first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("OOPs");
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, where it finishes
        // this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every card registers this activity as its click listener. onClick tells the cards apart
        // only by view id.
        card[0] = findViewById(R.id.oopcard1);
        card[0].setOnClickListener(this);
        card[1] = findViewById(R.id.oopcard2);
        card[1].setOnClickListener(this);
        card[2] = findViewById(R.id.oopcard3);
        card[2].setOnClickListener(this);

        // Only the Dialog object exists at this point. Its layout and listeners are set each time
        // aboutPopup runs.
        aboutDialog = new Dialog(this);

        // Each of the eight panels gets its own renderer with the same body. The header row shows
        // Parent.name, and the child row shows Child.disc.
        ExpandableLayout expandableLayoutDef = findViewById(R.id.expandLayoutDef);
        expandableLayoutDef.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                // The arrow is chosen from isExpanded each time the header is rendered. An
                // expanded panel gets ic_expand_less and a collapsed one gets ic_expand_more.
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        // Same renderer as the definition panel. Only the target layout differs.
        ExpandableLayout expandableLayoutObject = findViewById(R.id.expandLayoutObject);
        expandableLayoutObject.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer again, bound to the class panel.
        ExpandableLayout expandableLayoutClass = findViewById(R.id.expandLayoutClass);
        expandableLayoutClass.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer, bound to the methods panel.
        ExpandableLayout expandableLayoutMethod = findViewById(R.id.expandLayoutMethod);
        expandableLayoutMethod.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer, bound to the inheritance panel.
        ExpandableLayout expandableLayoutInheritance = findViewById(R.id.expandLayoutInheritance);
        expandableLayoutInheritance.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer, bound to the polymorphism panel.
        ExpandableLayout expandableLayoutPolymorphism = findViewById(R.id.expandLayoutPolymorphism);
        expandableLayoutPolymorphism.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer, bound to the encapsulation panel.
        ExpandableLayout expandableLayoutEncapsulation = findViewById(R.id.expandLayoutEncapsulation);
        expandableLayoutEncapsulation.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // Same renderer, bound to the abstraction panel.
        ExpandableLayout expandableLayoutAbstraction = findViewById(R.id.expandLayoutAbstraction);
        expandableLayoutAbstraction.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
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

        // add section
        expandableLayoutDef.addSection(getSection1());
        // Each panel receives exactly one section, in order. expandLayoutDef pairs with section 1,
        // and so on through expandLayoutAbstraction with section 8.
        expandableLayoutObject.addSection(getSection2());
        expandableLayoutClass.addSection(getSection3());
        expandableLayoutMethod.addSection(getSection4());
        expandableLayoutInheritance.addSection(getSection5());
        expandableLayoutPolymorphism.addSection(getSection6());
        expandableLayoutEncapsulation.addSection(getSection7());
        expandableLayoutAbstraction.addSection(getSection8());


    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from staying attached to a
        // finishing activity. Dismissing a dialog that is not showing has no effect.
        aboutDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.menu.main supplies the about, rate and share items handled below. Returning true makes
        // the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No branch returns early. Every id, handled or not, ends in the super call below.
        switch (item.getItemId()) {

            case android.R.id.home:
                // Finishing pops this screen and returns to whatever started it.
                finish();
                break;

            case R.id.about:
                aboutPopup();
                break;

            case R.id.rate:
                rateMe();
                break;

            case R.id.share:
                shareApp();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    public void shareApp() {

        // Sends the share_link string as plain text, so any app that accepts text/plain can
        // receive it.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link));
        // The chooser makes the user pick a target each time, under the title "Share Via".
        startActivity(Intent.createChooser(shareIntent, "Share Via"));

        // The toast shows as soon as the chooser starts, whether or not anything is actually
        // shared.
        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();

    }

    public void rateMe() {

        try {
            // Tries rate_link1 first. If no installed app can handle that URI,
            // ActivityNotFoundException sends control to rate_link2.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2))));
        }
    }

    public void aboutPopup() {

        // Setting the layout again on every call inflates fresh views. The listeners below are
        // therefore attached to the views that will actually be shown.
        aboutDialog.setContentView(R.layout.about_popup);
        TextView versionTv = aboutDialog.findViewById(R.id.titleTv);
        TextView versionTv2 = aboutDialog.findViewById(R.id.titleTv);
        ImageView close = aboutDialog.findViewById(R.id.closePopupImg);
        // Close only hides the dialog. The same Dialog object is reused the next time the popup
        // opens.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aboutDialog.dismiss();
            }
        });

        // The follow image opens a fixed web profile page through an ACTION_VIEW intent.
        ImageView follow = aboutDialog.findViewById(R.id.followInsta);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_user/?hl=en")));
            }
        });
        // A transparent window background lets only the popup layout's own drawing show, without
        // the default dialog frame.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        aboutDialog.show();
    }

    /**
     * Builds the Definition panel's section: one Parent header and a single Child holding
     * python_oops1. The other getSection methods repeat this shape with another title and
     * resource.
     */
    private Section<Parent, Child> getSection1() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Definition");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops1)));


        // addAll appends to the Section's own children list. Adding more Child entries to the list
        // above would give the panel more rows.
        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection2() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Object");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops2)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection3() {
        Section<Parent, Child> section = new Section<>();
        // Class header. Its text comes from python_oops3.
        Parent parent = new Parent("Class");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops3)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection4() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Methods");

        List<Child> list = new ArrayList<>();
        // Resources are chosen by name, not by section index. Sections 4 to 8 read python_oops6 to
        // python_oops10.
        list.add(new Child(getString(R.string.python_oops6)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection5() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Inheritance");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops7)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection6() {
        Section<Parent, Child> section = new Section<>();
        // Polymorphism header, paired with python_oops8.
        Parent parent = new Parent("Polymorphism");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops8)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection7() {
        Section<Parent, Child> section = new Section<>();
        Parent parent = new Parent("Encapsulation");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops9)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    private Section<Parent, Child> getSection8() {
        Section<Parent, Child> section = new Section<>();
        // The last panel's header is titled "Data Abstraction" and shows python_oops10.
        Parent parent = new Parent("Data Abstraction");

        List<Child> list = new ArrayList<>();
        list.add(new Child(getString(R.string.python_oops10)));


        section.parent = parent;
        section.children.addAll(list);

        return section;
    }

    /**
     * Each card id maps to one screen: oopcard1 opens ClassObject, oopcard2 opens Constructor and
     * oopcard3 opens Inheritance. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.oopcard1:
                startActivity(new Intent(Oops.this,ClassObject.class));
                break;
            case R.id.oopcard2:
                startActivity(new Intent(Oops.this,Constructor.class));
                break;
            case R.id.oopcard3:
                startActivity(new Intent(Oops.this,Inheritance.class));
                break;
        }
    }
}
