/*
 * A RadioButton that, once built from layout attributes, applies the custom typeface named in
 * those attributes or in its style.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TypefaceRadioButton extends RadioButton implements TypefaceView {

    public TypefaceRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceInitializer.init(this, context, attrs);
    }
}
