/*
 * Loads typefaces from the app's assets by file name through one shared instance that is created
 * lazily on first use. Each loaded face is cached as a weak reference, so it is reused while
 * something still holds it and is loaded again after it has been collected.
 */
package com.torrevio.mobile;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import com.torrevio.mobile.typeface.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {

    private static TypefaceCache INSTANCE;
    private final Map<String, WeakReference<Typeface>> typeFaceCache = new HashMap<>();

    public final Typeface getTypeFace(final String typeFaceName, final Resources resources) {
        Typeface res = null;
        if (typeFaceCache.containsKey(typeFaceName)) {
            // The key can remain after its typeface has been collected; get() then returns null
            // and the face is loaded again below.
            res = typeFaceCache.get(typeFaceName).get();
        }
        if (res == null) {
            // A load failure is swallowed, leaving res null, so the caller gets null and nothing
            // is cached for that name.
            try {
                res = Typeface.createFromAsset(resources.getAssets(), typeFaceName);
                typeFaceCache.put(typeFaceName, new WeakReference<>(res));
            } catch (final Exception e) {
            }
        }
        return res;
    }

    public final Typeface getDefaultTypeFace(final Resources resources) {
        // The default name is read as the first entry of the TypefaceView style resource.
        TypedArray typedArray = resources.obtainTypedArray(R.style.TypefaceView);
        String defaultTypeFaceName = typedArray.getString(0);
        typedArray.recycle();
        return getTypeFace(defaultTypeFaceName, resources);
    }

    public final static TypefaceCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TypefaceCache();
        }
        return INSTANCE;
    }
}
