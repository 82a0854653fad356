/*
 * Topic screen titled Class and Object, built by TopicActivity from three string-array sections.
 */
package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on classes and objects.
 */
public class ClassObject extends TopicActivity {

    public ClassObject() {
        super("Class and Object", R.array.classobject_1, R.array.classobject_2, R.array.classobject_3);
    }
}
