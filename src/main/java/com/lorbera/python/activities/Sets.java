/*
 * Topic screen titled Sets, built by TopicActivity from three arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on sets.
 */
public class Sets extends TopicActivity {

    public Sets() {
        super("Sets", R.array.sets_1, R.array.sets_2, R.array.sets_3);
    }
}
