/*
 * Topic screen titled Operators, built by TopicActivity from three string arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on operators.
 */
public class Operator extends TopicActivity {

    public Operator() {
        super("Operators", R.array.operator_1, R.array.operator_2, R.array.operator_3);
    }
}
