package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth;

public final class R {
    private R() {}

    public static final class color {
        public static final int bioscientia_blue=0x7f010000;
        public static final int bioscientia_lightgray=0x7f010001;
        public static final int bioscientia_red=0x7f010002;
        public static final int black=0x7f010003;
        public static final int f2p_blue=0x7f010004;
        public static final int f2p_gray=0x7f010005;
        public static final int f2p_lightgray=0x7f010006;
        public static final int green=0x7f010007;
        public static final int red=0x7f010008;
        public static final int transparent=0x7f010009;
        public static final int white=0x7f01000a;
        public static final int yellow=0x7f01000b;

        private color() {}
    }
    public static final class drawable {
        public static final int bg_mfp=0x7f020000;
        public static final int bioscientia_bg_mfp=0x7f020001;
        public static final int bioscientia_checked=0x7f020002;
        public static final int bioscientia_fail=0x7f020003;
        public static final int bioscientia_guest_btn=0x7f020004;
        public static final int bioscientia_logo=0x7f020005;
        public static final int bioscientia_logout=0x7f020006;
        public static final int bioscientia_rfid=0x7f020007;
        public static final int bioscientia_selector_checkmark=0x7f020008;
        public static final int bioscientia_sim_bt_button_wt=0x7f020009;
        public static final int bioscientia_unchecked=0x7f02000a;
        public static final int card_land=0x7f02000b;
        public static final int checked=0x7f02000c;
        public static final int com_bt_close_n=0x7f02000d;
        public static final int com_bt_close_w=0x7f02000e;
        public static final int f2p_horizontal=0x7f02000f;
        public static final int fail=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int ic_launcher_f2p=0x7f020012;
        public static final int lock=0x7f020013;
        public static final int logo=0x7f020014;
        public static final int logout=0x7f020015;
        public static final int rfid=0x7f020016;
        public static final int selector_checkmark=0x7f020017;
        public static final int selector_close=0x7f020018;
        public static final int server_connected=0x7f020019;
        public static final int server_disconnected=0x7f02001a;
        public static final int sim_bt_button_n=0x7f02001b;
        public static final int sim_bt_button_w=0x7f02001c;
        public static final int sim_bt_button_wt=0x7f02001d;
        public static final int unchecked=0x7f02001e;

        private drawable() {}
    }
    public static final class id {
        public static final int base_scroll_view=0x7f030000;
        public static final int bioscientia_base_scroll_view=0x7f030001;
        public static final int bioscientia_btn_base_close=0x7f030002;
        public static final int bioscientia_btn_job_list_cfg=0x7f030003;
        public static final int bioscientia_btn_job_list_delete=0x7f030004;
        public static final int bioscientia_btn_job_list_logout=0x7f030005;
        public static final int bioscientia_btn_job_list_print=0x7f030006;
        public static final int bioscientia_btn_job_list_refresh=0x7f030007;
        public static final int bioscientia_btn_settings_cancel=0x7f030008;
        public static final int bioscientia_btn_settings_ok=0x7f030009;
        public static final int bioscientia_cb_job_list_select_all=0x7f03000a;
        public static final int bioscientia_cl_login=0x7f03000b;
        public static final int bioscientia_cl_login_content=0x7f03000c;
        public static final int bioscientia_client_logo_view=0x7f03000d;
        public static final int bioscientia_ctv_settings_alljobsselected=0x7f03000e;
        public static final int bioscientia_ctv_settings_fsm_rest=0x7f03000f;
        public static final int bioscientia_ctv_settings_usessl=0x7f030010;
        public static final int bioscientia_img_base_logo=0x7f030011;
        public static final int bioscientia_img_base_rfid=0x7f030012;
        public static final int bioscientia_img_base_wifi=0x7f030013;
        public static final int bioscientia_img_job_list=0x7f030014;
        public static final int bioscientia_img_login_background=0x7f030015;
        public static final int bioscientia_job_list_f2p_headline=0x7f030016;
        public static final int bioscientia_job_list_footer_background=0x7f030017;
        public static final int bioscientia_job_list_headline_background=0x7f030018;
        public static final int bioscientia_layout_job_list_item_view=0x7f030019;
        public static final int bioscientia_layout_job_list_progress=0x7f03001a;
        public static final int bioscientia_listview_job_list_item_entry=0x7f03001b;
        public static final int bioscientia_ll_job_list_buttons=0x7f03001c;
        public static final int bioscientia_sub_screen_view=0x7f03001d;
        public static final int bioscientia_txt_base_login=0x7f03001e;
        public static final int bioscientia_txt_job_list_budget_balance=0x7f03001f;
        public static final int bioscientia_txt_job_list_footer=0x7f030020;
        public static final int bioscientia_txt_job_list_headline=0x7f030021;
        public static final int bioscientia_txt_job_list_num_jobs=0x7f030022;
        public static final int bioscientia_txt_job_list_user_name=0x7f030023;
        public static final int bioscientia_txt_settings_authhost=0x7f030024;
        public static final int bioscientia_txt_settings_cardreaderconfig=0x7f030025;
        public static final int bioscientia_txt_settings_cloud=0x7f030026;
        public static final int bioscientia_txt_settings_content_authhost=0x7f030027;
        public static final int bioscientia_txt_settings_content_cardreaderconfig=0x7f030028;
        public static final int bioscientia_txt_settings_content_fsmhost=0x7f030029;
        public static final int bioscientia_txt_settings_content_machineinfo=0x7f03002a;
        public static final int bioscientia_txt_settings_content_mercuryhost=0x7f03002b;
        public static final int bioscientia_txt_settings_content_version=0x7f03002c;
        public static final int bioscientia_txt_settings_f2p=0x7f03002d;
        public static final int bioscientia_txt_settings_fsm=0x7f03002e;
        public static final int bioscientia_txt_settings_fsmhost=0x7f03002f;
        public static final int bioscientia_txt_settings_general=0x7f030030;
        public static final int bioscientia_txt_settings_headline=0x7f030031;
        public static final int bioscientia_txt_settings_mercury=0x7f030032;
        public static final int bioscientia_txt_settings_mercuryhost=0x7f030033;
        public static final int bioscientia_txt_settings_settings=0x7f030034;
        public static final int bioscientia_txt_settings_version=0x7f030035;
        public static final int btn_2factor_cancel=0x7f030036;
        public static final int btn_2factor_login=0x7f030037;
        public static final int btn_base_close=0x7f030038;
        public static final int btn_card_register_cancel=0x7f030039;
        public static final int btn_card_register_register=0x7f03003a;
        public static final int btn_card_register_succeeded_ok=0x7f03003b;
        public static final int btn_job_list_cfg=0x7f03003c;
        public static final int btn_job_list_delete=0x7f03003d;
        public static final int btn_job_list_logout=0x7f03003e;
        public static final int btn_job_list_print=0x7f03003f;
        public static final int btn_job_list_refresh=0x7f030040;
        public static final int btn_login_change_lang=0x7f030041;
        public static final int btn_login_failed_ok=0x7f030042;
        public static final int btn_login_login=0x7f030043;
        public static final int btn_login_operating_cancel=0x7f030044;
        public static final int btn_logout_confirm_cancel=0x7f030045;
        public static final int btn_logout_confirm_ok=0x7f030046;
        public static final int btn_settings_cancel=0x7f030047;
        public static final int btn_settings_ok=0x7f030048;
        public static final int cb_job_list_select_all=0x7f030049;
        public static final int cl_login=0x7f03004a;
        public static final int cl_login_content=0x7f03004b;
        public static final int client_logo_view=0x7f03004c;
        public static final int ctv_settings_alljobsselected=0x7f03004d;
        public static final int ctv_settings_fsm_rest=0x7f03004e;
        public static final int ctv_settings_usessl=0x7f03004f;
        public static final int edit_2factor_pin=0x7f030050;
        public static final int edit_card_register_password=0x7f030051;
        public static final int edit_card_register_userid=0x7f030052;
        public static final int edit_login_password=0x7f030053;
        public static final int edit_login_userid=0x7f030054;
        public static final int img_base_logo=0x7f030055;
        public static final int img_base_rfid=0x7f030056;
        public static final int img_base_wifi=0x7f030057;
        public static final int img_job_entry_lock=0x7f030058;
        public static final int img_job_list=0x7f030059;
        public static final int img_login_background=0x7f03005a;
        public static final int img_login_failed=0x7f03005b;
        public static final int img_logout_confirm=0x7f03005c;
        public static final int item_container=0x7f03005d;
        public static final int job_list_f2p_headline=0x7f03005e;
        public static final int job_list_footer_background=0x7f03005f;
        public static final int job_list_headline_background=0x7f030060;
        public static final int label_2factor_pin=0x7f030061;
        public static final int label_card_register_password=0x7f030062;
        public static final int label_card_register_userid=0x7f030063;
        public static final int label_login_password=0x7f030064;
        public static final int label_login_userid=0x7f030065;
        public static final int layout_job_list_item_view=0x7f030066;
        public static final int layout_job_list_progress=0x7f030067;
        public static final int listview_job_list_item_entry=0x7f030068;
        public static final int ll_job_list_buttons=0x7f030069;
        public static final int login_failed_background=0x7f03006a;
        public static final int logout_confirm_background=0x7f03006b;
        public static final int sub_screen_view=0x7f03006c;
        public static final int txt_2factor_msg=0x7f03006d;
        public static final int txt_base_login=0x7f03006e;
        public static final int txt_card_register_msg=0x7f03006f;
        public static final int txt_card_register_succeeded_msg=0x7f030070;
        public static final int txt_job_entry_details=0x7f030071;
        public static final int txt_job_entry_display=0x7f030072;
        public static final int txt_job_list_budget_balance=0x7f030073;
        public static final int txt_job_list_footer=0x7f030074;
        public static final int txt_job_list_headline=0x7f030075;
        public static final int txt_job_list_num_jobs=0x7f030076;
        public static final int txt_job_list_user_name=0x7f030077;
        public static final int txt_job_status=0x7f030078;
        public static final int txt_login_failed_msg=0x7f030079;
        public static final int txt_login_failed_reason=0x7f03007a;
        public static final int txt_login_msg=0x7f03007b;
        public static final int txt_login_operating_msg=0x7f03007c;
        public static final int txt_logout_confirm_msg=0x7f03007d;
        public static final int txt_settings_authhost=0x7f03007e;
        public static final int txt_settings_cardreaderconfig=0x7f03007f;
        public static final int txt_settings_cloud=0x7f030080;
        public static final int txt_settings_content_authhost=0x7f030081;
        public static final int txt_settings_content_cardreaderconfig=0x7f030082;
        public static final int txt_settings_content_fsmhost=0x7f030083;
        public static final int txt_settings_content_machineinfo=0x7f030084;
        public static final int txt_settings_content_mercuryhost=0x7f030085;
        public static final int txt_settings_content_version=0x7f030086;
        public static final int txt_settings_f2p=0x7f030087;
        public static final int txt_settings_fsm=0x7f030088;
        public static final int txt_settings_fsmhost=0x7f030089;
        public static final int txt_settings_general=0x7f03008a;
        public static final int txt_settings_headline=0x7f03008b;
        public static final int txt_settings_mercury=0x7f03008c;
        public static final int txt_settings_mercuryhost=0x7f03008d;
        public static final int txt_settings_settings=0x7f03008e;
        public static final int txt_settings_version=0x7f03008f;
        public static final int txt_waiting_msg=0x7f030090;

        private id() {}
    }
    public static final class layout {
        public static final int activity_job_list_root=0x7f040000;
        public static final int activity_login_root=0x7f040001;
        public static final int activity_settings_root=0x7f040002;
        public static final int bioscientia_activity_job_list_root=0x7f040003;
        public static final int bioscientia_activity_login_root=0x7f040004;
        public static final int bioscientia_activity_settings_root=0x7f040005;
        public static final int card_register=0x7f040006;
        public static final int card_register_succeeded=0x7f040007;
        public static final int job_entry=0x7f040008;
        public static final int login=0x7f040009;
        public static final int login_failed=0x7f04000a;
        public static final int login_operating=0x7f04000b;
        public static final int logout_confirm=0x7f04000c;
        public static final int second_factor=0x7f04000d;
        public static final int waiting=0x7f04000e;

        private layout() {}
    }
    public static final class raw {
        public static final int remoteconfigservlet=0x7f050000;
        public static final int usb_readers=0x7f050001;

        private raw() {}
    }
    public static final class string {
        public static final int action_settings=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int app_name_f2p=0x7f060002;
        public static final int btn_cancel=0x7f060003;
        public static final int btn_change_lang=0x7f060004;
        public static final int btn_guest_access=0x7f060005;
        public static final int btn_login=0x7f060006;
        public static final int btn_ok=0x7f060007;
        public static final int btn_register=0x7f060008;
        public static final int card_reader_cis=0x7f060009;
        public static final int card_reader_usb=0x7f06000a;
        public static final int edit_2factor_pin=0x7f06000b;
        public static final int edit_password=0x7f06000c;
        public static final int edit_userid=0x7f06000d;
        public static final int err_msg_access_hdd=0x7f06000e;
        public static final int err_msg_admin_login_failed=0x7f06000f;
        public static final int err_msg_dir_create=0x7f060010;
        public static final int err_msg_file_load=0x7f060011;
        public static final int err_msg_file_save=0x7f060012;
        public static final int err_msg_login_failed=0x7f060013;
        public static final int err_msg_login_failed_general=0x7f060014;
        public static final int err_msg_logout_failed_general=0x7f060015;
        public static final int err_msg_logout_failed_intern=0x7f060016;
        public static final int err_msg_print_failed=0x7f060017;
        public static final int label_ahost=0x7f060018;
        public static final int label_all_jobs=0x7f060019;
        public static final int label_card_reader_config=0x7f06001a;
        public static final int label_cloud=0x7f06001b;
        public static final int label_fhost=0x7f06001c;
        public static final int label_general=0x7f06001d;
        public static final int label_host_name=0x7f06001e;
        public static final int label_job_confirmed=0x7f06001f;
        public static final int label_job_created=0x7f060020;
        public static final int label_job_error=0x7f060021;
        public static final int label_job_printed=0x7f060022;
        public static final int label_job_printing=0x7f060023;
        public static final int label_job_unconfirmed=0x7f060024;
        public static final int label_mhost=0x7f060025;
        public static final int label_pwd=0x7f060026;
        public static final int label_rest=0x7f060027;
        public static final int label_startcode=0x7f060028;
        public static final int label_use_ssl=0x7f060029;
        public static final int label_version=0x7f06002a;
        public static final int msg_2factor=0x7f06002b;
        public static final int msg_2factor_failed=0x7f06002c;
        public static final int msg_after_logout_failed=0x7f06002d;
        public static final int msg_card_register_failed=0x7f06002e;
        public static final int msg_config_failed=0x7f06002f;
        public static final int msg_dalp_loaded=0x7f060030;
        public static final int msg_device_infos_loaded=0x7f060031;
        public static final int msg_intern_login_failed=0x7f060032;
        public static final int msg_job_auth_error=0x7f060033;
        public static final int msg_job_not_found=0x7f060034;
        public static final int msg_login_card_bioscientia=0x7f060035;
        public static final int msg_login_card_manual=0x7f060036;
        public static final int msg_login_card_manual_rest=0x7f060037;
        public static final int msg_login_failed=0x7f060038;
        public static final int msg_login_manual=0x7f060039;
        public static final int msg_login_manual_rest=0x7f06003a;
        public static final int msg_login_operating=0x7f06003b;
        public static final int msg_login_request=0x7f06003c;
        public static final int msg_logout_confirm=0x7f06003d;
        public static final int msg_logout_failed=0x7f06003e;
        public static final int msg_logout_operating=0x7f06003f;
        public static final int msg_no_card_data=0x7f060040;
        public static final int msg_register=0x7f060041;
        public static final int msg_register_operating=0x7f060042;
        public static final int msg_register_success=0x7f060043;
        public static final int msg_settings_loaded=0x7f060044;
        public static final int msg_timeout=0x7f060045;
        public static final int msg_waiting=0x7f060046;
        public static final int notification_login_succeeded=0x7f060047;
        public static final int txid_f2p_b_delete=0x7f060048;
        public static final int txid_f2p_b_logout=0x7f060049;
        public static final int txid_f2p_b_print=0x7f06004a;
        public static final int txid_f2p_b_refresh=0x7f06004b;
        public static final int txid_f2p_cb_all_select=0x7f06004c;
        public static final int txid_f2p_copy_fax=0x7f06004d;
        public static final int txid_f2p_scan=0x7f06004e;
        public static final int txid_f2p_t_balance=0x7f06004f;
        public static final int txid_f2p_t_budget=0x7f060050;
        public static final int txid_f2p_t_error=0x7f060051;
        public static final int txid_f2p_t_forbidden=0x7f060052;
        public static final int txid_f2p_t_jobs_will_send=0x7f060053;
        public static final int txid_f2p_t_my_jobs=0x7f060054;
        public static final int txid_f2p_touch=0x7f060055;
        public static final int txt_info=0x7f060056;
        public static final int txt_login=0x7f060057;

        private string() {}
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int AppTheme_NoTitle=0x7f070002;

        private style() {}
    }
}
