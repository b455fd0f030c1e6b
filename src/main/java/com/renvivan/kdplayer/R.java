package com.renvivan.kdplayer;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int enableAudioFocus = 2130903467;
        public static int looping = 2130903774;
        public static int playerBackgroundColor = 2130903953;
        public static int screenScaleType = 2130904002;
        public static int themeText = 2130904212;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034209;
        public static int white = 2131034885;

        private color() {
        }
    }

    public static final class drawable {
        public static int about_30 = 2131165303;
        public static int back = 2131165306;
        public static int bottomsheet_bg = 2131165307;
        public static int brightness = 2131165308;
        public static int brightness_half = 2131165309;
        public static int custom_seek_bar = 2131165318;
        public static int delete = 2131165319;
        public static int dot_menu = 2131165364;
        public static int downloading = 2131165365;
        public static int exit = 2131165366;
        public static int exit_fullscreen = 2131165367;
        public static int folder_24 = 2131165368;
        public static int folders = 2131165369;
        public static int forword = 2131165370;
        public static int full_screen = 2131165371;
        public static int kd_banner = 2131165384;
        public static int lenerbuton = 2131165385;
        public static int loading = 2131165386;
        public static int lock = 2131165387;
        public static int log = 2131165388;
        public static int logo__kd = 2131165389;
        public static int more = 2131165411;
        public static int music = 2131165449;
        public static int online_100 = 2131165463;
        public static int pause = 2131165464;
        public static int play = 2131165465;
        public static int play2 = 2131165466;
        public static int privacy = 2131165467;
        public static int rename = 2131165468;
        public static int replay = 2131165469;
        public static int rewind = 2131165470;
        public static int screen = 2131165471;
        public static int search = 2131165472;
        public static int shape = 2131165473;
        public static int share = 2131165474;
        public static int sound = 2131165475;
        public static int sound_off = 2131165476;
        public static int speed = 2131165477;
        public static int stars = 2131165478;
        public static int subtitle = 2131165479;
        public static int telegram = 2131165480;
        public static int unlock = 2131165484;
        public static int video = 2131165485;
        public static int video_properties = 2131165486;

        private drawable() {
        }
    }

    public static final class id {
        public static int About = 2131230721;
        public static int Exit = 2131230725;
        public static int Main_me = 2131230728;
        public static int Name = 2131230730;
        public static int Privacy_policy = 2131230731;
        public static int Rate_us = 2131230732;
        public static int SetSpeed = 2131230738;
        public static int allFolder = 2131230801;
        public static int allVideo = 2131230803;
        public static int app_video_box = 2131230810;
        public static int app_video_brightness = 2131230811;
        public static int app_video_brightness_box = 2131230812;
        public static int app_video_brightness_icon = 2131230813;
        public static int app_video_brightness_seekbar = 2131230814;
        public static int app_video_currentTime = 2131230815;
        public static int app_video_endTime = 2131230816;
        public static int app_video_fastForward = 2131230817;
        public static int app_video_fastForward_all = 2131230818;
        public static int app_video_fastForward_box = 2131230819;
        public static int app_video_fastForward_target = 2131230820;
        public static int app_video_finish = 2131230821;
        public static int app_video_fullscreen = 2131230822;
        public static int app_video_loading = 2131230823;
        public static int app_video_play = 2131230824;
        public static int app_video_seekBar = 2131230825;
        public static int app_video_speed = 2131230826;
        public static int app_video_status = 2131230827;
        public static int app_video_status_text = 2131230828;
        public static int app_video_volume = 2131230829;
        public static int app_video_volume_box = 2131230830;
        public static int app_video_volume_icon = 2131230831;
        public static int app_video_volume_seekbar = 2131230832;
        public static int app_video_zoom = 2131230833;
        public static int app_video_zoom_box = 2131230834;
        public static int audio_trk = 2131230838;
        public static int bottom_sheet1 = 2131230853;
        public static int bs_delete = 2131230858;
        public static int bs_share = 2131230859;
        public static int dh = 2131230914;
        public static int drawer_layout = 2131230931;
        public static int exo_controller = 2131230946;
        public static int ffwd = 2131230950;
        public static int imageView = 2131230989;
        public static int imageView2 = 2131230990;
        public static int layout_content = 2131231008;
        public static int linearLayout = 2131231015;
        public static int linearLayout2 = 2131231016;
        public static int linearLayout3 = 2131231017;
        public static int linearLayout4 = 2131231018;
        public static int loack = 2131231021;
        public static int loding = 2131231025;
        public static int midBox = 2131231054;
        public static int midBox2 = 2131231055;
        public static int midBox3 = 2131231056;
        public static int miniW = 2131231059;
        public static int more = 2131231066;
        public static int nav_view = 2131231094;
        public static int new_rec = 2131231106;
        public static int operation_bg = 2131231132;
        public static int pause = 2131231145;
        public static int pause1 = 2131231146;
        public static int play = 2131231150;
        public static int play1 = 2131231151;
        public static int play_pause = 2131231152;
        public static int play_pause1 = 2131231153;
        public static int properties = 2131231160;
        public static int recycle_view = 2131231164;
        public static int rename = 2131231165;
        public static int replay = 2131231166;
        public static int rew = 2131231169;
        public static int search_bar = 2131231188;
        public static int searchi_bar = 2131231197;
        public static int speed_box = 2131231221;
        public static int subtitle_trk = 2131231245;
        public static int telGrm = 2131231262;
        public static int textView = 2131231270;
        public static int textView2 = 2131231271;
        public static int textView4 = 2131231272;
        public static int thumbnail = 2131231283;
        public static int type_16_9 = 2131231303;
        public static int type_4_3 = 2131231304;
        public static int type_center_crop = 2131231305;
        public static int type_default = 2131231306;
        public static int type_match_parent = 2131231307;
        public static int type_original = 2131231308;
        public static int video_date = 2131231315;
        public static int video_duration = 2131231316;
        public static int video_hw = 2131231317;
        public static int video_menu = 2131231318;
        public static int video_name = 2131231319;
        public static int video_quality = 2131231320;
        public static int video_size = 2131231321;
        public static int video_title = 2131231322;
        public static int webView = 2131231331;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131427356;
        public static int activity_download = 2131427357;
        public static int activity_folder_videos = 2131427358;
        public static int activity_main = 2131427359;
        public static int activity_player = 2131427360;
        public static int activity_setting = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_theme = 2131427363;
        public static int bottom_sheet = 2131427364;
        public static int exo_controls = 2131427389;
        public static int files_view = 2131427390;
        public static int folder_view = 2131427391;
        public static int fragment_folders = 2131427392;
        public static int fragment_more = 2131427393;
        public static int fragment_search = 2131427394;
        public static int fragment_stream = 2131427395;
        public static int fragment_videos = 2131427396;
        public static int giraffe_player = 2131427397;
        public static int my_player = 2131427449;
        public static int player_menu = 2131427456;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131558400;
        public static int home_menu = 2131558401;
        public static int nav_items = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int TrackType_audio = 2131755008;
        public static int TrackType_metadata = 2131755009;
        public static int TrackType_subtitle = 2131755010;
        public static int TrackType_timedtext = 2131755011;
        public static int TrackType_unknown = 2131755012;
        public static int TrackType_video = 2131755013;
        public static int _06_21 = 2131755014;
        public static int _10_10 = 2131755015;
        public static int about = 2131755043;
        public static int app_name = 2131755045;
        public static int download = 2131755066;
        public static int exit = 2131755069;
        public static int first_fragment_label = 2131755073;
        public static int folders = 2131755074;
        public static int hello_blank_fragment = 2131755075;
        public static int join_telegram = 2131755079;
        public static int more = 2131755118;
        public static int next = 2131755183;
        public static int previous = 2131755189;
        public static int privacy_policy = 2131755190;
        public static int rate_us = 2131755191;
        public static int search = 2131755192;
        public static int second_fragment_label = 2131755197;
        public static int settings = 2131755198;
        public static int stream = 2131755202;
        public static int themes = 2131755203;
        public static int title_activity_exo_player = 2131755204;
        public static int videos = 2131755205;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetStyle = 2131820831;
        public static int BottomSheetTheme = 2131820832;
        public static int Theme_KDPlayer = 2131821097;
        public static int fullScreen = 2131821663;

        private style() {
        }
    }

    public static final class styleable {
        public static int BaseVideoView_enableAudioFocus;
        public static int[] BaseVideoView = {R.attr.enableAudioFocus, R.attr.looping, R.attr.playerBackgroundColor, R.attr.screenScaleType};
        public static int BaseVideoView_looping = 1;
        public static int BaseVideoView_playerBackgroundColor = 2;
        public static int BaseVideoView_screenScaleType = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
