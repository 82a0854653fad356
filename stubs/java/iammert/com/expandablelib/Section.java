/*
 * Stand-in for Section of the iammert expandablelib library, which no registry here serves:
 * one header model and the child models shown under it.
 */
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public P parent;
    public List<C> children = new ArrayList<>();
}
