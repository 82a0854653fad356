/*
 * A CheckedTextView that, once built from layout attributes, applies the custom typeface named in
 * those attributes or in its style.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class TypefaceCheckedTextView extends CheckedTextView implements TypefaceView {

    public TypefaceCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceInitializer.init(this, context, attrs);
    }
}
