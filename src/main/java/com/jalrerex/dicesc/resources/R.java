package com.jalrerex.dicesc.resources;

public final class R {

    private R() {
    }

    public static final class style {

        private style() {
        }

        public static final int AppBaseTheme = 2131623941;
        public static final int AppTheme = 2131623942;
    }


    public static final class string {

        private string() {
        }

        public static final int zy_class_name = 2131558907;
        public static final int app_name = 2131558439;
        public static final int nusdk_announcement_title = 2131558445;
        public static final int nusdk_btn_accept = 2131558446;
        public static final int nusdk_btn_cancel = 2131558447;
        public static final int nusdk_btn_refuse = 2131558448;
        public static final int nusdk_btn_save = 2131558449;
        public static final int nusdk_btn_sure = 2131558450;
        public static final int nusdk_cais_bind_title = 2131558451;
        public static final int nusdk_cais_in_cais_content = 2131558452;
        public static final int nusdk_cais_not_real_name_auth_content = 2131558453;
        public static final int nusdk_cais_pay_tips_pay_account = 2131558454;
        public static final int nusdk_cais_pay_tips_pay_content_one = 2131558455;
        public static final int nusdk_cais_pay_tips_pay_content_three = 2131558456;
        public static final int nusdk_cais_pay_tips_pay_content_two = 2131558457;
        public static final int nusdk_cais_pay_tips_pay_content_zero = 2131558458;
        public static final int nusdk_cais_real_name_auth_block_button = 2131558459;
        public static final int nusdk_cais_user_cais_time_period_content = 2131558460;
        public static final int nusdk_change_user_name = 2131558461;
        public static final int nusdk_close_account_title = 2131558462;
        public static final int nusdk_creator_code_current_support = 2131558463;
        public static final int nusdk_creator_code_description = 2131558464;
        public static final int nusdk_creator_code_error_toast = 2131558465;
        public static final int nusdk_creator_code_invalid_toast = 2131558466;
        public static final int nusdk_creator_code_start_support = 2131558467;
        public static final int nusdk_creator_code_stop_support = 2131558468;
        public static final int nusdk_creator_code_stop_tip = 2131558469;
        public static final int nusdk_creator_code_stop_toast = 2131558470;
        public static final int nusdk_creator_code_support_toast = 2131558471;
        public static final int nusdk_creator_code_text_hint = 2131558472;
        public static final int nusdk_creator_code_title = 2131558473;
        public static final int nusdk_delete_account_fragment_bottom_right = 2131558474;
        public static final int nusdk_delete_account_fragment_bottom_right_private = 2131558475;
        public static final int nusdk_explain = 2131558476;
        public static final int nusdk_explain_details = 2131558477;
        public static final int nusdk_initialize_message = 2131558478;
        public static final int nusdk_open_personalized_ad = 2131558479;
        public static final int nusdk_personal_ad = 2131558480;
        public static final int nusdk_please_login_first = 2131558481;
        public static final int nusdk_refuse_user_agreement = 2131558482;
        public static final int nusdk_reject_and_quit = 2131558483;
        public static final int nusdk_select_user_icon_title = 2131558484;
        public static final int nusdk_service_terms_title = 2131558485;
        public static final int nusdk_think_about_it = 2131558486;
        public static final int nusdk_thirdsdk_list_title = 2131558487;
        public static final int nusdk_time_out_desc = 2131558488;
        public static final int nusdk_time_out_title = 2131558489;
        public static final int nusdk_tips_title = 2131558490;
        public static final int nusdk_toastmsg_network_error = 2131558491;
        public static final int nusdk_toastmsg_save_success = 2131558492;
        public static final int nusdk_user_children_title = 2131558493;
        public static final int nusdk_user_info_title = 2131558494;
        public static final int nusdk_user_policy_title = 2131558495;
        public static final int nusdk_user_profile_btn = 2131558496;
        public static final int nusdk_user_profile_change_account = 2131558497;
        public static final int nusdk_user_profile_change_user_icon = 2131558498;
        public static final int nusdk_user_profile_title = 2131558499;
        public static final int nusdk_user_profile_user_help = 2131558500;
        public static final int nusdk_user_protocol_sure_underage = 2131558501;
        public static final int nusdk_user_protocol_sure_underage_content = 2131558502;
        public static final int nusdk_user_protocol_sure_underage_title = 2131558503;
        public static final int nusdk_user_protocol_title = 2131558504;
        public static final int nusdk_welcome_to_use_this_game_service = 2131558505;
    }


    public static final class xml {

        private xml() {
        }

        public static final int file_paths = 2131755008;
        public static final int network_config = 2131755010;
        public static final int network_security_config_unity = 2131755011;
    }


    public static final class styleable {

        private styleable() {
        }

        public static final int SwitchButton_sb_background = 0;
        public static final int SwitchButton_sb_border_width = 1;
        public static final int SwitchButton_sb_button_color = 2;
        public static final int SwitchButton_sb_checked = 3;
        public static final int SwitchButton_sb_checked_color = 4;
        public static final int SwitchButton_sb_checkedbutton_color = 5;
        public static final int SwitchButton_sb_checkline_color = 6;
        public static final int SwitchButton_sb_checkline_width = 7;
        public static final int SwitchButton_sb_effect_duration = 8;
        public static final int SwitchButton_sb_enable_effect = 9;
        public static final int SwitchButton_sb_shadow_color = 10;
        public static final int SwitchButton_sb_shadow_effect = 11;
        public static final int SwitchButton_sb_shadow_offset = 12;
        public static final int SwitchButton_sb_shadow_radius = 13;
        public static final int SwitchButton_sb_show_indicator = 14;
        public static final int SwitchButton_sb_uncheck_color = 15;
        public static final int SwitchButton_sb_uncheckbutton_color = 16;
        public static final int SwitchButton_sb_uncheckcircle_color = 17;
        public static final int SwitchButton_sb_uncheckcircle_radius = 18;
        public static final int SwitchButton_sb_uncheckcircle_width = 19;
        public static final int[] SwitchButton = {2130837702, 2130837703, 2130837704, 2130837705, 2130837706,
                2130837707, 2130837708, 2130837709, 2130837710, 2130837711, 2130837712, 2130837713, 2130837714,
                2130837715, 2130837716, 2130837717, 2130837718, 2130837719, 2130837720, 2130837721};
    }


    public static final class layout {

        private layout() {
        }

        public static final int nusdk_activity_personalized_ad = 2131296294;
        public static final int nusdk_activity_term_service = 2131296295;
        public static final int nusdk_alert_fragment = 2131296296;
        public static final int nusdk_announcement_fragment = 2131296297;
        public static final int nusdk_cais_pay_tips_fragment = 2131296298;
        public static final int nusdk_cais_user_cais_fragment = 2131296299;
        public static final int nusdk_change_user_name = 2131296300;
        public static final int nusdk_creator_code_fragment = 2131296301;
        public static final int nusdk_personal_info = 2131296302;
        public static final int nusdk_select_user_icon = 2131296303;
        public static final int nusdk_select_user_icon_item = 2131296304;
        public static final int nusdk_user_agreement_revoke_refuse_fragment = 2131296305;
        public static final int nusdk_user_agreement_sure = 2131296306;
        public static final int nusdk_user_center_profile = 2131296307;
        public static final int nusdk_user_help = 2131296308;
        public static final int nusdk_webview_layout = 2131296309;
    }


    public static final class id {

        private id() {
        }

        public static final int web = 2131165570;
        public static final int show_children = 2131165500;
        public static final int user_help = 2131165557;
        public static final int submit = 2131165513;
        public static final int show_underage = 2131165503;
        public static final int save = 2131165475;
        public static final int cancle = 2131165235;
        public static final int btn_agree = 2131165227;
        public static final int creator_code_clean = 2131165252;
        public static final int user_name = 2131165560;
        public static final int time_out_icon = 2131165530;
        public static final int edit_user_name = 2131165270;
        public static final int time_out_desc = 2131165529;
        public static final int explain_content = 2131165282;
        public static final int bt_close = 2131165226;
        public static final int explain = 2131165281;
        public static final int change_user_icon = 2131165239;
        public static final int thirdsdk_list = 2131165527;
        public static final int personal_ad = 2131165420;
        public static final int clean = 2131165243;
        public static final int account = 2131165190;
        public static final int creator_code_input = 2131165254;
        public static final int user_icon = 2131165558;
        public static final int change_user_name = 2131165240;
        public static final int ed_creator_code = 2131165267;
        public static final int creator_code_title = 2131165255;
        public static final int content = 2131165249;
        public static final int title = 2131165532;
        public static final int user_icon_select = 2131165559;
        public static final int service_terms = 2131165495;
        public static final int bt_back = 2131165225;
        public static final int btn_switch = 2131165230;
        public static final int user_profile = 2131165561;
        public static final int back = 2131165220;
        public static final int close_account = 2131165247;
        public static final int show_private = 2131165501;
        public static final int close = 2131165246;
        public static final int rl_back = 2131165473;
        public static final int btn_cancle = 2131165228;
        public static final int creator_code_description = 2131165253;
        public static final int webview_ngbar = 2131165572;
        public static final int nusdk_webview = 2131165417;
        public static final int current_support_code = 2131165256;
        public static final int icon = 2131165292;
        public static final int ll_agreement = 2131165365;
        public static final int current_support_tip = 2131165257;
        public static final int ll_time_out = 2131165373;
        public static final int show_protocol = 2131165502;
        public static final int select_user_icon_grid_view = 2131165493;
        public static final int ok = 2131165418;
        public static final int webview_ll = 2131165571;
        public static final int price = 2131165448;
        public static final int help_web = 2131165289;
        public static final int time_out_title = 2131165531;
    }


    public static final class drawable {

        private drawable() {
        }

        public static final int nusdk_underage = 2131099799;
        public static final int nusdk_icon_close_account = 2131099774;
        public static final int nusdk_ok_button_p = 2131099788;
        public static final int nusdk_btn_sdk_user_back = 2131099754;
        public static final int nusdk_icon_avatar_selected = 2131099772;
        public static final int nusdk_avatar_default = 2131099750;
        public static final int nusdk_icon_bgl_alert = 2131099773;
        public static final int nusdk_user_profile_btn = 2131099802;
        public static final int nusdk_icon_sdk_user_face_default = 2131099777;
        public static final int nusdk_ok_button_u = 2131099789;
        public static final int nusdk_dialog_background = 2131099769;
        public static final int nusdk_overseas_dialog_background = 2131099793;
        public static final int nusdk_next_step_unpressed = 2131099786;
        public static final int nusdk_ok_button = 2131099787;
        public static final int nusdk_annount_title_bg = 2131099749;
        public static final int nusdk_next_step = 2131099783;
        public static final int nusdk_user_help = 2131099801;
        public static final int nusdk_privacy_policy = 2131099797;
        public static final int nusdk_user_agreement = 2131099800;
        public static final int nusdk_cancel_button_p = 2131099762;
        public static final int nusdk_change_account_p = 2131099765;
        public static final int nusdk_select_user_icon_bg = 2131099798;
        public static final int nusdk_cancel_button = 2131099761;
        public static final int nusdk_btn_sdk_login_back = 2131099752;
        public static final int nusdk_cais_ok_button_p = 2131099759;
        public static final int nusdk_overseas_ok_button_p = 2131099795;
        public static final int nusdk_next_step_default = 2131099784;
        public static final int nusdk_item_user = 2131099782;
        public static final int nusdk_user_profile_btn_u = 2131099804;
        public static final int nusdk_change_user_icon_bd = 2131099767;
        public static final int nusdk_icon_personal_ad = 2131099775;
        public static final int nusdk_cais_ok_button = 2131099758;
        public static final int nusdk_icon_title_close = 2131099781;
        public static final int nusdk_overseas_ok_button_u = 2131099796;
        public static final int nusdk_next_step_pressed = 2131099785;
        public static final int nusdk_icon_sdk_userinfo_edit = 2131099778;
        public static final int nusdk_cais_ok_button_u = 2131099760;
        public static final int nusdk_overseas_cancel_button = 2131099790;
        public static final int nusdk_icon_personalized_ad = 2131099776;
        public static final int nusdk_user_profile_btn_p = 2131099803;
        public static final int nusdk_btn_sdk_login_close = 2131099753;
        public static final int nusdk_btn_sdk_account_close = 2131099751;
        public static final int nusdk_creator_code_input_focus = 2131099768;
        public static final int nusdk_overseas_cancel_button_p = 2131099791;
        public static final int nusdk_icon_term_of_service = 2131099779;
        public static final int nusdk_edit_user_name = 2131099770;
        public static final int nusdk_icon_annount_close = 2131099771;
        public static final int nusdk_icon_third_sdk_list = 2131099780;
        public static final int nusdk_cancel_button_u = 2131099763;
        public static final int nusdk_change_account = 2131099764;
        public static final int nusdk_cais_btn_sdk_login_close = 2131099756;
        public static final int nusdk_cais_dialog_background = 2131099757;
        public static final int nusdk_btn_sdk_user_next_page = 2131099755;
        public static final int nusdk_change_account_u = 2131099766;
        public static final int nusdk_overseas_cancel_button_u = 2131099792;
        public static final int nusdk_overseas_ok_button = 2131099794;
    }


    public static final class attr {

        private attr() {
        }

        public static final int sb_enable_effect = 2130837711;
        public static final int sb_button_color = 2130837704;
        public static final int sb_background = 2130837702;
        public static final int sb_uncheckcircle_color = 2130837719;
        public static final int sb_uncheckbutton_color = 2130837718;
        public static final int sb_effect_duration = 2130837710;
        public static final int sb_shadow_radius = 2130837715;
        public static final int sb_checkedbutton_color = 2130837707;
        public static final int sb_checked_color = 2130837706;
        public static final int sb_checked = 2130837705;
        public static final int sb_show_indicator = 2130837716;
        public static final int sb_shadow_color = 2130837712;
        public static final int sb_uncheckcircle_width = 2130837721;
        public static final int sb_shadow_effect = 2130837713;
        public static final int sb_checkline_width = 2130837709;
        public static final int sb_border_width = 2130837703;
        public static final int sb_shadow_offset = 2130837714;
        public static final int sb_uncheck_color = 2130837717;
        public static final int sb_checkline_color = 2130837708;
        public static final int sb_uncheckcircle_radius = 2130837720;
    }
}
