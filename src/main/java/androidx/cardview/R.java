package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130903158;
            cardCornerRadius = 2130903159;
            cardElevation = 2130903160;
            cardMaxElevation = 2130903162;
            cardPreventCornerOverlap = 2130903163;
            cardUseCompatPadding = 2130903164;
            cardViewStyle = 2130903165;
            contentPadding = 2130903246;
            contentPaddingBottom = 2130903247;
            contentPaddingLeft = 2130903248;
            contentPaddingRight = 2130903249;
            contentPaddingTop = 2130903250;
        }

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131034161;
            cardview_light_background = 2131034162;
            cardview_shadow_end_color = 2131034163;
            cardview_shadow_start_color = 2131034164;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        static {
            cardview_compat_inset_shadow = 2131100388;
            cardview_default_elevation = 2131100389;
            cardview_default_radius = 2131100390;
        }

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        static {
            Base_CardView = 2131886093;
            CardView = 2131886304;
            CardView_Dark = 2131886305;
            CardView_Light = 2131886306;
        }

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
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903158, 2130903159, 2130903160, 2130903162, 2130903163, 2130903164, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250};

        private styleable() {}
    }
}
