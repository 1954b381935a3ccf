package com.chaos.engine.js;

/**
 * Class holding resource IDs.
 */
public final class R {
	public static final class attr {
		public static final int font = 0x7f03018d;
		public static final int fontProviderAuthority = 0x7f03018f;
		public static final int fontProviderCerts = 0x7f030190;
		public static final int fontProviderFetchStrategy = 0x7f030191;
		public static final int fontProviderFetchTimeout = 0x7f030192;
		public static final int fontProviderPackage = 0x7f030193;
		public static final int fontProviderQuery = 0x7f030194;
		public static final int fontStyle = 0x7f030196;
		public static final int fontWeight = 0x7f030198;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
	}
	public static final class color {
		public static final int notification_action_color_filter = 0x7f0501e8;
		public static final int notification_icon_bg_color = 0x7f0501e9;
		public static final int ripple_material_light = 0x7f050224;
		public static final int secondary_text_default_material_light = 0x7f050226;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f060215;
		public static final int compat_button_inset_vertical_material = 0x7f060216;
		public static final int compat_button_padding_horizontal_material = 0x7f060217;
		public static final int compat_button_padding_vertical_material = 0x7f060218;
		public static final int compat_control_corner_material = 0x7f060219;
		public static final int notification_action_icon_size = 0x7f060473;
		public static final int notification_action_text_size = 0x7f060474;
		public static final int notification_big_circle_margin = 0x7f060475;
		public static final int notification_content_margin_start = 0x7f060476;
		public static final int notification_large_icon_height = 0x7f060477;
		public static final int notification_large_icon_width = 0x7f060478;
		public static final int notification_main_column_padding_top = 0x7f060479;
		public static final int notification_media_narrow_margin = 0x7f06047a;
		public static final int notification_right_icon_size = 0x7f06047b;
		public static final int notification_right_side_padding_top = 0x7f06047c;
		public static final int notification_small_icon_background_padding = 0x7f06047d;
		public static final int notification_small_icon_size_as_large = 0x7f06047e;
		public static final int notification_subtext_size = 0x7f06047f;
		public static final int notification_top_pad = 0x7f060480;
		public static final int notification_top_pad_large_text = 0x7f060481;
	}
	public static final class drawable {
		public static final int notification_action_background = 0x7f0702ad;
		public static final int notification_bg = 0x7f0702ae;
		public static final int notification_bg_low = 0x7f0702af;
		public static final int notification_bg_low_normal = 0x7f0702b0;
		public static final int notification_bg_low_pressed = 0x7f0702b1;
		public static final int notification_bg_normal = 0x7f0702b2;
		public static final int notification_bg_normal_pressed = 0x7f0702b3;
		public static final int notification_icon_background = 0x7f0702b4;
		public static final int notification_template_icon_bg = 0x7f0702b5;
		public static final int notification_template_icon_low_bg = 0x7f0702b6;
		public static final int notification_tile_bg = 0x7f0702b7;
		public static final int notify_panel_notification_icon_bg = 0x7f0702b8;
	}
	public static final class id {
		public static final int action_container = 0x7f080041;
		public static final int action_divider = 0x7f080043;
		public static final int action_image = 0x7f080044;
		public static final int action_text = 0x7f08004a;
		public static final int actions = 0x7f08004b;
		public static final int async = 0x7f08006c;
		public static final int blocking = 0x7f080080;
		public static final int chronometer = 0x7f0800a7;
		public static final int forever = 0x7f080130;
		public static final int icon = 0x7f08015a;
		public static final int icon_group = 0x7f08015b;
		public static final int info = 0x7f080167;
		public static final int italic = 0x7f080169;
		public static final int line1 = 0x7f0801ef;
		public static final int line3 = 0x7f0801f0;
		public static final int normal = 0x7f08024b;
		public static final int notification_background = 0x7f08024c;
		public static final int notification_main_column = 0x7f08024d;
		public static final int notification_main_column_container = 0x7f08024e;
		public static final int right_icon = 0x7f0802a1;
		public static final int right_side = 0x7f0802a3;
		public static final int text = 0x7f08032e;
		public static final int text2 = 0x7f08032f;
		public static final int time = 0x7f08033e;
		public static final int title = 0x7f080342;
	}
	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f090035;
	}
	public static final class layout {
		public static final int notification_action = 0x7f0b00e7;
		public static final int notification_action_tombstone = 0x7f0b00e8;
		public static final int notification_template_custom_big = 0x7f0b00ef;
		public static final int notification_template_icon_group = 0x7f0b00f0;
		public static final int notification_template_part_chronometer = 0x7f0b00f4;
		public static final int notification_template_part_time = 0x7f0b00f5;
	}
	public static final class string {
		public static final int status_bar_notification_info_overflow = 0x7f0f041c;
	}
	public static final class style {
		public static final int TextAppearance_Compat_Notification = 0x7f1001b7;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f1001b8;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1001ba;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f1001bd;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f1001bf;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f1002a9;
		public static final int Widget_Compat_NotificationActionText = 0x7f1002aa;
	}
	public static final class styleable {
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int FontFamily_fontProviderSystemFontFamily = 6;
		public static final int[] FontFamily = {
			0x7f03018f, 0x7f030190, 0x7f030191, 0x7f030192,
			0x7f030193, 0x7f030194, 0x7f030195
		};
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int[] FontFamilyFont = {
			0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
			0x01010570, 0x7f03018d, 0x7f030196, 0x7f030197,
			0x7f030198, 0x7f030566
		};
	}
	public static final class xml {
		public static final int ind_file_paths = 0x7f120001;
	}
}
