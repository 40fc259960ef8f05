/*
 * Holds only int constants, one per name, with no methods or state. The names are sorted and the
 * values rise strictly with them, so each value is unique. All but toast_icon and toast_text are
 * initialized inline and thus are compile-time constants copied into the classes that read them;
 * those two are set in the static block at the end.
 */
package d.a.a;

/**
 * Final, so no subclass can add or hide fields.
 */
public final class c_2 {
    /**
     * From here through activity_chooser_view_content the values go up by one per field,
     * 2131230766 to 2131230784.
     */
    public static final int action_bar = 2131230766;
    public static final int action_bar_activity_content = 2131230767;
    public static final int action_bar_container = 2131230768;
    public static final int action_bar_root = 2131230769;
    public static final int action_bar_spinner = 2131230770;
    public static final int action_bar_subtitle = 2131230771;
    public static final int action_bar_title = 2131230772;
    public static final int action_container = 2131230773;
    public static final int action_context_bar = 2131230774;
    public static final int action_divider = 2131230775;
    public static final int action_image = 2131230776;
    public static final int action_menu_divider = 2131230777;
    public static final int action_menu_presenter = 2131230778;
    public static final int action_mode_bar = 2131230779;
    public static final int action_mode_bar_stub = 2131230780;
    public static final int action_mode_close_button = 2131230781;
    public static final int action_text = 2131230782;
    public static final int actions = 2131230783;
    public static final int activity_chooser_view_content = 2131230784;
    /**
     * Values jump from 2131230784 to 2131230796 here; from this point on, neighbouring fields are
     * not always one apart.
     */
    public static final int add = 2131230796;
    public static final int alertTitle = 2131230797;
    public static final int async = 2131230800;
    public static final int blocking = 2131230811;
    public static final int bottom = 2131230812;
    public static final int buttonPanel = 2131230818;
    public static final int checkbox = 2131230825;
    public static final int chronometer = 2131230827;
    public static final int content = 2131230832;
    public static final int contentPanel = 2131230833;
    public static final int custom = 2131230836;
    public static final int customPanel = 2131230837;
    public static final int decor_content_parent = 2131230839;
    public static final int default_activity_button = 2131230840;
    public static final int edit_query = 2131230862;
    public static final int end = 2131230863;
    public static final int expand_activities_button = 2131230867;
    public static final int expanded_menu = 2131230868;
    public static final int forever = 2131230880;
    public static final int group_divider = 2131230886;
    public static final int home = 2131230889;
    public static final int icon = 2131230891;
    public static final int icon_group = 2131230892;
    public static final int image = 2131230894;
    public static final int info = 2131230902;
    public static final int italic = 2131230905;
    public static final int left = 2131230919;
    /**
     * line1 and line3 hold consecutive values.
     */
    public static final int line1 = 2131230920;
    public static final int line3 = 2131230921;
    /**
     * listMode sorts before list_item because uppercase M precedes the underscore in character
     * order.
     */
    public static final int listMode = 2131230922;
    public static final int list_item = 2131230923;
    public static final int message = 2131230931;
    public static final int multiply = 2131230936;
    public static final int none = 2131230940;
    public static final int normal = 2131230941;
    public static final int notification_background = 2131230942;
    public static final int notification_main_column = 2131230943;
    public static final int notification_main_column_container = 2131230944;
    public static final int parentPanel = 2131230951;
    public static final int progress_circular = 2131230956;
    public static final int progress_horizontal = 2131230957;
    public static final int radio = 2131230958;
    public static final int right = 2131230959;
    public static final int right_icon = 2131230960;
    public static final int right_side = 2131230961;
    public static final int screen = 2131230968;
    /**
     * The scroll names are consecutive; scrollIndicatorDown sorts before scrollIndicatorUp.
     */
    public static final int scrollIndicatorDown = 2131230970;
    public static final int scrollIndicatorUp = 2131230971;
    public static final int scrollView = 2131230972;
    /**
     * The search_ names take ten consecutive values, 2131230975 to 2131230984.
     */
    public static final int search_badge = 2131230975;
    public static final int search_bar = 2131230976;
    public static final int search_button = 2131230977;
    public static final int search_close_btn = 2131230978;
    public static final int search_edit_frame = 2131230979;
    public static final int search_go_btn = 2131230980;
    public static final int search_mag_icon = 2131230981;
    public static final int search_plate = 2131230982;
    public static final int search_src_text = 2131230983;
    public static final int search_voice_btn = 2131230984;
    public static final int select_dialog_listview = 2131230985;
    public static final int shortcut = 2131230987;
    public static final int spacer = 2131230999;
    public static final int split_action_bar = 2131231000;
    /**
     * The three src_ names hold three consecutive values.
     */
    public static final int src_atop = 2131231003;
    public static final int src_in = 2131231004;
    public static final int src_over = 2131231005;
    public static final int start = 2131231007;
    public static final int submenuarrow = 2131231010;
    public static final int submit_area = 2131231011;
    public static final int tabMode = 2131231014;
    /**
     * The three tag_ names are also consecutive.
     */
    public static final int tag_transition_group = 2131231020;
    public static final int tag_unhandled_key_event_manager = 2131231021;
    public static final int tag_unhandled_key_listeners = 2131231022;
    /**
     * text through textSpacerNoTitle take four consecutive values.
     */
    public static final int text = 2131231023;
    public static final int text2 = 2131231024;
    public static final int textSpacerNoButtons = 2131231025;
    public static final int textSpacerNoTitle = 2131231026;
    public static final int time = 2131231035;
    public static final int title = 2131231036;
    public static final int titleDividerNoCustom = 2131231037;
    public static final int title_template = 2131231038;
    /**
     * Blank final, assigned only in the static block; its value 2131231039 keeps the ascending
     * order between title_template and toast_root.
     */
    public static final int toast_icon;
    public static final int toast_root = 2131231040;
    /**
     * Same for toast_text: set in the static block to 2131231041, between toast_root and top.
     */
    public static final int toast_text;
    public static final int top = 2131231046;
    public static final int topPanel = 2131231047;
    public static final int uniform = 2131231058;
    public static final int up = 2131231060;
    /**
     * Last name in sort order and the highest value in the class.
     */
    public static final int wrap_content = 2131231068;

    static {
        // Runs once when the class initializes. These two assignments are not constant
        // expressions, so readers load the values from this class at run time and cannot use them
        // as switch case labels.
        toast_icon = 2131231039;
        toast_text = 2131231041;
    }
}
