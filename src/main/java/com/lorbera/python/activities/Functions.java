/*
 * Topic screen titled Functions, built by TopicActivity from three string arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on functions.
 */
public class Functions extends TopicActivity {

    public Functions() {
        super("Functions", R.array.functions_1, R.array.functions_2, R.array.functions_3);
    }
}
