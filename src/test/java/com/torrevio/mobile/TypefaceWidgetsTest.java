/*
 * Robolectric tests for the app's Typeface widgets. Each widget must take the font named by its
 * customTypeface attribute from the shared TypefaceCache. Without the attribute it takes the
 * cache's default font, and it keeps its own typeface when the asset cannot be loaded. assertSame
 * checks identity, so these tests prove a widget got the cached instance itself, not merely an
 * equal one.
 */
package com.torrevio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torrevio.mobile.typeface.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BiFunction;

@RunWith(RobolectricTestRunner.class)
public class TypefaceWidgetsTest {

    /**
     * This asset must load: the last test asserts the cache returns a non-null font for it.
     */
    private static final String FONT = "fonts/DejaVuSans.ttf";

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();
    /**
     * TypefaceCache is a singleton, so fonts loaded by one test stay cached for the others. The
     * identity checks hold whatever order the tests run in.
     */
    private final TypefaceCache cache = TypefaceCache.getInstance();

    /**
     * Each entry is a widget's (Context, AttributeSet) constructor. A widget added here is checked
     * by the first test with no other change.
     */
    private static final List<BiFunction<Context, AttributeSet, TextView>> WIDGETS = List.of(
            TypefaceTextView::new, TypefaceButton::new, TypefaceCheckedTextView::new,
            TypefaceChronometer::new, TypefaceRadioButton::new);

    private static AttributeSet typeface(String name) {
        // The attribute value is the asset path that the widgets pass to the cache.
        return Robolectric.buildAttributeSet().addAttribute(R.attr.customTypeface, name).build();
    }

    @Test
    public void everyWidgetTakesItsCustomTypefaceFromTheCache() {
        for (BiFunction<Context, AttributeSet, TextView> widget : WIDGETS) {
            TextView view = widget.apply(context, typeface(FONT));
            // The widget's class name is the failure message, so a failing entry names its widget.
            assertSame(view.getClass().getName(), cache.getTypeFace(FONT, resources), view.getTypeface());
        }
    }

    @Test
    public void widgetWithoutAttributeTakesTheDefaultStyleFont() {
        TypefaceButton button = new TypefaceButton(context);
        assertNotNull(button.getTypeface());
        assertSame(cache.getDefaultTypeFace(resources), button.getTypeface());
    }

    @Test
    public void missingAssetLeavesTheWidgetsOwnTypeface() {
        // A plain TextView ignores customTypeface, so its typeface is the baseline that a widget
        // whose asset is missing must keep.
        TextView plain = new TextView(context, typeface("fonts/missing.ttf"));
        TypefaceTextView view = new TypefaceTextView(context, typeface("fonts/missing.ttf"));
        assertEquals(plain.getTypeface(), view.getTypeface());
        assertNotSame(cache.getTypeFace(FONT, resources), view.getTypeface());
    }

    @Test
    public void cacheReusesTypefacesAndLoadsTheStyleDefault() {
        Typeface font = cache.getTypeFace(FONT, resources);
        assertNotNull(font);
        assertSame(font, cache.getTypeFace(FONT, resources));
        // The style's default font is FONT itself, so getDefaultTypeFace returns the very instance
        // that was cached for FONT.
        assertSame(font, cache.getDefaultTypeFace(resources));
    }
}
