package com.zenvero.advista;

public final class R {
    private R() {}

    public static final class array {
        public static int advista_ad_title_lost = 2130903040;

        private array() {}
    }

    public static final class attr {
        public static int advista_cornerRadius = 2130968663;

        private attr() {}
    }

    public static final class color {
        public static int advista_alpha_black = 2131099679;
        public static int advista_alpha_grey = 2131099680;
        public static int advista_alpha_white = 2131099681;
        public static int advista_black = 2131099682;
        public static int advista_light_blue = 2131099683;
        public static int advista_night_background = 2131099684;
        public static int advista_text_black = 2131099685;
        public static int advista_text_deep_grey = 2131099686;
        public static int advista_text_grey = 2131099687;
        public static int advista_transparent = 2131099688;
        public static int advista_white = 2131099689;

        private color() {}
    }

    public static final class drawable {
        public static int advista_ads_logo_deep_big = 2131230888;
        public static int advista_ads_logo_deep_small = 2131230889;
        public static int advista_ads_logo_light = 2131230890;
        public static int advista_ads_logo_light_small = 2131230891;
        public static int advista_black_15_border = 2131230892;
        public static int advista_blue_15_border = 2131230893;
        public static int advista_blue_22_border = 2131230894;
        public static int advista_blue_6_border = 2131230895;
        public static int advista_close = 2131230896;
        public static int advista_feeds_volume_off = 2131230897;
        public static int advista_feeds_volume_on = 2131230898;
        public static int advista_fire = 2131230899;
        public static int advista_grey_8_border = 2131230900;
        public static int advista_light_black_10_border = 2131230901;
        public static int advista_light_black_15_border = 2131230902;
        public static int advista_light_black_40_border = 2131230903;
        public static int advista_light_black_6_border = 2131230904;
        public static int advista_light_black_round = 2131230905;
        public static int advista_light_blue_10_border = 2131230906;
        public static int advista_light_grey_15_border = 2131230907;
        public static int advista_light_grey_40_border = 2131230908;
        public static int advista_light_white_10_border = 2131230909;
        public static int advista_loading = 2131230910;
        public static int advista_no_title = 2131230911;
        public static int advista_reload = 2131230912;
        public static int advista_reward_gift = 2131230913;
        public static int advista_reward_gift_small = 2131230914;
        public static int advista_shake = 2131230915;
        public static int advista_shake_feeds = 2131230916;
        public static int advista_shake_popup = 2131230917;
        public static int advista_shake_small = 2131230918;
        public static int advista_shake_splash = 2131230919;
        public static int advista_splash_shadow = 2131230920;
        public static int advista_splash_shake_bg = 2131230921;
        public static int advista_video_progress = 2131230922;
        public static int advista_volume_off = 2131230923;
        public static int advista_volume_off_grey = 2131230924;
        public static int advista_volume_on = 2131230925;
        public static int advista_volume_on_grey = 2131230926;
        public static int advista_web_back_grey = 2131230927;
        public static int advista_web_back_white = 2131230928;
        public static int advista_web_close_grey = 2131230929;
        public static int advista_web_close_white = 2131230930;
        public static int advista_white_15_border = 2131230931;
        public static int advista_white_20_border = 2131230932;
        public static int advista_white_bottom_16_border = 2131230933;

        private drawable() {}
    }

    public static final class id {
        public static int advista_container = 2131362059;
        public static int advista_ct_bottom = 2131362060;
        public static int advista_ct_center = 2131362061;
        public static int advista_ct_reload = 2131362062;
        public static int advista_ct_shake = 2131362063;
        public static int advista_end_iv_logo = 2131362064;
        public static int advista_end_iv_shake = 2131362065;
        public static int advista_end_layout = 2131362066;
        public static int advista_end_tv_more = 2131362067;
        public static int advista_end_tv_more_info = 2131362068;
        public static int advista_end_tv_shake = 2131362069;
        public static int advista_end_tv_sub_title = 2131362070;
        public static int advista_end_tv_title = 2131362071;
        public static int advista_group_end_shake = 2131362072;
        public static int advista_group_shake = 2131362073;
        public static int advista_group_video = 2131362074;
        public static int advista_iv_ad = 2131362075;
        public static int advista_iv_ad_logo = 2131362076;
        public static int advista_iv_ads_logo = 2131362077;
        public static int advista_iv_app_logo = 2131362078;
        public static int advista_iv_back = 2131362079;
        public static int advista_iv_background = 2131362080;
        public static int advista_iv_close = 2131362081;
        public static int advista_iv_half_background = 2131362082;
        public static int advista_iv_loading = 2131362083;
        public static int advista_iv_logo = 2131362084;
        public static int advista_iv_reload = 2131362085;
        public static int advista_iv_reward = 2131362086;
        public static int advista_iv_reward_fire = 2131362087;
        public static int advista_iv_shadow = 2131362088;
        public static int advista_iv_shake = 2131362089;
        public static int advista_iv_small_shake = 2131362090;
        public static int advista_iv_splash = 2131362091;
        public static int advista_iv_volume = 2131362092;
        public static int advista_ll_shake = 2131362093;
        public static int advista_main = 2131362094;
        public static int advista_reload_layout = 2131362095;
        public static int advista_tv_app = 2131362096;
        public static int advista_tv_app_developer = 2131362097;
        public static int advista_tv_app_name = 2131362098;
        public static int advista_tv_app_permission = 2131362099;
        public static int advista_tv_app_product = 2131362100;
        public static int advista_tv_app_secret = 2131362101;
        public static int advista_tv_app_ver = 2131362102;
        public static int advista_tv_close = 2131362103;
        public static int advista_tv_download_info = 2131362104;
        public static int advista_tv_interaction = 2131362105;
        public static int advista_tv_leave = 2131362106;
        public static int advista_tv_more = 2131362107;
        public static int advista_tv_remaining = 2131362108;
        public static int advista_tv_reward = 2131362109;
        public static int advista_tv_shake = 2131362110;
        public static int advista_tv_shake_detail = 2131362111;
        public static int advista_tv_skip = 2131362112;
        public static int advista_tv_sub_title = 2131362113;
        public static int advista_tv_title = 2131362114;
        public static int advista_tv_video_more = 2131362115;
        public static int advista_tv_video_progress = 2131362116;
        public static int advista_tv_watch = 2131362117;
        public static int advista_video_progress = 2131362118;
        public static int advista_video_view = 2131362119;
        public static int advista_web_view = 2131362120;

        private id() {}
    }

    public static final class layout {
        public static int advista_activity_web = 2131558513;
        public static int advista_feeds_ad_bottom_image_layout = 2131558514;
        public static int advista_feeds_ad_left_image_layout = 2131558515;
        public static int advista_feeds_ad_right_image_layout = 2131558516;
        public static int advista_feeds_ad_top_image_layout = 2131558517;
        public static int advista_feeds_shake_horizontal_layout = 2131558518;
        public static int advista_feeds_shake_vertical_layout = 2131558519;
        public static int advista_half_popup_ad_layout = 2131558520;
        public static int advista_nm_player_view = 2131558521;
        public static int advista_popup_ad_layout = 2131558522;
        public static int advista_reward_dialog = 2131558523;
        public static int advista_reward_video_horizontal_layout = 2131558524;
        public static int advista_reward_video_vertical_layout = 2131558525;
        public static int advista_splash_screen_layout = 2131558526;
        public static int advista_video_finish_horizontal_layout = 2131558527;
        public static int advista_video_finish_vertical_layout = 2131558528;
        public static int advista_video_reload_layout = 2131558529;

        private layout() {}
    }

    public static final class string {
        public static int advista_app_detail = 2131951689;
        public static int advista_click = 2131951690;
        public static int advista_click_link = 2131951691;
        public static int advista_close = 2131951692;
        public static int advista_continue_watch = 2131951693;
        public static int advista_download_or_open = 2131951694;
        public static int advista_know_more = 2131951695;
        public static int advista_leave = 2131951696;
        public static int advista_replay = 2131951697;
        public static int advista_reward_remaining = 2131951698;
        public static int advista_reward_time = 2131951699;
        public static int advista_reward_video_fail = 2131951700;
        public static int advista_reward_video_success = 2131951701;
        public static int advista_see_web = 2131951702;
        public static int advista_shake = 2131951703;
        public static int advista_shake_feeds = 2131951704;
        public static int advista_shake_know_more = 2131951705;
        public static int advista_shake_or_click = 2131951706;
        public static int advista_shake_or_click_link = 2131951707;
        public static int advista_skip = 2131951708;

        private string() {}
    }

    public static final class styleable {
        public static int advista_RoundedImageView_advista_cornerRadius;
        public static int[] advista_RoundedImageView = {2130968663};

        private styleable() {}
    }
}
