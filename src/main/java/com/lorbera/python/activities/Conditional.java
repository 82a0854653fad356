/*
 * Topic screen titled Conditions, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on conditions.
 */
public class Conditional extends TopicActivity {

    public Conditional() {
        super("Conditions", R.array.conditional_1, R.array.conditional_2, R.array.conditional_3);
    }
}
