/*
 * Builds a topic screen from a title and any number of string-array resource ids, both passed in
 * by each subclass's constructor. onCreate sets the title and the up arrow. It then installs a
 * renderer that fills header and text rows and flips the header arrow by expanded state. Finally
 * it turns each array, in the order given, into one section of the ExpandableLayout. The up arrow
 * finishes the screen.
 */
package com.lorbera.python.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbera.python.R;
import com.lorbera.python.utils.Child;
import com.lorbera.python.utils.Parent;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

/**
 * A topic screen: its title in the action bar with an up arrow, and one expandable section per
 * string array, whose first item is the header and the rest the texts shown under it.
 */
public abstract class TopicActivity extends AppCompatActivity {

    /**
     * Shown as the action-bar title in onCreate.
     */
    private final String title;
    /**
     * Resource ids, one per section, kept in the order passed; each topic class in this package
     * passes three, giving three sections.
     */
    private final int[] sectionArrays;

    /**
     * Takes varargs, so passing no ids gives a screen with no sections; the array is stored as
     * given, not copied.
     */
    protected TopicActivity(String title, int... sectionArrays) {
        this.title = title;
        this.sectionArrays = sectionArrays;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ExpandableLayout expandableLayout = findViewById(R.id.expandLayoutTopic);
        // The renderer is installed first; the sections added below are drawn through it.
        expandableLayout.setRenderer(new ExpandableLayout.Renderer<Parent, Child>() {
            @Override
            public void renderParent(View view, Parent model, boolean isExpanded, int parentPosition) {
                ((TextView) view.findViewById(R.id.tv_parent_name)).setText(model.name);
                // isExpanded picks the arrow: expand_less while the section is open, expand_more
                // while it is closed.
                view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
            }

            @Override
            public void renderChild(View view, Child model, int parentPosition, int childPosition) {
                ((TextView) view.findViewById(R.id.tv_child_name)).setText(model.disc);
            }
        });
        // Sections are added in array order, so the first id becomes the top section.
        for (int sectionArray : sectionArrays) {
            String[] texts = getResources().getStringArray(sectionArray);
            Section<Parent, Child> section = new Section<>();
            // Item 0 is the header, so each array needs at least one item or texts[0] throws. An
            // array of four strings gives a header and three texts; a single string gives a header
            // with none.
            section.parent = new Parent(texts[0]);
            for (int i = 1; i < texts.length; i++) {
                section.children.add(new Child(texts[i]));
            }
            expandableLayout.addSection(section);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen rather than navigating to a parent activity; super is still
        // called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
