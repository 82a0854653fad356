/*
 * Stand-in for CodeViewTheme of the thereisnospon codeview library, which no registry here
 * serves: a theme is a background and a text colour.
 */
package thereisnospon.codeview;

public enum CodeViewTheme {
    IR_BLACK(0xFF000000, 0xFFF6F3E8);

    final int background;
    final int text;

    CodeViewTheme(int background, int text) {
        this.background = background;
        this.text = text;
    }
}
