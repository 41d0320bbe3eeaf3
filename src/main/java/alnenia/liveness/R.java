package alnenia.liveness;

public final class R {

    public static final class array {
        public static final int delegate_spinner_titles = 2130903047;
        public static final int pref_entries_face_detector_classification_mode = 2130903053;
        public static final int pref_entries_face_detector_contour_mode = 2130903054;
        public static final int pref_entries_face_detector_landmark_mode = 2130903055;
        public static final int pref_entries_face_detector_performance_mode = 2130903056;
        public static final int pref_entries_values_pose_detector_performance_mode = 2130903057;
        public static final int pref_entry_titles_face_mesh_use_case = 2130903058;
        public static final int pref_entry_values_face_detector_classification_mode = 2130903059;
        public static final int pref_entry_values_face_detector_contour_mode = 2130903060;
        public static final int pref_entry_values_face_detector_landmark_mode = 2130903061;
        public static final int pref_entry_values_face_detector_performance_mode = 2130903062;
        public static final int pref_entry_values_face_mesh_use_case = 2130903063;
        public static final int pref_entry_values_pose_detector_performance_mode = 2130903064;

        private array() {
        }
    }

    public static final class color {
        public static final int activeProgressbar = 2131099690;
        public static final int bg_nav_item = 2131099782;
        public static final int bottom_sheet_background = 2131099830;
        public static final int bottom_sheet_text_color = 2131099831;
        public static final int icActive = 2131100316;
        public static final int icFocused = 2131100317;
        public static final int icPressed = 2131100318;
        public static final int ic_launcher_background = 2131100320;
        public static final int mp_color_error = 2131100410;
        public static final int mp_color_primary = 2131100411;
        public static final int mp_color_primary_dark = 2131100412;
        public static final int mp_color_primary_variant = 2131100413;
        public static final int mp_color_secondary = 2131100414;
        public static final int mp_color_secondary_variant = 2131100415;
        public static final int toolbar_background = 2131100668;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_sheet_control_btn_size = 2131166114;
        public static final int bottom_sheet_control_text_side_margin = 2131166115;
        public static final int bottom_sheet_default_row_margin = 2131166116;
        public static final int bottom_sheet_padding = 2131166117;
        public static final int bottom_sheet_peek_height = 2131166118;
        public static final int bottom_sheet_spinner_delegate_min_width = 2131166119;
        public static final int bottom_sheet_spinner_model_min_width = 2131166120;
        public static final int bottom_sheet_text_size = 2131166121;
        public static final int fab_margin = 2131166358;
        public static final int round_button_medium = 2131166917;
        public static final int stroke_small = 2131167026;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int border_radius = 2131231670;
        public static final int circle = 2131231743;
        public static final int circular_border = 2131231747;
        public static final int ic_arrow_down_alnenia = 2131232014;
        public static final int ic_arrow_left_alnenia = 2131232017;
        public static final int ic_arrow_right_alnenia = 2131232020;
        public static final int ic_arrow_up_alnenia = 2131232025;
        public static final int ic_baseline_add_24 = 2131232090;
        public static final int ic_baseline_photo_camera_24 = 2131232091;
        public static final int ic_baseline_photo_library_24 = 2131232092;
        public static final int ic_minus = 2131232861;
        public static final int ic_plus = 2131233277;
        public static final int ic_settings_white_24dp = 2131233632;
        public static final int ic_switch_camera_white_48dp = 2131233758;
        public static final int ic_switch_camera_white_48dp_inset = 2131233759;
        public static final int icn_chevron_up = 2131234012;
        public static final int icons_x = 2131234038;
        public static final int img_exclude = 2131234049;
        public static final int media_pipe_banner = 2131234154;

        private drawable() {
        }
    }

    public static final class id {
        public static final int camera_container = 2131362565;
        public static final int control = 2131362722;
        public static final int ekyc = 2131362995;
        public static final int facing_switch = 2131363072;
        public static final int graphic_overlay = 2131363201;
        public static final int ic_arrow_down = 2131363480;
        public static final int ic_arrow_left = 2131363481;
        public static final int ic_arrow_right = 2131363482;
        public static final int ic_arrow_up = 2131363483;
        public static final int image_abc = 2131363550;
        public static final int img_face_succ = 2131363697;
        public static final int img_fail = 2131363698;
        public static final int layout_bt = 2131364471;
        public static final int linearLayout1 = 2131364855;
        public static final int preview_view = 2131365424;
        public static final int progressBar = 2131365441;
        public static final int relative_view = 2131365689;
        public static final int settings_button = 2131366025;
        public static final int spinner = 2131366097;
        public static final int step1 = 2131366133;
        public static final int step2 = 2131366134;
        public static final int step3 = 2131366135;
        public static final int step4 = 2131366136;
        public static final int step5 = 2131366137;
        public static final int surfaceView = 2131366189;
        public static final int ttx_face = 2131366439;
        public static final int txt_mess = 2131367844;

        private id() {
        }
    }

    public static final class integer {
        public static final int bottom_sheet_control_text_min_ems = 2131427337;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558508;
        public static final int activity_vision_camerax_live_preview = 2131558564;
        public static final int activity_vision_live_preview = 2131558565;
        public static final int cameraframe_layout = 2131558591;
        public static final int settings_style = 2131560119;
        public static final int spinner_style = 2131560124;
        public static final int toggle_style = 2131560143;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom_nav = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689480;
        public static final int ic_settings_white_24dp = 2131689486;
        public static final int ic_switch_camera_white_48dp = 2131689488;
        public static final int ic_switch_camera_white_48dp_inset = 2131689489;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alt_bottom_sheet_chevron = 2131886202;
        public static final int alt_bottom_sheet_max_results_button_minus = 2131886203;
        public static final int alt_bottom_sheet_max_results_button_plus = 2131886204;
        public static final int alt_bottom_sheet_threshold_button_minus = 2131886205;
        public static final int alt_bottom_sheet_threshold_button_plus = 2131886206;
        public static final int app_name = 2131886217;
        public static final int custom_object_detection = 2131886884;
        public static final int desc_camera_source_activity = 2131886969;
        public static final int desc_camerax_live_preview_activity = 2131886970;
        public static final int desc_cameraxsource_demo_activity = 2131886971;
        public static final int desc_still_image_activity = 2131886986;
        public static final int download_error = 2131887041;
        public static final int java_entry_title = 2131887818;
        public static final int kotlin_entry_title = 2131887830;
        public static final int label_delegate = 2131887868;
        public static final int label_face_detection_confidence_threshold = 2131887883;
        public static final int label_face_presence_confidence_threshold = 2131887885;
        public static final int label_face_tracking_confidence_threshold = 2131887886;
        public static final int label_fps = 2131887893;
        public static final int label_inference_time = 2131887900;
        public static final int label_num_faces = 2131887930;
        public static final int low_storage_error = 2131888108;
        public static final int media_pipe = 2131888185;
        public static final int menu_camera = 2131888197;
        public static final int menu_gallery = 2131888200;
        public static final int menu_item_settings = 2131888202;
        public static final int no_camera_permission = 2131888757;
        public static final int ok = 2131888894;
        public static final int permission_camera_rationale = 2131889038;
        public static final int pref_category_automl = 2131889211;
        public static final int pref_category_barcode_scanning = 2131889212;
        public static final int pref_category_face_detection = 2131889213;
        public static final int pref_category_info = 2131889214;
        public static final int pref_category_key_camera = 2131889215;
        public static final int pref_category_object_detection = 2131889216;
        public static final int pref_category_pose_detection = 2131889217;
        public static final int pref_category_segmentation = 2131889218;
        public static final int pref_category_text_recognition = 2131889219;
        public static final int pref_category_title_camera = 2131889220;
        public static final int pref_dialog_message_face_detector_min_face_size = 2131889231;
        public static final int pref_entries_face_detector_classification_mode_all_classifications = 2131889261;
        public static final int pref_entries_face_detector_classification_mode_no_classifications = 2131889262;
        public static final int pref_entries_face_detector_contour_mode_all_contours = 2131889263;
        public static final int pref_entries_face_detector_contour_mode_no_contours = 2131889264;
        public static final int pref_entries_face_detector_landmark_mode_all_landmarks = 2131889265;
        public static final int pref_entries_face_detector_landmark_mode_no_landmarks = 2131889266;
        public static final int pref_entries_face_detector_performance_mode_accurate = 2131889267;
        public static final int pref_entries_face_detector_performance_mode_fast = 2131889268;
        public static final int pref_entries_pose_detector_performance_mode_accurate = 2131889269;
        public static final int pref_entries_pose_detector_performance_mode_fast = 2131889270;
        public static final int pref_entry_values_face_detector_classification_mode_all_classifications = 2131889271;
        public static final int pref_entry_values_face_detector_classification_mode_no_classifications = 2131889272;
        public static final int pref_entry_values_face_detector_contour_mode_all_contours = 2131889273;
        public static final int pref_entry_values_face_detector_contour_mode_no_contours = 2131889274;
        public static final int pref_entry_values_face_detector_landmark_mode_all_landmarks = 2131889275;
        public static final int pref_entry_values_face_detector_landmark_mode_no_landmarks = 2131889276;
        public static final int pref_entry_values_face_detector_performance_mode_accurate = 2131889277;
        public static final int pref_entry_values_face_detector_performance_mode_fast = 2131889278;
        public static final int pref_entry_values_pose_detector_performance_mode_accurate = 2131889279;
        public static final int pref_entry_values_pose_detector_performance_mode_fast = 2131889280;
        public static final int pref_group_title_face_mesh = 2131889289;
        public static final int pref_key_camera_live_viewport = 2131889294;
        public static final int pref_key_camerax_front_camera_target_resolution = 2131889295;
        public static final int pref_key_camerax_rear_camera_target_resolution = 2131889296;
        public static final int pref_key_enable_auto_zoom = 2131889297;
        public static final int pref_key_face_mesh_use_case = 2131889298;
        public static final int pref_key_front_camera_picture_size = 2131889299;
        public static final int pref_key_front_camera_preview_size = 2131889300;
        public static final int pref_key_group_recognized_text_in_blocks = 2131889301;
        public static final int pref_key_info_hide = 2131889302;
        public static final int pref_key_live_preview_face_detection_classification_mode = 2131889303;
        public static final int pref_key_live_preview_face_detection_contour_mode = 2131889304;
        public static final int pref_key_live_preview_face_detection_face_tracking = 2131889305;
        public static final int pref_key_live_preview_face_detection_landmark_mode = 2131889306;
        public static final int pref_key_live_preview_face_detection_min_face_size = 2131889307;
        public static final int pref_key_live_preview_face_detection_performance_mode = 2131889308;
        public static final int pref_key_live_preview_object_detector_enable_classification = 2131889309;
        public static final int pref_key_live_preview_object_detector_enable_multiple_objects = 2131889310;
        public static final int pref_key_live_preview_pose_detection_performance_mode = 2131889311;
        public static final int pref_key_live_preview_pose_detector_show_in_frame_likelihood = 2131889312;
        public static final int pref_key_pose_detector_prefer_gpu = 2131889313;
        public static final int pref_key_pose_detector_rescale_z = 2131889314;
        public static final int pref_key_pose_detector_run_classification = 2131889315;
        public static final int pref_key_pose_detector_visualize_z = 2131889316;
        public static final int pref_key_rear_camera_picture_size = 2131889317;
        public static final int pref_key_rear_camera_preview_size = 2131889318;
        public static final int pref_key_segmentation_raw_size_mask = 2131889319;
        public static final int pref_key_show_language_tag = 2131889320;
        public static final int pref_key_show_text_confidence = 2131889321;
        public static final int pref_key_still_image_object_detector_enable_classification = 2131889322;
        public static final int pref_key_still_image_object_detector_enable_multiple_objects = 2131889323;
        public static final int pref_key_still_image_pose_detection_performance_mode = 2131889324;
        public static final int pref_key_still_image_pose_detector_show_in_frame_likelihood = 2131889325;
        public static final int pref_screen = 2131889368;
        public static final int pref_screen_title_camerax_live_preview = 2131889369;
        public static final int pref_screen_title_cameraxsource_demo = 2131889370;
        public static final int pref_screen_title_live_preview = 2131889371;
        public static final int pref_screen_title_still_image = 2131889372;
        public static final int pref_summary_camera_live_viewport = 2131889388;
        public static final int pref_summary_pose_detector_prefer_gpu = 2131889389;
        public static final int pref_summary_pose_detector_run_classification = 2131889390;
        public static final int pref_title_camera_live_viewport = 2131889391;
        public static final int pref_title_camerax_front_camera_target_resolution = 2131889392;
        public static final int pref_title_camerax_rear_camera_target_resolution = 2131889393;
        public static final int pref_title_enable_auto_zoom = 2131889394;
        public static final int pref_title_face_detector_classification_mode = 2131889395;
        public static final int pref_title_face_detector_contour_mode = 2131889396;
        public static final int pref_title_face_detector_face_tracking = 2131889397;
        public static final int pref_title_face_detector_landmark_mode = 2131889398;
        public static final int pref_title_face_detector_min_face_size = 2131889399;
        public static final int pref_title_face_detector_performance_mode = 2131889400;
        public static final int pref_title_face_mesh_use_case = 2131889401;
        public static final int pref_title_front_camera_preview_size = 2131889402;
        public static final int pref_title_group_recognized_text_in_blocks = 2131889403;
        public static final int pref_title_info_hide = 2131889404;
        public static final int pref_title_object_detector_enable_classification = 2131889405;
        public static final int pref_title_object_detector_enable_multiple_objects = 2131889406;
        public static final int pref_title_pose_detector_performance_mode = 2131889407;
        public static final int pref_title_pose_detector_prefer_gpu = 2131889408;
        public static final int pref_title_pose_detector_rescale_z = 2131889409;
        public static final int pref_title_pose_detector_run_classification = 2131889410;
        public static final int pref_title_pose_detector_show_in_frame_likelihood = 2131889411;
        public static final int pref_title_pose_detector_visualize_z = 2131889412;
        public static final int pref_title_rear_camera_preview_size = 2131889413;
        public static final int pref_title_segmentation_raw_size_mask = 2131889414;
        public static final int pref_title_show_language_tag = 2131889415;
        public static final int pref_title_show_text_confidence = 2131889416;
        public static final int pref_toast_invalid_min_face_size = 2131889417;
        public static final int select_image = 2131890575;
        public static final int start_over = 2131890848;
        public static final int toggle_turn_off = 2131891374;
        public static final int toggle_turn_on = 2131891375;
        public static final int tv_gallery_placeholder = 2131891434;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951644;
        public static final int AppThemeProgressStyle = 2131951654;
        public static final int BottomSheetSpinnerItemStyle = 2131951888;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082696;
        public static final int preference_live_preview_quickstart = 2132082697;
        public static final int preference_still_image = 2132082698;

        private xml() {
        }
    }

    private R() {
    }
}
