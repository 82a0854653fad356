package com.lorbera.python.parentchild;

/**
 * The answer shown under one interview question.
 */
public class Answers {
    public String answer;

    public Answers(String answer) {
        this.answer = answer;
    }
}
