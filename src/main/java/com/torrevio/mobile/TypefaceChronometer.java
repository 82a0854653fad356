/*
 * A Chronometer that, once built from layout attributes, applies the custom typeface named in
 * those attributes or in its style.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class TypefaceChronometer extends Chronometer implements TypefaceView {

    public TypefaceChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceInitializer.init(this, context, attrs);
    }
}
