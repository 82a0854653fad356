/*
 * Topic screen titled Modules, built by TopicActivity from three string arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on modules.
 */
public class Modules extends TopicActivity {

    public Modules() {
        super("Modules", R.array.modules_1, R.array.modules_2, R.array.modules_3);
    }
}
