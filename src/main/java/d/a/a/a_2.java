/*
 * Holds nothing but int constants, one per name, with no methods or state. Names are in sorted
 * order and the values rise strictly with them, so no two fields share a value. Most are
 * initialized inline and are therefore compile-time constants that javac copies into classes that
 * read them; defaultTextColor and successColor are instead set in the static block at the end.
 */
package d.a.a;

/**
 * Final, so no subclass can add or hide fields.
 */
public final class a_2 {
    /**
     * The abc_ names run on consecutive values from here to abc_tint_switch_track, one step per
     * field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    /**
     * Throughout this class each _dark field is exactly one below its _light twin, as here with
     * 2131034117 and 2131034118.
     */
    public static final int abc_hint_foreground_material_dark = 2131034117;
    public static final int abc_hint_foreground_material_light = 2131034118;
    public static final int abc_input_method_navigation_guard = 2131034119;
    public static final int abc_primary_text_disable_only_material_dark = 2131034120;
    public static final int abc_primary_text_disable_only_material_light = 2131034121;
    public static final int abc_primary_text_material_dark = 2131034122;
    public static final int abc_primary_text_material_light = 2131034123;
    public static final int abc_search_url_text = 2131034124;
    public static final int abc_search_url_text_normal = 2131034125;
    public static final int abc_search_url_text_pressed = 2131034126;
    public static final int abc_search_url_text_selected = 2131034127;
    public static final int abc_secondary_text_material_dark = 2131034128;
    public static final int abc_secondary_text_material_light = 2131034129;
    public static final int abc_tint_btn_checkable = 2131034130;
    public static final int abc_tint_default = 2131034131;
    public static final int abc_tint_edittext = 2131034132;
    public static final int abc_tint_seek_thumb = 2131034133;
    public static final int abc_tint_spinner = 2131034134;
    public static final int abc_tint_switch_track = 2131034135;
    /**
     * The run skips a value here: no field in this class holds 2131034136.
     */
    public static final int accent_material_dark = 2131034137;
    public static final int accent_material_light = 2131034138;
    public static final int background_floating_material_dark = 2131034139;
    public static final int background_floating_material_light = 2131034140;
    public static final int background_material_dark = 2131034141;
    public static final int background_material_light = 2131034142;
    /**
     * Values jump again after background_material_light, so position in this list does not give a
     * fixed step between fields.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034152;
    public static final int bright_foreground_disabled_material_light = 2131034153;
    public static final int bright_foreground_inverse_material_dark = 2131034154;
    public static final int bright_foreground_inverse_material_light = 2131034155;
    public static final int bright_foreground_material_dark = 2131034156;
    public static final int bright_foreground_material_light = 2131034157;
    public static final int button_material_dark = 2131034162;
    public static final int button_material_light = 2131034163;
    /**
     * Blank final with no initializer here, so the static block below must assign it exactly once;
     * its value 2131034174 keeps the ascending order between button_material_light and
     * dim_foreground_disabled_material_dark.
     */
    public static final int defaultTextColor;
    public static final int dim_foreground_disabled_material_dark = 2131034213;
    public static final int dim_foreground_disabled_material_light = 2131034214;
    public static final int dim_foreground_material_dark = 2131034215;
    public static final int dim_foreground_material_light = 2131034216;
    /**
     * errorColor sorts before error_color_material_dark because uppercase C precedes the
     * underscore in character order.
     */
    public static final int errorColor = 2131034217;
    public static final int error_color_material_dark = 2131034218;
    public static final int error_color_material_light = 2131034219;
    public static final int foreground_material_dark = 2131034220;
    public static final int foreground_material_light = 2131034221;
    public static final int highlighted_text_material_dark = 2131034227;
    public static final int highlighted_text_material_light = 2131034228;
    public static final int infoColor = 2131034229;
    /**
     * The material_ values are consecutive through material_grey_900; the grey shades sort as
     * text, so 50 comes after 300 rather than before 100.
     */
    public static final int material_blue_grey_800 = 2131034230;
    public static final int material_blue_grey_900 = 2131034231;
    public static final int material_blue_grey_950 = 2131034232;
    public static final int material_deep_teal_200 = 2131034233;
    public static final int material_deep_teal_500 = 2131034234;
    public static final int material_grey_100 = 2131034235;
    public static final int material_grey_300 = 2131034236;
    public static final int material_grey_50 = 2131034237;
    public static final int material_grey_600 = 2131034238;
    public static final int material_grey_800 = 2131034239;
    public static final int material_grey_850 = 2131034240;
    public static final int material_grey_900 = 2131034241;
    public static final int normalColor = 2131034283;
    public static final int notification_action_color_filter = 2131034284;
    public static final int notification_icon_bg_color = 2131034285;
    public static final int primary_dark_material_dark = 2131034286;
    public static final int primary_dark_material_light = 2131034287;
    public static final int primary_material_dark = 2131034288;
    public static final int primary_material_light = 2131034289;
    public static final int primary_text_default_material_dark = 2131034290;
    public static final int primary_text_default_material_light = 2131034291;
    public static final int primary_text_disabled_material_dark = 2131034292;
    public static final int primary_text_disabled_material_light = 2131034293;
    public static final int ripple_material_dark = 2131034294;
    public static final int ripple_material_light = 2131034295;
    public static final int secondary_text_default_material_dark = 2131034296;
    public static final int secondary_text_default_material_light = 2131034297;
    public static final int secondary_text_disabled_material_dark = 2131034298;
    public static final int secondary_text_disabled_material_light = 2131034299;
    /**
     * Also blank final and set in the static block; its value sits between
     * secondary_text_disabled_material_light and switch_thumb_disabled_material_dark.
     */
    public static final int successColor;
    public static final int switch_thumb_disabled_material_dark = 2131034301;
    public static final int switch_thumb_disabled_material_light = 2131034302;
    public static final int switch_thumb_material_dark = 2131034303;
    public static final int switch_thumb_material_light = 2131034304;
    public static final int switch_thumb_normal_material_dark = 2131034305;
    public static final int switch_thumb_normal_material_light = 2131034306;
    public static final int tooltip_background_dark = 2131034307;
    public static final int tooltip_background_light = 2131034308;
    /**
     * Last name in sort order, and so the highest value in the class.
     */
    public static final int warningColor = 2131034310;

    static {
        // Runs once when the class initializes. Unlike the inline fields, these two are not
        // constant expressions, so readers fetch them from this class at run time and they cannot
        // be used as switch case labels.
        defaultTextColor = 2131034174;
        successColor = 2131034300;
    }
}
