package androidx.core;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 0x7f030002;
        public static final int fontProviderAuthority = 0x7f030003;
        public static final int fontProviderCerts = 0x7f030004;
        public static final int fontProviderFetchStrategy = 0x7f030005;
        public static final int fontProviderFetchTimeout = 0x7f030006;
        public static final int fontProviderPackage = 0x7f030007;
        public static final int fontProviderQuery = 0x7f030008;
        public static final int fontStyle = 0x7f030009;
        public static final int fontVariationSettings = 0x7f03000a;
        public static final int fontWeight = 0x7f03000b;
        public static final int ttcIndex = 0x7f030014;
        public static final int alpha = 0x7f030000;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f040028;
        public static final int notification_icon_bg_color = 0x7f040029;
        public static final int ripple_material_light = 0x7f04002d;
        public static final int secondary_text_default_material_light = 0x7f04002f;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f05000c;
        public static final int compat_button_inset_vertical_material = 0x7f05000d;
        public static final int compat_button_padding_horizontal_material = 0x7f05000e;
        public static final int compat_button_padding_vertical_material = 0x7f05000f;
        public static final int compat_control_corner_material = 0x7f050010;
        public static final int compat_notification_large_icon_max_height = 0x7f050011;
        public static final int compat_notification_large_icon_max_width = 0x7f050012;
        public static final int notification_action_icon_size = 0x7f050015;
        public static final int notification_action_text_size = 0x7f050016;
        public static final int notification_big_circle_margin = 0x7f050017;
        public static final int notification_content_margin_start = 0x7f050018;
        public static final int notification_large_icon_height = 0x7f050019;
        public static final int notification_large_icon_width = 0x7f05001a;
        public static final int notification_main_column_padding_top = 0x7f05001b;
        public static final int notification_media_narrow_margin = 0x7f05001c;
        public static final int notification_right_icon_size = 0x7f05001d;
        public static final int notification_right_side_padding_top = 0x7f05001e;
        public static final int notification_small_icon_background_padding = 0x7f05001f;
        public static final int notification_small_icon_size_as_large = 0x7f050020;
        public static final int notification_subtext_size = 0x7f050021;
        public static final int notification_top_pad = 0x7f050022;
        public static final int notification_top_pad_large_text = 0x7f050023;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0600e1;
        public static final int notification_bg = 0x7f0600e2;
        public static final int notification_bg_low = 0x7f0600e3;
        public static final int notification_bg_low_normal = 0x7f0600e4;
        public static final int notification_bg_low_pressed = 0x7f0600e5;
        public static final int notification_bg_normal = 0x7f0600e6;
        public static final int notification_bg_normal_pressed = 0x7f0600e7;
        public static final int notification_icon_background = 0x7f0600e8;
        public static final int notification_template_icon_bg = 0x7f0600e9;
        public static final int notification_template_icon_low_bg = 0x7f0600ea;
        public static final int notification_tile_bg = 0x7f0600eb;
        public static final int notify_panel_notification_icon_bg = 0x7f0600ec;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 0x7f070004;
        public static final int action_divider = 0x7f070005;
        public static final int action_image = 0x7f070006;
        public static final int action_text = 0x7f070007;
        public static final int actions = 0x7f070008;
        public static final int async = 0x7f07000c;
        public static final int blocking = 0x7f070010;
        public static final int chronometer = 0x7f07001c;
        public static final int forever = 0x7f0700df;
        public static final int icon = 0x7f0700f0;
        public static final int icon_group = 0x7f0700f1;
        public static final int info = 0x7f0700f5;
        public static final int italic = 0x7f0700f6;
        public static final int line1 = 0x7f0700fa;
        public static final int line3 = 0x7f0700fb;
        public static final int normal = 0x7f070113;
        public static final int notification_background = 0x7f070114;
        public static final int notification_main_column = 0x7f070115;
        public static final int notification_main_column_container = 0x7f070116;
        public static final int right_icon = 0x7f07012a;
        public static final int right_side = 0x7f07012b;
        public static final int tag_transition_group = 0x7f070137;
        public static final int tag_unhandled_key_event_manager = 0x7f070138;
        public static final int tag_unhandled_key_listeners = 0x7f070139;
        public static final int text = 0x7f07013a;
        public static final int text2 = 0x7f07013b;
        public static final int time = 0x7f07013c;
        public static final int title = 0x7f07013e;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f080001;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f090041;
        public static final int notification_action_tombstone = 0x7f090042;
        public static final int notification_template_custom_big = 0x7f090049;
        public static final int notification_template_icon_group = 0x7f09004a;
        public static final int notification_template_part_chronometer = 0x7f09004e;
        public static final int notification_template_part_time = 0x7f09004f;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0b0030;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0c0006;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0007;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0009;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c000c;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c000e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c0012;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c0013;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_alpha = 0x00000002;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = {
            16843173,
            16843551,
            R.attr.alpha
        };
        public static final int[] FontFamily = {
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
        };
        public static final int[] GradientColor = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };
        public static final int[] GradientColorItem = {
            16843173,
            16844052
        };

        private styleable() {}
    }
}
