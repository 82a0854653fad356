/*
 * Variables topic: gives TopicActivity its title plus three array resource IDs, one per lesson
 * part.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on variables.
 */
public class Variable extends TopicActivity {

    public Variable() {
        super("Variables", R.array.variable_1, R.array.variable_2, R.array.variable_3);
    }
}
