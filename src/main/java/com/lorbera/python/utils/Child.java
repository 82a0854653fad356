/*
 * Holds one public string, set by the constructor.
 */
package com.lorbera.python.utils;

public class Child {
    public String disc;

    public Child(String disc) {
        this.disc = disc;
    }
}
