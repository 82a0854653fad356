/*
 * Topic screen titled Dictionary, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on dictionaries.
 */
public class Dictionary extends TopicActivity {

    public Dictionary() {
        super("Dictionary", R.array.dictionary_1, R.array.dictionary_2, R.array.dictionary_3);
    }
}
