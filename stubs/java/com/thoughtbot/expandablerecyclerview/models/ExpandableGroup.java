/*
 * Stand-in for ExpandableGroup of thoughtbot's expandablerecyclerview, whose only served build
 * takes the old support-library RecyclerView: a titled group of items.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
