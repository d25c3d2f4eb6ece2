package com.alrevex.mifa2;

/**
 * Helper class for referencing resources.
 */
public final class R {
    /**
     * Animation resources.
     */
    public static final class anim {
        public static final int fade_in=2130771996;
        public static final int fade_out=2130771997;
        public static final int fall_down=2130771998;
        public static final int layout_fall_down=2130772000;
        private anim() {}
    }
    /**
     * TypedArray references.
     */
    public static final class array {
        public static final int allowinsecures=2130903040;
        public static final int bypass_private_ip_address=2130903041;
        public static final int core_loglevel=2130903042;
        public static final int flows=2130903043;
        public static final int header_type_kcp_and_quic=2130903044;
        public static final int header_type_tcp=2130903045;
        public static final int language_select=2130903046;
        public static final int language_select_value=2130903047;
        public static final int mode_entries=2130903048;
        public static final int mode_type_grpc=2130903049;
        public static final int mode_value=2130903050;
        public static final int networks=2130903051;
        public static final int routing_domain_strategy=2130903052;
        public static final int routing_mode=2130903053;
        public static final int routing_mode_value=2130903054;
        public static final int routing_tag=2130903055;
        public static final int securitys=2130903056;
        public static final int share_method=2130903057;
        public static final int share_sub_method=2130903058;
        public static final int ss_securitys=2130903059;
        public static final int streamsecurity_alpn=2130903060;
        public static final int streamsecurity_utls=2130903061;
        public static final int streamsecuritys=2130903062;
        public static final int streamsecurityxs=2130903063;
        private array() {}
    }
    /**
     * Attribute resources.
     */
    public static final class attr {
        public static final int colorMainBg=2130968839;
        public static final int colorMainText=2130968840;
        private attr() {}
    }
    /**
     * Boolean resources.
     */
    public static final class bool {
        public static final int config_materialPreferenceIconSpaceReserved=2131034114;
        private bool() {}
    }
    /**
     * Color resources.
     */
    public static final class color {
        public static final int center=2131099698;
        public static final int colorAccent=2131099699;
        public static final int colorBg=2131099700;
        public static final int colorBg2=2131099701;
        public static final int colorBlack=2131099702;
        public static final int colorPing=2131099703;
        public static final int colorPingRed=2131099704;
        public static final int colorPrimary=2131099705;
        public static final int colorPrimaryDark=2131099706;
        public static final int colorSelected=2131099707;
        public static final int colorSubscription=2131099708;
        public static final int colorText=2131099709;
        public static final int colorUnselected=2131099710;
        public static final int colorWhite=2131099711;
        public static final int color_highlight_material=2131099712;
        public static final int ic_launcher_background=2131099775;
        public static final int veryLightGreen=2131100429;
        private color() {}
    }
    /**
     * Dimension resources.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=2131165265;
        public static final int activity_vertical_margin=2131165266;
        public static final int bypass_list_header_height=2131165270;
        public static final int connection_test_height=2131165282;
        public static final int edit_height=2131165334;
        public static final int layout_margin_right_height=2131165354;
        public static final int layout_margin_spacing=2131165355;
        public static final int layout_margin_top_height=2131165356;
        public static final int nav_header_height=2131165952;
        public static final int nav_header_vertical_spacing=2131165953;
        public static final int png_height=2131165969;
        public static final int preference_category_padding_start=2131165970;
        public static final int server_height=2131165979;
        private dimen() {}
    }
    /**
     * Drawable resources.
     */
    public static final class drawable {
        public static final int donate=2131232206;
        public static final int ic_action_done=2131232255;
        public static final int ic_add_white_24dp=2131232256;
        public static final int ic_attach_money_black_24dp=2131232259;
        public static final int ic_attach_money_white_24dp=2131232260;
        public static final int ic_close_grey_800_24dp=2131232263;
        public static final int ic_cloud_download_white_24dp=2131232264;
        public static final int ic_copy_white=2131232265;
        public static final int ic_delete_black_24dp=2131232266;
        public static final int ic_delete_white_24dp=2131232267;
        public static final int ic_description_black_24dp=2131232268;
        public static final int ic_description_white_24dp=2131232269;
        public static final int ic_edit_black_24dp=2131232271;
        public static final int ic_fab_check=2131232272;
        public static final int ic_feedback_white_24dp=2131232273;
        public static final int ic_file_white_24dp=2131232274;
        public static final int ic_image_photo=2131232275;
        public static final int ic_info_black_24dp=2131232276;
        public static final int ic_logcat_white_24dp=2131232278;
        public static final int ic_outline_filter_alt_white_24=2131232286;
        public static final int ic_qu_scan_black_24dp=2131232287;
        public static final int ic_qu_settings_black_24dp=2131232288;
        public static final int ic_qu_switch_black_24dp=2131232289;
        public static final int ic_rounded_corner_grey=2131232290;
        public static final int ic_rounded_corner_theme=2131232291;
        public static final int ic_save_white_24dp=2131232292;
        public static final int ic_scan_black_24dp=2131232293;
        public static final int ic_select_all_white_24dp=2131232295;
        public static final int ic_settings_white_24dp=2131232296;
        public static final int ic_share_black_24dp=2131232297;
        public static final int ic_share_white_24dp=2131232298;
        public static final int ic_shortcut_background=2131232299;
        public static final int ic_stat_direct=2131232300;
        public static final int ic_stat_name=2131232301;
        public static final int ic_stat_proxy=2131232302;
        public static final int ic_subscriptions_black_24dp=2131232303;
        public static final int ic_subscriptions_white_24dp=2131232304;
        public static final int ic_whatshot_black_24dp=2131232305;
        public static final int ic_whatshot_white_24dp=2131232306;
        public static final int ic_xray_dots=2131232307;
        public static final int ic_xray_notif=2131232308;
        public static final int ic_xray_notifications_off=2131232309;
        public static final int ic_xray_privacy=2131232310;
        public static final int ic_xray_selected=2131232311;
        public static final int ic_xray_speed=2131232312;
        public static final int ic_xray_star=2131232313;
        public static final int ic_xray_support=2131232314;
        public static final int ic_xray_switch=2131232315;
        public static final int ic_xray_telegram=2131232316;
        public static final int ic_xray_update=2131232317;
        public static final int nav_header_bg=2131232436;
        public static final int side_nav_bar=2131232496;
        public static final int xray_two_bottom_corner=2131232546;
        private drawable() {}
    }
    /**
     * Resource identifiers.
     */
    public static final class id {
        public static final int add_config=2131296328;
        public static final int add_file=2131296329;
        public static final int appBarLayout=2131296342;
        public static final int asset_name=2131296345;
        public static final int asset_properties=2131296346;
        public static final int btnConnect=2131296368;
        public static final int btnRate=2131296369;
        public static final int cardServers=2131296375;
        public static final int card_view=2131296376;
        public static final int check_box=2131296386;
        public static final int chk_enable=2131296389;
        public static final int clear_all=2131296392;
        public static final int container_bypass_apps=2131296407;
        public static final int container_per_app_proxy=2131296408;
        public static final int copy_all=2131296414;
        public static final int default_rules=2131296428;
        public static final int del_all_config=2131296429;
        public static final int del_config=2131296430;
        public static final int del_duplicate_config=2131296431;
        public static final int del_invalid_config=2131296432;
        public static final int del_routing=2131296433;
        public static final int download_file=2131296449;
        public static final int drawer_layout=2131296458;
        public static final int editor=2131296466;
        public static final int et_address=2131296474;
        public static final int et_alterId=2131296475;
        public static final int et_id=2131296476;
        public static final int et_keyword=2131296477;
        public static final int et_path=2131296478;
        public static final int et_port=2131296479;
        public static final int et_public_key=2131296480;
        public static final int et_remarks=2131296481;
        public static final int et_request_host=2131296482;
        public static final int et_routing_content=2131296483;
        public static final int et_security=2131296484;
        public static final int et_short_id=2131296485;
        public static final int et_sni=2131296486;
        public static final int et_spider_x=2131296487;
        public static final int et_url=2131296488;
        public static final int export_all=2131296492;
        public static final int export_proxy_app=2131296493;
        public static final int fab=2131296494;
        public static final int fabProgressCircle=2131296495;
        public static final int feedback=2131296497;
        public static final int filter_config=2131296505;
        public static final int fragment_settings=2131296516;
        public static final int group_id2=2131296525;
        public static final int group_main=2131296526;
        public static final int header_view=2131296530;
        public static final int icon=2131296536;
        public static final int imageFlag=2131296544;
        public static final int imageIsSelected=2131296545;
        public static final int imageView=2131296546;
        public static final int imageView2=2131296547;
        public static final int import_clipboard=2131296549;
        public static final int import_config_custom_clipboard=2131296550;
        public static final int import_config_custom_local=2131296551;
        public static final int import_config_custom_url=2131296552;
        public static final int import_config_custom_url_scan=2131296553;
        public static final int import_manually_socks=2131296554;
        public static final int import_manually_ss=2131296555;
        public static final int import_manually_trojan=2131296556;
        public static final int import_manually_vless=2131296557;
        public static final int import_manually_vmess=2131296558;
        public static final int import_proxy_app=2131296559;
        public static final int import_qrcode=2131296560;
        public static final int info_container=2131296564;
        public static final int item_bg=2131296569;
        public static final int item_cardview=2131296570;
        public static final int iv_qcode=2131296572;
        public static final int l1=2131296575;
        public static final int l2=2131296576;
        public static final int l3=2131296577;
        public static final int l4=2131296578;
        public static final int l5=2131296579;
        public static final int l6=2131296580;
        public static final int l7=2131296581;
        public static final int l8=2131296582;
        public static final int layout_edit=2131296585;
        public static final int layout_indicator=2131296586;
        public static final int layout_remove=2131296587;
        public static final int layout_share=2131296588;
        public static final int layout_switch=2131296589;
        public static final int layout_test=2131296590;
        public static final int linGetPing=2131296595;
        public static final int listview=2131296601;
        public static final int logcat=2131296603;
        public static final int main_content=2131296606;
        public static final int materialCardView=2131296611;
        public static final int materialCardView2=2131296612;
        public static final int name=2131296669;
        public static final int nav_view=2131296670;
        public static final int package_name=2131296696;
        public static final int pb_waiting=2131296706;
        public static final int ping_all=2131296711;
        public static final int placeholder=2131296712;
        public static final int privacy=2131296721;
        public static final int progress=2131296722;
        public static final int progressConnection=2131296723;
        public static final int promotion=2131296727;
        public static final int rate_app=2131296729;
        public static final int real_ping_all=2131296731;
        public static final int recyclerView=2131296733;
        public static final int recycler_view=2131296734;
        public static final int root=2131296741;
        public static final int save_config=2131296745;
        public static final int save_routing=2131296748;
        public static final int scan_append=2131296751;
        public static final int scan_code=2131296752;
        public static final int scan_replace=2131296753;
        public static final int search_view=2131296770;
        public static final int select_all=2131296787;
        public static final int select_photo=2131296789;
        public static final int select_proxy_app=2131296790;
        public static final int service_restart=2131296793;
        public static final int settings=2131296794;
        public static final int share_vpn=2131296795;
        public static final int sort_by_test_results=2131296810;
        public static final int sp_allow_insecure=2131296812;
        public static final int sp_flow=2131296813;
        public static final int sp_header_type=2131296814;
        public static final int sp_header_type_title=2131296815;
        public static final int sp_network=2131296816;
        public static final int sp_security=2131296817;
        public static final int sp_stream_alpn=2131296818;
        public static final int sp_stream_fingerprint=2131296819;
        public static final int sp_stream_security=2131296820;
        public static final int sp_subscriptionId=2131296821;
        public static final int sub_setting=2131296844;
        public static final int sub_update=2131296845;
        public static final int sv_logcat=2131296849;
        public static final int switch_bypass_apps=2131296851;
        public static final int switch_per_app_proxy=2131296852;
        public static final int switch_start_service=2131296853;
        public static final int tablayout=2131296855;
        public static final int tel_channel=2131296869;
        public static final int textConnectionStatus=2131296872;
        public static final int textConnectionStatus2=2131296873;
        public static final int textPercentage=2131296875;
        public static final int textSelectedServer=2131296876;
        public static final int textSelectedServerName=2131296877;
        public static final int textView=2131296882;
        public static final int textView2=2131296883;
        public static final int textView3=2131296884;
        public static final int textView4=2131296885;
        public static final int toolbar=2131296901;
        public static final int tv_alterId=2131296914;
        public static final int tv_bypass_apps=2131296915;
        public static final int tv_logcat=2131296916;
        public static final int tv_name=2131296917;
        public static final int tv_statistics=2131296918;
        public static final int tv_subscription=2131296919;
        public static final int tv_test_result=2131296920;
        public static final int tv_test_state=2131296921;
        public static final int tv_type=2131296922;
        public static final int tv_url=2131296923;
        public static final int user_asset_setting=2131296929;
        public static final int version=2131296930;
        public static final int viewConnection=2131296932;
        public static final int viewpager=2131296939;
        private id() {}
    }
    /**
     * Layout references.
     */
    public static final class layout {
        public static final int activity_bypass_list=2131492892;
        public static final int activity_logcat=2131492893;
        public static final int activity_main=2131492894;
        public static final int activity_main2=2131492895;
        public static final int activity_none=2131492896;
        public static final int activity_routing_settings=2131492897;
        public static final int activity_server_custom_config=2131492898;
        public static final int activity_server_shadowsocks=2131492899;
        public static final int activity_server_socks=2131492900;
        public static final int activity_server_trojan=2131492901;
        public static final int activity_server_vless=2131492902;
        public static final int activity_server_vmess=2131492903;
        public static final int activity_settings=2131492904;
        public static final int activity_spalsh=2131492905;
        public static final int activity_sub_edit=2131492906;
        public static final int activity_sub_setting=2131492907;
        public static final int activity_tasker=2131492908;
        public static final int dialog_config_filter=2131492929;
        public static final int fragment_routing_settings=2131492931;
        public static final int item_qrcode=2131492933;
        public static final int item_recycler_bypass_list=2131492934;
        public static final int item_recycler_footer=2131492935;
        public static final int item_recycler_main=2131492936;
        public static final int item_recycler_main2=2131492937;
        public static final int item_recycler_sub_setting=2131492938;
        public static final int item_recycler_user_asset=2131492939;
        public static final int nav_header=2131492991;
        public static final int nav_toolbar=2131492992;
        public static final int nav_view=2131492993;
        public static final int preference_with_help_link=2131493025;
        public static final int rate_sheet=2131493028;
        public static final int tls_layout=2131493033;
        public static final int widget_switch=2131493034;
        public static final int xray_switch=2131493035;
        private layout() {}
    }
    /**
     * Menu resources.
     */
    public static final class menu {
        public static final int action_server=2131623936;
        public static final int action_sub_setting=2131623937;
        public static final int menu_asset=2131623938;
        public static final int menu_bypass_list=2131623939;
        public static final int menu_drawer=2131623940;
        public static final int menu_logcat=2131623941;
        public static final int menu_main=2131623942;
        public static final int menu_routing=2131623943;
        public static final int menu_scanner=2131623944;
        public static final int xray_menu_drawer=2131623945;
        private menu() {}
    }
    /**
     * Mipmap references.
     */
    public static final class mipmap {
        public static final int icon=2131689472;
        public static final int icon_round=2131689473;
        public static final int icon_simple=2131689474;
        private mipmap() {}
    }
    /**
     * Raw file resources.
     */
    public static final class raw {
        public static final int licenses=2131820545;
        private raw() {}
    }
    /**
     * String values.
     */
    public static final class string {
        public static final int app_name=2131886108;
        public static final int app_tile_first_use=2131886109;
        public static final int app_tile_name=2131886110;
        public static final int app_widget_name=2131886111;
        public static final int com_google_firebase_crashlytics_mapping_file_id=2131886124;
        public static final int connected=2131886143;
        public static final int connecting=2131886144;
        public static final int connection_connected=2131886145;
        public static final int connection_not_connected=2131886146;
        public static final int connection_test_available=2131886147;
        public static final int connection_test_error=2131886148;
        public static final int connection_test_error_status_code=2131886149;
        public static final int connection_test_fail=2131886150;
        public static final int connection_test_pending=2131886151;
        public static final int connection_test_testing=2131886152;
        public static final int default_web_client_id=2131886155;
        public static final int del_config_comfirm=2131886156;
        public static final int filter_config_all=2131886166;
        public static final int gcm_defaultSenderId=2131886167;
        public static final int get_information=2131886168;
        public static final int google_api_key=2131886169;
        public static final int google_app_id=2131886170;
        public static final int google_crash_reporting_api_key=2131886171;
        public static final int google_storage_bucket=2131886172;
        public static final int import_subscription_failure=2131886175;
        public static final int import_subscription_success=2131886176;
        public static final int logcat_clear=2131886178;
        public static final int logcat_copy=2131886179;
        public static final int menu_item_add_config=2131886217;
        public static final int menu_item_add_file=2131886218;
        public static final int menu_item_del_config=2131886219;
        public static final int menu_item_download_file=2131886220;
        public static final int menu_item_export_proxy_app=2131886221;
        public static final int menu_item_import_config_clipboard=2131886222;
        public static final int menu_item_import_config_custom=2131886223;
        public static final int menu_item_import_config_custom_clipboard=2131886224;
        public static final int menu_item_import_config_custom_local=2131886225;
        public static final int menu_item_import_config_custom_url=2131886226;
        public static final int menu_item_import_config_custom_url_scan=2131886227;
        public static final int menu_item_import_config_manually_socks=2131886228;
        public static final int menu_item_import_config_manually_ss=2131886229;
        public static final int menu_item_import_config_manually_trojan=2131886230;
        public static final int menu_item_import_config_manually_vless=2131886231;
        public static final int menu_item_import_config_manually_vmess=2131886232;
        public static final int menu_item_import_config_qrcode=2131886233;
        public static final int menu_item_import_proxy_app=2131886234;
        public static final int menu_item_save_config=2131886235;
        public static final int menu_item_search=2131886236;
        public static final int menu_item_select_all=2131886237;
        public static final int menu_item_select_proxy_app=2131886238;
        public static final int migration_fail=2131886239;
        public static final int migration_success=2131886240;
        public static final int msg_dialog_progress=2131886241;
        public static final int msg_downloading_content=2131886242;
        public static final int msg_enter_keywords=2131886243;
        public static final int navigation_drawer_close=2131886309;
        public static final int navigation_drawer_open=2131886310;
        public static final int not_connected=2131886311;
        public static final int notification_action_more=2131886313;
        public static final int notification_action_stop_v2ray=2131886314;
        public static final int please_rate=2131886327;
        public static final int please_update=2131886328;
        public static final int privacy_policy=2131886330;
        public static final int project_id=2131886331;
        public static final int rate=2131886334;
        public static final int rate_app=2131886335;
        public static final int routing_settings_default_rules=2131886336;
        public static final int routing_settings_delete=2131886337;
        public static final int routing_settings_save=2131886338;
        public static final int routing_settings_scan_append=2131886339;
        public static final int routing_settings_scan_replace=2131886340;
        public static final int routing_settings_tips=2131886341;
        public static final int routing_settings_title=2131886342;
        public static final int selected_location=2131886354;
        public static final int server_customize_config=2131886355;
        public static final int server_lab_address=2131886356;
        public static final int server_lab_address3=2131886357;
        public static final int server_lab_allow_insecure=2131886358;
        public static final int server_lab_alterid=2131886359;
        public static final int server_lab_content=2131886360;
        public static final int server_lab_encryption=2131886361;
        public static final int server_lab_flow=2131886362;
        public static final int server_lab_head_type=2131886363;
        public static final int server_lab_id=2131886364;
        public static final int server_lab_id3=2131886365;
        public static final int server_lab_id4=2131886366;
        public static final int server_lab_mode_type=2131886367;
        public static final int server_lab_more_function=2131886368;
        public static final int server_lab_need_inbound=2131886369;
        public static final int server_lab_network=2131886370;
        public static final int server_lab_path=2131886371;
        public static final int server_lab_port=2131886372;
        public static final int server_lab_port3=2131886373;
        public static final int server_lab_public_key=2131886374;
        public static final int server_lab_remarks=2131886375;
        public static final int server_lab_request_host=2131886376;
        public static final int server_lab_request_host6=2131886377;
        public static final int server_lab_security=2131886378;
        public static final int server_lab_security3=2131886379;
        public static final int server_lab_security4=2131886380;
        public static final int server_lab_short_id=2131886381;
        public static final int server_lab_sni=2131886382;
        public static final int server_lab_spider_x=2131886383;
        public static final int server_lab_stream_alpn=2131886384;
        public static final int server_lab_stream_fingerprint=2131886385;
        public static final int server_lab_stream_security=2131886386;
        public static final int share_app=2131886387;
        public static final int sub_setting_enable=2131886391;
        public static final int sub_setting_remarks=2131886392;
        public static final int sub_setting_url=2131886393;
        public static final int summary_pref_allow_insecure=2131886395;
        public static final int summary_pref_confirm_remove=2131886396;
        public static final int summary_pref_domestic_dns=2131886397;
        public static final int summary_pref_fake_dns_enabled=2131886398;
        public static final int summary_pref_feedback=2131886399;
        public static final int summary_pref_http_port=2131886400;
        public static final int summary_pref_local_dns_enabled=2131886401;
        public static final int summary_pref_local_dns_port=2131886402;
        public static final int summary_pref_mux_enabled=2131886403;
        public static final int summary_pref_per_app_proxy=2131886404;
        public static final int summary_pref_prefer_ipv6=2131886405;
        public static final int summary_pref_promotion=2131886406;
        public static final int summary_pref_proxy_sharing_enabled=2131886407;
        public static final int summary_pref_remote_dns=2131886408;
        public static final int summary_pref_sniffing_enabled=2131886409;
        public static final int summary_pref_socks_port=2131886410;
        public static final int summary_pref_speed_enabled=2131886411;
        public static final int summary_pref_start_scan_immediate=2131886412;
        public static final int summary_pref_tg_group=2131886413;
        public static final int support=2131886414;
        public static final int switch_bypass_apps_mode=2131886415;
        public static final int tasker_setting_confirm=2131886416;
        public static final int tasker_start_service=2131886417;
        public static final int telegram_channel=2131886418;
        public static final int title_advanced=2131886419;
        public static final int title_core_loglevel=2131886420;
        public static final int title_del_all_config=2131886421;
        public static final int title_del_duplicate_config=2131886422;
        public static final int title_del_duplicate_config_count=2131886423;
        public static final int title_del_invalid_config=2131886424;
        public static final int title_export_all=2131886425;
        public static final int title_file_chooser=2131886426;
        public static final int title_filter_config=2131886427;
        public static final int title_language=2131886428;
        public static final int title_logcat=2131886429;
        public static final int title_mode=2131886430;
        public static final int title_mode_help=2131886431;
        public static final int title_ping_all_server=2131886432;
        public static final int title_pref_allow_insecure=2131886433;
        public static final int title_pref_confirm_remove=2131886434;
        public static final int title_pref_domestic_dns=2131886435;
        public static final int title_pref_fake_dns_enabled=2131886436;
        public static final int title_pref_feedback=2131886437;
        public static final int title_pref_http_port=2131886438;
        public static final int title_pref_local_dns_enabled=2131886439;
        public static final int title_pref_local_dns_port=2131886440;
        public static final int title_pref_mux_enabled=2131886441;
        public static final int title_pref_per_app_proxy=2131886442;
        public static final int title_pref_prefer_ipv6=2131886443;
        public static final int title_pref_promotion=2131886444;
        public static final int title_pref_proxy_sharing_enabled=2131886445;
        public static final int title_pref_remote_dns=2131886446;
        public static final int title_pref_routing=2131886447;
        public static final int title_pref_routing_custom=2131886448;
        public static final int title_pref_routing_domain_strategy=2131886449;
        public static final int title_pref_routing_mode=2131886450;
        public static final int title_pref_sniffing_enabled=2131886451;
        public static final int title_pref_socks_port=2131886452;
        public static final int title_pref_speed_enabled=2131886453;
        public static final int title_pref_start_scan_immediate=2131886454;
        public static final int title_pref_vpn_dns=2131886455;
        public static final int title_real_ping_all_server=2131886456;
        public static final int title_server=2131886457;
        public static final int title_service_restart=2131886458;
        public static final int title_settings=2131886459;
        public static final int title_sort_by_test_results=2131886460;
        public static final int title_sub_setting=2131886461;
        public static final int title_sub_update=2131886462;
        public static final int title_ui_settings=2131886463;
        public static final int title_user_asset_setting=2131886464;
        public static final int title_vpn_settings=2131886465;
        public static final int toast_asset_copy_failed=2131886466;
        public static final int toast_config_file_invalid=2131886467;
        public static final int toast_decoding_failed=2131886468;
        public static final int toast_failure=2131886469;
        public static final int toast_incorrect_protocol=2131886470;
        public static final int toast_invalid_url=2131886471;
        public static final int toast_malformed_josn=2131886472;
        public static final int toast_none_data=2131886473;
        public static final int toast_none_data_clipboard=2131886474;
        public static final int toast_permission_denied=2131886475;
        public static final int toast_require_file_manager=2131886476;
        public static final int toast_services_failure=2131886477;
        public static final int toast_services_start=2131886478;
        public static final int toast_services_stop=2131886479;
        public static final int toast_services_success=2131886480;
        public static final int toast_success=2131886481;
        public static final int toast_tg_app_not_found=2131886482;
        public static final int toast_warning_pref_proxysharing_short=2131886483;
        public static final int update=2131886484;
        private string() {}
    }
    /**
     * Style resources.
     */
    public static final class style {
        public static final int AppTheme=2131951625;
        public static final int AppThemeDayNight=2131951630;
        public static final int AppThemeDayNight_NoActionBar=2131951631;
        public static final int AppTheme_AppBarOverlay=2131951626;
        public static final int AppTheme_NoActionBar=2131951627;
        public static final int AppTheme_NoActionBar_Translucent=2131951628;
        public static final int AppTheme_PopupOverlay=2131951629;
        public static final int Circular=2131951908;
        public static final int MainActivity_AppThemeDayNight=2131951909;
        public static final int twoCornerRounded=2131952765;
        public static final int xrayMenuTextStyle=2131952766;
        private style() {}
    }
    /**
     * XML resources.
     */
    public static final class xml {
        public static final int app_widget_provider=2132082688;
        public static final int file_paths=2132082689;
        public static final int pref_settings=2132082691;
        public static final int shortcuts=2132082692;
        private xml() {}
    }
    private R() {}
}
