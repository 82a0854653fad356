/*
 * Shows the Python basics lesson as seven expandable sections, each with a heading and one or more
 * blocks of text from string resources. onCreate gives every ExpandableLayout the same renderer:
 * headings get their name and an expand arrow, and children get their text. It then adds one
 * section from a matching getSectionN builder to each layout. The action-bar menu, share, rate and
 * about popup work the same way as in the topic list. This screen keeps its own non-static about
 * Dialog, which is created in onCreate and dismissed in onDestroy.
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

import com.lorbera.python.utils.Child;
import com.lorbera.python.utils.Parent;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Basicpy extends AppCompatActivity {
    CardView[] card = new CardView[8];
    /**
     * Created at the end of onCreate and reused by every aboutPopup call; onDestroy dismisses it.
     */
    Dialog aboutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basicpy);
        Toolbar mtoolbar=findViewById(R.id.toolbar);
        setSupportActionBar(mtoolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Python Basics");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each of the seven layouts below gets an identical renderer. The parent row shows the
        // heading and an arrow that reflects expansion, and each child row shows one text block.
        ExpandableLayout expandableLayout = findViewById(R.id.expandLayoutvariable);

        // define ui
        expandableLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                // The arrow is redrawn on every render from isExpanded: ic_expand_less while open,
                // ic_expand_more while closed.
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            // A child holds only its disc text, which fills the child text view; both positions
            // are ignored.
            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the data type layout.
        ExpandableLayout expandableLayout1 = findViewById(R.id.expandLayoutdatatype);

        // define ui
        expandableLayout1.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the keywords layout.
        ExpandableLayout expandableLayout2 = findViewById(R.id.expandLayoutkey);

        // define ui
        expandableLayout2.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the identifiers layout.
        ExpandableLayout expandableLayout3 = findViewById(R.id.expandLayoutidenty);

        // define ui
        expandableLayout3.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the comments layout.
        ExpandableLayout expandableLayout4 = findViewById(R.id.expandLayoutcomment);

        // define ui
        expandableLayout4.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the hello world layout.
        ExpandableLayout expandableLayout5 = findViewById(R.id.expandLayouthello);

        // define ui
        expandableLayout5.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Same renderer for the operator layout; every renderer is set before any section is added
        // below.
        ExpandableLayout expandableLayout6 = findViewById(R.id.expandLayoutoperator);

        // define ui
        expandableLayout6.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView)view.findViewById(R.id.tv_parent_name)).setText(model.name);
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView)view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });

        // fill each layout with its section
        expandableLayout.addSection(getSection1());
        // The call order fixes the pairing. expandLayoutvariable takes section 1,
        // expandLayoutdatatype 2, expandLayoutkey 3, expandLayoutidenty 4, expandLayoutcomment 5,
        // expandLayouthello 6 and expandLayoutoperator 7. Each layout gets a single section here.
        expandableLayout1.addSection(getSection2());
        expandableLayout2.addSection(getSection3());
        expandableLayout3.addSection(getSection4());
        expandableLayout4.addSection(getSection5());
        expandableLayout5.addSection(getSection6());
        expandableLayout6.addSection(getSection7());
        // Made last in onCreate; the about menu item and onDestroy both dereference this field, so
        // it must be assigned before either can run.
        aboutDialog=new Dialog(this);
    }


    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is not showing does nothing, so this call is harmless when the
        // popup was never opened; it keeps the popup window from outliving the screen.
        aboutDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // As in the topic list, every handled item still falls through to super, whose result
            // is returned.
            case R.id.share:
                shareApp();
                break;
            case R.id.rate:
                rateMe();
                break;
            case R.id.about:
                aboutPopup();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same share flow as the topic list: plain-text share_link through a "Share Via" chooser, then
     * an immediate toast.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link));
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();
    }

    /**
     * Falls back from rate_link1 to rate_link2 only when no app can handle the first link.
     */
    public void rateMe() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2))));
        }
    }

    public void aboutPopup() {

        // Reinflates the popup into the same dialog on each call, so repeated taps reuse one
        // dialog rather than stacking new ones.
        aboutDialog.setContentView(R.layout.about_popup);
        TextView NameTv=aboutDialog.findViewById(R.id.titleTv);
        TextView NameTv1=aboutDialog.findViewById(R.id.titleTv);
        ImageView closeImg= aboutDialog.findViewById(R.id.closePopupImg);
        ImageView instafollow= aboutDialog.findViewById(R.id.followInsta);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the dialog; it stays assigned and can be shown again by the
                // next aboutPopup call.
                aboutDialog.dismiss();
            }
        });
        instafollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/devprofile/?hl=en")));
            }
        });
        // The transparent background lets the popup layout supply its own visible shape.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        aboutDialog.show();
    }

    /**
     * Builds the "Variable" section with a single child from Python_variable. Children are
     * gathered in a list and copied into section.children with one addAll, which keeps their
     * order.
     */
    private Section<Parent, Child> getSection1() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("Variable");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.Python_variable)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * Four children, shown top to bottom in the order they are added, from Python_datatype1
     * through Python_datatype4_out1.
     */
    private Section<Parent, Child> getSection2() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("datatype");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.Python_datatype1)));
        childList.add(new Child(getString(R.string.Python_datatype2_code1)));
        childList.add(new Child(getString(R.string.Python_datatype3)));
        childList.add(new Child(getString(R.string.Python_datatype4_out1)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * The keywords section holds one text block.
     */
    private Section<Parent, Child> getSection3() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("Keywords");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.python_keyword)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * The identifiers section holds one text block.
     */
    private Section<Parent, Child> getSection4() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("Identifiers");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.python_identifiers)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * Eight children under "comment", displayed in the numeric order of the python_comments
     * resources, 1 through 8.
     */
    private Section<Parent, Child> getSection5() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("comment");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.python_comments1)));
        childList.add(new Child(getString(R.string.python_comments2_code1)));
        childList.add(new Child(getString(R.string.python_comments3)));
        childList.add(new Child(getString(R.string.python_comments4_output1)));
        childList.add(new Child(getString(R.string.python_comments5)));
        childList.add(new Child(getString(R.string.python_comments6_code2)));
        childList.add(new Child(getString(R.string.python_comments7)));
        childList.add(new Child(getString(R.string.python_comments8_output2)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }

    /**
     * Four children under "Hello World Program", added in resource order 1 to 4.
     */
    private Section<Parent, Child> getSection6() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("Hello World Program");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.python_hello_world1)));
        childList.add(new Child(getString(R.string.python_hello_world2_code)));
        childList.add(new Child(getString(R.string.python_hello_world3)));
        childList.add(new Child(getString(R.string.python_hello_world4_code)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }
    /**
     * The operator section holds one text block from python_operator1.
     */
    private Section<Parent, Child> getSection7() {
        Section<Parent,Child> section = new Section<>();

        Parent parent = new Parent("Operator");

        List<Child> childList = new ArrayList<>();

        childList.add(new Child(getString(R.string.python_operator1)));
        section.parent=parent;
        section.children.addAll(childList);
        return section;
    }
}
