package com.torrevio.mobile.typeface;

public final class R {
    private R() {}

    public static final class attr {
        public static final int customTypeface = 0x7f0400de;
        public static final int typefaceViewStyle = 0x7f0402a9;

        private attr() {}
    }

    public static final class style {
        public static final int TypefaceView = 0x7f13020f;

        private style() {}
    }

    public static final class styleable {
        public static final int[] TypeFaceView = { 0x7f0400de };
        public static final int TypeFaceView_customTypeface = 0;

        private styleable() {}
    }
}
