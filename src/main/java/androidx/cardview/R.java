package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968817;
        public static final int cardCornerRadius = 2130968818;
        public static final int cardElevation = 2130968819;
        public static final int cardMaxElevation = 2130968821;
        public static final int cardPreventCornerOverlap = 2130968822;
        public static final int cardUseCompatPadding = 2130968823;
        public static final int cardViewStyle = 2130968824;
        public static final int contentPadding = 2130968962;
        public static final int contentPaddingBottom = 2130968963;
        public static final int contentPaddingLeft = 2130968964;
        public static final int contentPaddingRight = 2130968965;
        public static final int contentPaddingTop = 2130968966;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099854;
        public static final int cardview_light_background = 2131099855;
        public static final int cardview_shadow_end_color = 2131099856;
        public static final int cardview_shadow_start_color = 2131099857;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131166159;
        public static final int cardview_default_elevation = 2131166160;
        public static final int cardview_default_radius = 2131166161;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131951670;
        public static final int CardView = 2131951911;
        public static final int CardView_Dark = 2131951912;
        public static final int CardView_Light = 2131951913;

        private style() {}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                R.attr.cardBackgroundColor,
                R.attr.cardCornerRadius,
                R.attr.cardElevation,
                R.attr.cardMaxElevation,
                R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding,
                R.attr.contentPadding,
                R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight,
                R.attr.contentPaddingTop
        };

        private styleable() {}
    }
}
