/*
 * Topic screen titled Data Types, built by TopicActivity from three string arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on data types.
 */
public class Datatype extends TopicActivity {

    public Datatype() {
        super("Data Types", R.array.datatype_1, R.array.datatype_2, R.array.datatype_3);
    }
}
