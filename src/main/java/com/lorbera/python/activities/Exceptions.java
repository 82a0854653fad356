/*
 * Topic screen titled Exceptions, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on exceptions.
 */
public class Exceptions extends TopicActivity {

    public Exceptions() {
        super("Exceptions", R.array.exceptions_1, R.array.exceptions_2, R.array.exceptions_3);
    }
}
