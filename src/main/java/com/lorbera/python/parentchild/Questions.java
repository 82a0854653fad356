/*
 * An expandable group whose title is the header text and whose Answers list supplies the child
 * rows.
 */
package com.lorbera.python.parentchild;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Questions extends ExpandableGroup<Answers> {
    public Questions(String title, List<Answers> items) {
        super(title, items);
    }
}
