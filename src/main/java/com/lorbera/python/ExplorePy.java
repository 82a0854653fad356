package com.lorbera.python;

import com.lorbera.python.activities.TopicActivity;

/**
 * An introduction to Python: what it is, its features and where it is used.
 */
public class ExplorePy extends TopicActivity {

    public ExplorePy() {
        super("Explore Python", R.array.explorepy_1, R.array.explorepy_2, R.array.explorepy_3);
    }
}
