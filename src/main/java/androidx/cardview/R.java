package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class style {

        private style() {}
        // aapt resource value: 0x7f130010
        public static final int Base_CardView = 2131951632;
        // aapt resource value: 0x7f1300dc
        public static final int CardView = 2131951836;
        // aapt resource value: 0x7f1300dd
        public static final int CardView_Dark = 2131951837;
        // aapt resource value: 0x7f1300de
        public static final int CardView_Light = 2131951838;
    }

    public static final class styleable {

        private styleable() {}
        // aapt resource value: 0
        public static final int CardView_android_minWidth = 0;
        // aapt resource value: 1
        public static final int CardView_android_minHeight = 1;
        // aapt resource value: 2
        public static final int CardView_cardBackgroundColor = 2;
        // aapt resource value: 3
        public static final int CardView_cardCornerRadius = 3;
        // aapt resource value: 4
        public static final int CardView_cardElevation = 4;
        // aapt resource value: 5
        public static final int CardView_cardMaxElevation = 5;
        // aapt resource value: 6
        public static final int CardView_cardPreventCornerOverlap = 6;
        // aapt resource value: 7
        public static final int CardView_cardUseCompatPadding = 7;
        // aapt resource value: 8
        public static final int CardView_contentPadding = 8;
        // aapt resource value: 9
        public static final int CardView_contentPaddingBottom = 9;
        // aapt resource value: 10
        public static final int CardView_contentPaddingLeft = 10;
        // aapt resource value: 11
        public static final int CardView_contentPaddingRight = 11;
        // aapt resource value: 12
        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f040070, 0x7f040071,
                0x7f040072, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca,
                0x7f0400cb, 0x7f0400cc
        };
    }

    public static final class dimen {

        private dimen() {}
        // aapt resource value: 0x7f070054
        public static final int cardview_compat_inset_shadow = 2131165268;
        // aapt resource value: 0x7f070055
        public static final int cardview_default_elevation = 2131165269;
        // aapt resource value: 0x7f070056
        public static final int cardview_default_radius = 2131165270;
    }

    public static final class color {

        private color() {}
        // aapt resource value: 0x7f06002f
        public static final int cardview_dark_background = 2131099695;
        // aapt resource value: 0x7f060030
        public static final int cardview_light_background = 2131099696;
        // aapt resource value: 0x7f060031
        public static final int cardview_shadow_end_color = 2131099697;
        // aapt resource value: 0x7f060032
        public static final int cardview_shadow_start_color = 2131099698;
    }

    public static final class attr {

        private attr() {}
        // aapt resource value: 0x7f040070
        public static final int cardBackgroundColor = 2130968688;
        // aapt resource value: 0x7f040071
        public static final int cardCornerRadius = 2130968689;
        // aapt resource value: 0x7f040072
        public static final int cardElevation = 2130968690;
        // aapt resource value: 0x7f040077
        public static final int cardViewStyle = 2130968695;
        // aapt resource value: 0x7f040074
        public static final int cardMaxElevation = 2130968692;
        // aapt resource value: 0x7f040075
        public static final int cardPreventCornerOverlap = 2130968693;
        // aapt resource value: 0x7f040076
        public static final int cardUseCompatPadding = 2130968694;
        // aapt resource value: 0x7f0400c8
        public static final int contentPadding = 2130968776;
        // aapt resource value: 0x7f0400c9
        public static final int contentPaddingBottom = 2130968777;
        // aapt resource value: 0x7f0400ca
        public static final int contentPaddingLeft = 2130968778;
        // aapt resource value: 0x7f0400cb
        public static final int contentPaddingRight = 2130968779;
        // aapt resource value: 0x7f0400cc
        public static final int contentPaddingTop = 2130968780;
    }
}
