/*
 * Describes the two View methods that the typeface widgets must expose, and holds the shared setup
 * they call from their constructors. The setup looks up a typeface name and loads it through
 * TypefaceCache.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.torrevio.mobile.typeface.R;

public interface TypefaceView {

    public void setTypeface(Typeface typeface);

    public boolean isInEditMode();

    class TypefaceInitializer {
        static void init(final TypefaceView typeFaceView, final Context context, final AttributeSet attributeSet) {
            // In the layout editor preview nothing is looked up or loaded, so the view keeps its
            // normal font.
            if (!typeFaceView.isInEditMode()) {

                // The name comes from the explicit attributes first, then from the theme's
                // typefaceViewStyle attribute, then from the TypefaceView default style.
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                        R.styleable.TypeFaceView, R.attr.typefaceViewStyle, R.style.TypefaceView);
                String typeFaceName = typedArray.getString(R.styleable.TypeFaceView_customTypeface);
                typedArray.recycle();

                // When no name is found, or loading returns null, setTypeface is never called and
                // the platform font stays.
                if (typeFaceName != null) {
                    TypefaceCache typeFaceCache = TypefaceCache.getInstance();
                    Typeface typeFace = typeFaceCache.getTypeFace(typeFaceName, context.getResources());
                    if (typeFace != null) {
                        typeFaceView.setTypeface(typeFace);
                    }
                }
            }
        }
    }
}
