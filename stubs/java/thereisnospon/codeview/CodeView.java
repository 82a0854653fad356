/*
 * Stand-in for CodeView of the thereisnospon codeview library, which no registry here serves:
 * shows source code as monospace text in the colours of its theme.
 */
package thereisnospon.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CodeView extends TextView {

    private CodeViewTheme theme = CodeViewTheme.IR_BLACK;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
    }

    public CodeView setTheme(CodeViewTheme theme) {
        this.theme = theme;
        return this;
    }

    public CodeView fillColor() {
        setBackgroundColor(theme.background);
        return this;
    }

    public void showCode(String code) {
        setTextColor(theme.text);
        setText(code);
    }
}
