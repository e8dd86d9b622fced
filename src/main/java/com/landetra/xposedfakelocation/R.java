package com.landetra.xposedfakelocation;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131296256;
        public static int ic_launcher_background = 2131296257;
        public static int ic_launcher_foreground = 2131296258;
        public static int ic_launcher_monochrome = 2131296259;
    }

    public static final class style {
        private style() {}

        public static int Theme_XposedFakeLocation = 2131427336;
    }

    public static final class string {
        private string() {}

        public static int about_app_description = 2131361793;
        public static int about_back = 2131361794;
        public static int about_developer_label = 2131361795;
        public static int about_developer_name = 2131361796;
        public static int about_title = 2131361798;
        public static int about_version_label = 2131361799;
        public static int add_to_favorites = 2131361800;
        public static int adjust_value = 2131361801;
        public static int app_name = 2131361803;
        public static int back = 2131361804;
        public static int cancel = 2131361825;
        public static int category_altitude = 2131361826;
        public static int category_location = 2131361827;
        public static int category_movement = 2131361828;
        public static int center = 2131361829;
        public static int clear_location = 2131361830;
        public static int coming_soon = 2131361833;
        public static int delete = 2131361838;
        public static int dialog_add = 2131361839;
        public static int dialog_add_favorite_title = 2131361840;
        public static int dialog_cancel = 2131361841;
        public static int dialog_go = 2131361842;
        public static int dialog_go_to_point_title = 2131361843;
        public static int dialog_latitude = 2131361844;
        public static int dialog_longitude = 2131361845;
        public static int dialog_name = 2131361846;
        public static int disable_setting = 2131361847;
        public static int drawer_subtitle = 2131361848;
        public static int drawer_title = 2131361849;
        public static int enable_setting = 2131361851;
        public static int error_module_not_active_message = 2131361852;
        public static int error_module_not_active_title = 2131361853;
        public static int error_no_activity = 2131361854;
        public static int fake_location_set = 2131361855;
        public static int fake_location_unset = 2131361856;
        public static int favorites_empty = 2131361857;
        public static int favorites_location_format = 2131361858;
        public static int favorites_title = 2131361859;
        public static int go_to_point = 2131361873;
        public static int grant_permissions = 2131361874;
        public static int menu = 2131361939;
        public static int more_info_about = 2131361940;
        public static int my_location = 2131361941;
        public static int nav_about = 2131361942;
        public static int nav_discord = 2131361943;
        public static int nav_favorites = 2131361944;
        public static int nav_github = 2131361945;
        public static int nav_map = 2131361946;
        public static int nav_section_app_info = 2131361947;
        public static int nav_section_community = 2131361948;
        public static int nav_section_navigation = 2131361949;
        public static int nav_settings = 2131361950;
        public static int nav_telegram = 2131361951;
        public static int navigate_back = 2131361952;
        public static int ok = 2131361956;
        public static int open_settings = 2131361957;
        public static int options = 2131361958;
        public static int permission_permanently_denied = 2131361959;
        public static int permission_required = 2131361960;
        public static int play = 2131361961;
        public static int setting_altitude_desc = 2131361972;
        public static int setting_altitude_label = 2131361973;
        public static int setting_altitude_title = 2131361974;
        public static int setting_horizontal_accuracy_desc = 2131361975;
        public static int setting_horizontal_accuracy_label = 2131361976;
        public static int setting_horizontal_accuracy_title = 2131361977;
        public static int setting_msl_accuracy_desc = 2131361978;
        public static int setting_msl_accuracy_label = 2131361979;
        public static int setting_msl_accuracy_title = 2131361980;
        public static int setting_msl_desc = 2131361981;
        public static int setting_msl_label = 2131361982;
        public static int setting_msl_title = 2131361983;
        public static int setting_randomize_desc = 2131361984;
        public static int setting_randomize_label = 2131361985;
        public static int setting_randomize_title = 2131361986;
        public static int setting_speed_accuracy_desc = 2131361987;
        public static int setting_speed_accuracy_label = 2131361988;
        public static int setting_speed_accuracy_title = 2131361989;
        public static int setting_speed_desc = 2131361990;
        public static int setting_speed_label = 2131361991;
        public static int setting_speed_title = 2131361992;
        public static int setting_vertical_accuracy_desc = 2131361993;
        public static int setting_vertical_accuracy_label = 2131361994;
        public static int setting_vertical_accuracy_title = 2131361995;
        public static int settings_title = 2131361996;
        public static int stop = 2131362003;
        public static int unit_meters = 2131362010;
        public static int unit_meters_per_second = 2131362011;
        public static int version_format = 2131362013;
    }

    public static final class color {
        private color() {}

        public static int black = 2130903042;
        public static int purple_200 = 2130903047;
        public static int purple_500 = 2130903048;
        public static int purple_700 = 2130903049;
        public static int teal_200 = 2130903050;
        public static int teal_700 = 2130903051;
        public static int white = 2130903054;
    }

    public static final class array {
        private array() {}

        public static int xposedscope = 2130771968;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131558400;
        public static int data_extraction_rules = 2131558401;
    }
}
