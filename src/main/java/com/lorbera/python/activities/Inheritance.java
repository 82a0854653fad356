/*
 * Topic screen titled Inheritance, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on inheritance.
 */
public class Inheritance extends TopicActivity {

    public Inheritance() {
        super("Inheritance", R.array.inheritance_1, R.array.inheritance_2, R.array.inheritance_3);
    }
}
