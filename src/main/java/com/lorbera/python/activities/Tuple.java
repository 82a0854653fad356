/*
 * Tuple topic, passing TopicActivity a title and three array resource IDs.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on tuples.
 */
public class Tuple extends TopicActivity {

    public Tuple() {
        super("Tuple", R.array.tuple_1, R.array.tuple_2, R.array.tuple_3);
    }
}
