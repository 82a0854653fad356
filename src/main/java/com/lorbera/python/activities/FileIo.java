package com.lorbera.python.activities;

import com.lorbera.python.R;

/**
 * Lessons on file input and output.
 */
public class FileIo extends TopicActivity {

    public FileIo() {
        super("File I/O", R.array.fileio_1, R.array.fileio_2, R.array.fileio_3);
    }
}
