package com.talvinia.views.beforeafter;

public final class R {
    private R() {}

    public static final class attr {
        public static final int background_slider_line = 2130968700;
        public static final int background_slider_thumb = 2130968701;
        public static final int bav_setX = 2130968725;
        public static final int color_slider_line = 2130968976;
        public static final int height_thumb = 2130969273;
        public static final int invisible_text = 2130969316;
        public static final int is_scale_enabled = 2130969322;
        public static final int is_translate_enabled = 2130969323;
        public static final int margin_left_text_before = 2130969485;
        public static final int margin_right_text_after = 2130969486;
        public static final int margin_top_text = 2130969487;
        public static final int typeScale = 2130970040;
        public static final int use_background_image = 2130970045;
        public static final int visibility_text = 2130970051;
        public static final int width_slider_line = 2130970059;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099717;
        public static final int purple_200 = 2131100569;
        public static final int purple_500 = 2131100570;
        public static final int purple_700 = 2131100571;
        public static final int teal_200 = 2131100603;
        public static final int teal_700 = 2131100604;
        public static final int white = 2131100669;

        private color() {}
    }

    public static final class drawable {
        public static final int ba_seekbar_thumb = 2131231303;
        public static final int bg_text = 2131231502;
        public static final int bg_text_before_after = 2131231506;
        public static final int ic_android_black_24dp = 2131231720;
        public static final int ic_launcher_background = 2131231885;
        public static final int ic_launcher_foreground = 2131231886;
        public static final int ic_thumb = 2131232029;
        public static final int shape_arrow_down = 2131232482;
        public static final int test_drawable = 2131232499;

        private drawable() {}
    }

    public static final class id {
        public static final int ba_seekbar_line = 2131361989;
        public static final int ba_seekbar_thumb = 2131361990;
        public static final int background = 2131361992;
        public static final int before_after_get_bit_map = 2131362012;
        public static final int before_after_slider = 2131362013;
        public static final int before_after_view = 2131362014;
        public static final int text_after = 2131363337;
        public static final int text_before = 2131363338;
        public static final int txt_slide = 2131363873;

        private id() {}
    }

    public static final class layout {
        public static final int before_after_seekbar = 2131558510;
        public static final int layout_before_after = 2131558713;
        public static final int text_after = 2131558922;
        public static final int text_before = 2131558923;

        private layout() {}
    }

    public static final class string {
        public static final int after = 2131951685;
        public static final int before = 2131951793;
        public static final int slide = 2131952632;

        private string() {}
    }

    public static final class style {
        public static final int Theme_TestProject = 2132017945;

        private style() {}
    }

    public static final class styleable {
        public static final int[] BeforeAfter;
        public static final int BeforeAfterView_bav_setX = 0;
        public static final int[] BeforeAfterView;
        public static final int BeforeAfter_background_slider_line = 0;
        public static final int BeforeAfter_background_slider_thumb = 1;
        public static final int BeforeAfter_color_slider_line = 2;
        public static final int BeforeAfter_height_thumb = 3;
        public static final int BeforeAfter_invisible_text = 4;
        public static final int BeforeAfter_is_scale_enabled = 5;
        public static final int BeforeAfter_is_translate_enabled = 6;
        public static final int BeforeAfter_margin_left_text_before = 7;
        public static final int BeforeAfter_margin_right_text_after = 8;
        public static final int BeforeAfter_margin_top_text = 9;
        public static final int BeforeAfter_typeScale = 10;
        public static final int BeforeAfter_use_background_image = 11;
        public static final int BeforeAfter_visibility_text = 12;
        public static final int BeforeAfter_width_slider_line = 13;

        static {
            int[] attrs = new int[]{2130968700, 2130968701, 2130968976, 2130969273, 2130969316, 2130969322, 2130969323, 2130969485, 2130969486, 2130969487, 2130970040, 2130970045, 2130970051, 2130970059};
            BeforeAfter = attrs;
            BeforeAfterView = new int[]{2130968725};
        }

        private styleable() {}
    }
}
