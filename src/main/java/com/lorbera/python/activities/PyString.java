/*
 * Topic screen titled Strings, built by TopicActivity from three string arrays.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on strings.
 */
public class PyString extends TopicActivity {

    public PyString() {
        super("Strings", R.array.pystring_1, R.array.pystring_2, R.array.pystring_3);
    }
}
