/*
 * A TextView that, once built from layout attributes, applies the custom typeface named in those
 * attributes or in its style.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceTextView extends TextView implements TypefaceView {

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceInitializer.init(this, context, attrs);
    }

    /**
     * Only delegates to TextView, so measuring is the same as for a plain TextView.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
