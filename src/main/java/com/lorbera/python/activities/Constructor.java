/*
 * Topic screen titled Constructor, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on constructors.
 */
public class Constructor extends TopicActivity {

    public Constructor() {
        super("Constructor", R.array.constructor_1, R.array.constructor_2, R.array.constructor_3);
    }
}
