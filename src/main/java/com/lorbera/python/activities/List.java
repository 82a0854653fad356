/*
 * Topic screen titled List, built by TopicActivity from three arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on lists.
 */
public class List extends TopicActivity {

    public List() {
        super("List", R.array.list_1, R.array.list_2, R.array.list_3);
    }
}
