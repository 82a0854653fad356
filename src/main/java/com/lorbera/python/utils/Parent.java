/*
 * Holds one public name string, set by the constructor.
 */
package com.lorbera.python.utils;

public class Parent {
    public String name;

    public Parent(String name) {
        this.name = name;
    }
}
