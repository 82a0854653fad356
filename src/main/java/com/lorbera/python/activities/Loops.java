/*
 * Topic screen titled Loops, built by TopicActivity from three arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on loops.
 */
public class Loops extends TopicActivity {

    public Loops() {
        super("Loops", R.array.loops_1, R.array.loops_2, R.array.loops_3);
    }
}
