/*
 * A Button that applies the custom typeface named in its attributes or style as soon as it is
 * built. Every constructor passes the view to TypefaceInitializer after the superclass setup; the
 * one-argument form passes null attributes, so only the theme and default style can supply the
 * name.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TypefaceButton extends Button implements TypefaceView {

    public TypefaceButton(Context context) {
        super(context);
        TypefaceInitializer.init(this, context, null);
    }

    public TypefaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceInitializer.init(this, context, attrs);
    }

    public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypefaceInitializer.init(this, context, attrs);
    }
}
