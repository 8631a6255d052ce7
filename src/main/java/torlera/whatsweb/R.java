package torlera.whatsweb;

/**
 * Class containing resource IDs.
 */
public final class R {


  private R() {}

  /**
   * Class containing color value IDs.
   */
  public static final class color {
    /** black */
    public static final int black=0x7f060021;
    /** clr_card_bg */
    public static final int clr_card_bg=0x7f060032;
    /** clr_dark */
    public static final int clr_dark=0x7f060033;
    /** color_divider_2 */
    public static final int color_divider_2=0x7f060034;
    /** dark_gray */
    public static final int dark_gray=0x7f060040;
    /** delete_color */
    public static final int delete_color=0x7f060043;
    /** gray */
    public static final int gray=0x7f060084;
    /** grayWhite */
    public static final int grayWhite=0x7f060085;
    /** header_color */
    public static final int header_color=0x7f060086;
    /** ic_launcher_background */
    public static final int ic_launcher_background=0x7f060089;
    /** light_blue */
    public static final int light_blue=0x7f06008a;
    /** light_dark */
    public static final int light_dark=0x7f06008b;
    /** light_green */
    public static final int light_green=0x7f06008c;
    /** lime_green_transparent */
    public static final int lime_green_transparent=0x7f06008d;
    /** lime_transparent */
    public static final int lime_transparent=0x7f06008e;
    /** lite_black */
    public static final int lite_black=0x7f06008f;
    /** off_dark */
    public static final int off_dark=0x7f06029b;
    /** purple_200 */
    public static final int purple_200=0x7f0602a5;
    /** purple_500 */
    public static final int purple_500=0x7f0602a6;
    /** purple_700 */
    public static final int purple_700=0x7f0602a7;
    /** red */
    public static final int red=0x7f0602a8;
    /** teal_200 */
    public static final int teal_200=0x7f0602b7;
    /** teal_700 */
    public static final int teal_700=0x7f0602b8;
    /** white */
    public static final int white=0x7f0602bb;
    private color() {}
  }
  /**
   * Class containing dimension value IDs.
   */
  public static final class dimen {
    /** _10dp */
    public static final int _10dp=0x7f070000;
    /** _16dp */
    public static final int _16dp=0x7f070001;
    /** _16sp */
    public static final int _16sp=0x7f070002;
    /** _18sp */
    public static final int _18sp=0x7f070003;
    /** _20dp */
    public static final int _20dp=0x7f070004;
    /** _24dp */
    public static final int _24dp=0x7f070005;
    /** _4dp */
    public static final int _4dp=0x7f070006;
    /** _60dp */
    public static final int _60dp=0x7f070007;
    /** _70dp */
    public static final int _70dp=0x7f070008;
    /** _8dp */
    public static final int _8dp=0x7f070009;
    /** _90dp */
    public static final int _90dp=0x7f07000a;
    private dimen() {}
  }
  /**
   * Class containing drawable value IDs.
   */
  public static final class drawable {
    /** ad_bg_round */
    public static final int ad_bg_round=0x7f080078;
    /** baseline_add_circle_outline_24 */
    public static final int baseline_add_circle_outline_24=0x7f08007d;
    /** baseline_arrow_back_24 */
    public static final int baseline_arrow_back_24=0x7f08007e;
    /** baseline_arrow_drop_down_circle_24 */
    public static final int baseline_arrow_drop_down_circle_24=0x7f08007f;
    /** baseline_done_24 */
    public static final int baseline_done_24=0x7f080080;
    /** baseline_info_24 */
    public static final int baseline_info_24=0x7f080081;
    /** baseline_navigate_next_24 */
    public static final int baseline_navigate_next_24=0x7f080082;
    /** baseline_play_circle_outline_24 */
    public static final int baseline_play_circle_outline_24=0x7f080083;
    /** baseline_post_add_24 */
    public static final int baseline_post_add_24=0x7f080084;
    /** baseline_share_24 */
    public static final int baseline_share_24=0x7f080085;
    /** bg_ad_broder */
    public static final int bg_ad_broder=0x7f080086;
    /** bg_black */
    public static final int bg_black=0x7f080087;
    /** bg_card */
    public static final int bg_card=0x7f080088;
    /** bg_check_img */
    public static final int bg_check_img=0x7f08008a;
    /** bg_delete */
    public static final int bg_delete=0x7f08008b;
    /** bg_gradeint */
    public static final int bg_gradeint=0x7f08008c;
    /** bg_video */
    public static final int bg_video=0x7f08008d;
    /** bg_white */
    public static final int bg_white=0x7f08008e;
    /** bg_yellow */
    public static final int bg_yellow=0x7f08008f;
    /** btn_bg */
    public static final int btn_bg=0x7f080090;
    /** crowns */
    public static final int crowns=0x7f0800ac;
    /** default_indicator */
    public static final int default_indicator=0x7f0800ad;
    /** flash_button_placeholder */
    public static final int flash_button_placeholder=0x7f0801f8;
    /** guide_1 */
    public static final int guide_1=0x7f0801fd;
    /** guide_2 */
    public static final int guide_2=0x7f0801fe;
    /** ic_audios */
    public static final int ic_audios=0x7f080202;
    /** ic_baseline_settings_24 */
    public static final int ic_baseline_settings_24=0x7f080203;
    /** ic_business_saver */
    public static final int ic_business_saver=0x7f080204;
    /** ic_calander */
    public static final int ic_calander=0x7f080205;
    /** ic_check_circle */
    public static final int ic_check_circle=0x7f080206;
    /** ic_checked */
    public static final int ic_checked=0x7f080207;
    /** ic_copy */
    public static final int ic_copy=0x7f08020a;
    /** ic_direct_chat */
    public static final int ic_direct_chat=0x7f08020b;
    /** ic_disable_keyboard */
    public static final int ic_disable_keyboard=0x7f08020c;
    /** ic_doc */
    public static final int ic_doc=0x7f08020d;
    /** ic_document */
    public static final int ic_document=0x7f08020e;
    /** ic_forward */
    public static final int ic_forward=0x7f08020f;
    /** ic_gif */
    public static final int ic_gif=0x7f080210;
    /** ic_group_splitter */
    public static final int ic_group_splitter=0x7f080211;
    /** ic_image */
    public static final int ic_image=0x7f080212;
    /** ic_images */
    public static final int ic_images=0x7f080213;
    /** ic_keyboard */
    public static final int ic_keyboard=0x7f080214;
    /** ic_launcher_foreground */
    public static final int ic_launcher_foreground=0x7f080216;
    /** ic_left_btn_bg */
    public static final int ic_left_btn_bg=0x7f080217;
    /** ic_loading_placeholdr */
    public static final int ic_loading_placeholdr=0x7f080218;
    /** ic_mic */
    public static final int ic_mic=0x7f08021c;
    /** ic_more */
    public static final int ic_more=0x7f08021d;
    /** ic_music_note */
    public static final int ic_music_note=0x7f080222;
    /** ic_outline_arrow_circle_down_24 */
    public static final int ic_outline_arrow_circle_down_24=0x7f080224;
    /** ic_pause */
    public static final int ic_pause=0x7f080225;
    /** ic_place_holder */
    public static final int ic_place_holder=0x7f080226;
    /** ic_play */
    public static final int ic_play=0x7f080227;
    /** ic_play_arrow */
    public static final int ic_play_arrow=0x7f080228;
    /** ic_profile_picture */
    public static final int ic_profile_picture=0x7f080229;
    /** ic_qr_scanner */
    public static final int ic_qr_scanner=0x7f08022a;
    /** ic_radio_button_unchecked */
    public static final int ic_radio_button_unchecked=0x7f08022b;
    /** ic_refresh */
    public static final int ic_refresh=0x7f08022c;
    /** ic_right_btn_bg */
    public static final int ic_right_btn_bg=0x7f08022d;
    /** ic_round_flash_off */
    public static final int ic_round_flash_off=0x7f08022e;
    /** ic_round_flash_on */
    public static final int ic_round_flash_on=0x7f08022f;
    /** ic_select_all */
    public static final int ic_select_all=0x7f080231;
    /** ic_share */
    public static final int ic_share=0x7f080232;
    /** ic_status_saver */
    public static final int ic_status_saver=0x7f080233;
    /** ic_unchecked */
    public static final int ic_unchecked=0x7f080234;
    /** ic_video_splitter */
    public static final int ic_video_splitter=0x7f080235;
    /** ic_videos */
    public static final int ic_videos=0x7f080236;
    /** ic_voice_note */
    public static final int ic_voice_note=0x7f080237;
    /** ic_wallpaper */
    public static final int ic_wallpaper=0x7f080238;
    /** ic_web_multiclone */
    public static final int ic_web_multiclone=0x7f080239;
    /** ic_whats_clean */
    public static final int ic_whats_clean=0x7f08023a;
    /** ic_whats_delete */
    public static final int ic_whats_delete=0x7f08023b;
    /** ic_whats_web */
    public static final int ic_whats_web=0x7f08023c;
    /** indicator_selector */
    public static final int indicator_selector=0x7f08023d;
    /** intor_clone */
    public static final int intor_clone=0x7f08023e;
    /** intro_clone */
    public static final int intro_clone=0x7f08023f;
    /** intro_split */
    public static final int intro_split=0x7f080240;
    /** round_add_24 */
    public static final int round_add_24=0x7f08028a;
    /** round_btn_bg */
    public static final int round_btn_bg=0x7f08028b;
    /** round_close_24 */
    public static final int round_close_24=0x7f08028c;
    /** seek_thumb_normal_play */
    public static final int seek_thumb_normal_play=0x7f08028d;
    /** seekleft */
    public static final int seekleft=0x7f08028e;
    /** seekright */
    public static final int seekright=0x7f08028f;
    /** selected_indicator */
    public static final int selected_indicator=0x7f080290;
    /** shape_boader_less_redius */
    public static final int shape_boader_less_redius=0x7f080291;
    /** split */
    public static final int split=0x7f080295;
    /** text */
    public static final int text=0x7f080297;
    /** toolbar_bg */
    public static final int toolbar_bg=0x7f080298;
    /** vip_01 */
    public static final int vip_01=0x7f08029b;
    /** whatsweb_logo */
    public static final int whatsweb_logo=0x7f08029c;
    private drawable() {}
  }
  /**
   * Class containing font value IDs.
   */
  public static final class font {
    /** maven_pro */
    public static final int maven_pro=0x7f090000;
    /** maven_pro_medium */
    public static final int maven_pro_medium=0x7f090001;
    /** maven_pro_ragular */
    public static final int maven_pro_ragular=0x7f090002;
    private font() {}
  }
  /**
   * Class containing view ID resource IDs.
   */
  public static final class id {
    /** CompressLayout */
    public static final int CompressLayout=0x7f0a0004;
    /** Done */
    public static final int Done=0x7f0a0005;
    /** Filename */
    public static final int Filename=0x7f0a0007;
    /** QualityLayout */
    public static final int QualityLayout=0x7f0a000a;
    /** RlFilename */
    public static final int RlFilename=0x7f0a000b;
    /** SeekbarLayout */
    public static final int SeekbarLayout=0x7f0a0011;
    /** TimeLayout */
    public static final int TimeLayout=0x7f0a0014;
    /** action_keyboard */
    public static final int action_keyboard=0x7f0a0046;
    /** action_reload */
    public static final int action_reload=0x7f0a004c;
    /** adLoadingNotify */
    public static final int adLoadingNotify=0x7f0a0050;
    /** ad_container_native */
    public static final int ad_container_native=0x7f0a0051;
    /** ad_loading_notify */
    public static final int ad_loading_notify=0x7f0a0052;
    /** addcutsvideoview */
    public static final int addcutsvideoview=0x7f0a0055;
    /** all_file_select */
    public static final int all_file_select=0x7f0a005c;
    /** appBarLayout */
    public static final int appBarLayout=0x7f0a0063;
    /** app_bar_layout */
    public static final int app_bar_layout=0x7f0a0064;
    /** audio_play_btn */
    public static final int audio_play_btn=0x7f0a0069;
    /** auto_start_allow */
    public static final int auto_start_allow=0x7f0a006e;
    /** backImageView */
    public static final int backImageView=0x7f0a0070;
    /** back_btn */
    public static final int back_btn=0x7f0a0071;
    /** banner_AdView */
    public static final int banner_AdView=0x7f0a0073;
    /** banner_ad_video_split */
    public static final int banner_ad_video_split=0x7f0a0074;
    /** banner_container */
    public static final int banner_container=0x7f0a0075;
    /** banner_container_imgview */
    public static final int banner_container_imgview=0x7f0a0076;
    /** bottom_nav_view */
    public static final int bottom_nav_view=0x7f0a0080;
    /** bottom_view */
    public static final int bottom_view=0x7f0a0082;
    /** btnCopy */
    public static final int btnCopy=0x7f0a008c;
    /** btn_accept */
    public static final int btn_accept=0x7f0a008d;
    /** btn_add_clone */
    public static final int btn_add_clone=0x7f0a008e;
    /** btn_business_saver */
    public static final int btn_business_saver=0x7f0a008f;
    /** btn_cancel */
    public static final int btn_cancel=0x7f0a0090;
    /** btn_continue */
    public static final int btn_continue=0x7f0a0091;
    /** btn_delete */
    public static final int btn_delete=0x7f0a0092;
    /** btn_direct_chat */
    public static final int btn_direct_chat=0x7f0a0093;
    /** btn_getStarted */
    public static final int btn_getStarted=0x7f0a0094;
    /** btn_like_ads */
    public static final int btn_like_ads=0x7f0a0095;
    /** btn_multi_clone_linear */
    public static final int btn_multi_clone_linear=0x7f0a0096;
    /** btn_permission */
    public static final int btn_permission=0x7f0a0097;
    /** btn_play_pause */
    public static final int btn_play_pause=0x7f0a0098;
    /** btn_qrscanner */
    public static final int btn_qrscanner=0x7f0a0099;
    /** btn_rename */
    public static final int btn_rename=0x7f0a009a;
    /** btn_scan_qr */
    public static final int btn_scan_qr=0x7f0a009b;
    /** btn_send */
    public static final int btn_send=0x7f0a009c;
    /** btn_setting_ */
    public static final int btn_setting_=0x7f0a009d;
    /** btn_status_saver */
    public static final int btn_status_saver=0x7f0a009e;
    /** btn_video_splitter */
    public static final int btn_video_splitter=0x7f0a009f;
    /** btn_whats_clean */
    public static final int btn_whats_clean=0x7f0a00a0;
    /** btn_whats_web */
    public static final int btn_whats_web=0x7f0a00a1;
    /** cameraPreview */
    public static final int cameraPreview=0x7f0a00a5;
    /** card_add_btn */
    public static final int card_add_btn=0x7f0a00a8;
    /** card_message */
    public static final int card_message=0x7f0a00a9;
    /** card_phone_num */
    public static final int card_phone_num=0x7f0a00aa;
    /** ccp */
    public static final int ccp=0x7f0a00ac;
    /** center_linerar */
    public static final int center_linerar=0x7f0a00b1;
    /** chat_recyler_view */
    public static final int chat_recyler_view=0x7f0a00b6;
    /** chat_refresh_layout */
    public static final int chat_refresh_layout=0x7f0a00b7;
    /** clone_prograss */
    public static final int clone_prograss=0x7f0a00c3;
    /** cloned_webview */
    public static final int cloned_webview=0x7f0a00c4;
    /** constr_intro */
    public static final int constr_intro=0x7f0a00cb;
    /** constrain_root */
    public static final int constrain_root=0x7f0a00cc;
    /** constraintLayout */
    public static final int constraintLayout=0x7f0a00ce;
    /** constraintLayout2 */
    public static final int constraintLayout2=0x7f0a00cf;
    /** constraintLayout3 */
    public static final int constraintLayout3=0x7f0a00d0;
    /** content_main */
    public static final int content_main=0x7f0a00d4;
    /** delete_msg */
    public static final int delete_msg=0x7f0a00ea;
    /** delete_text_btn */
    public static final int delete_text_btn=0x7f0a00eb;
    /** doc_img */
    public static final int doc_img=0x7f0a00fc;
    /** doc_name */
    public static final int doc_name=0x7f0a00fd;
    /** doc_time_stamp */
    public static final int doc_time_stamp=0x7f0a00fe;
    /** edtResult */
    public static final int edtResult=0x7f0a010d;
    /** edt_msg */
    public static final int edt_msg=0x7f0a010e;
    /** edt_phone_no */
    public static final int edt_phone_no=0x7f0a010f;
    /** enable_notification */
    public static final int enable_notification=0x7f0a0112;
    /** et_new_rename */
    public static final int et_new_rename=0x7f0a0118;
    /** exo_duration */
    public static final int exo_duration=0x7f0a0126;
    /** exo_pause */
    public static final int exo_pause=0x7f0a0135;
    /** exo_play */
    public static final int exo_play=0x7f0a0136;
    /** exo_progress */
    public static final int exo_progress=0x7f0a013b;
    /** exo_progressbar */
    public static final int exo_progressbar=0x7f0a013d;
    /** file_cleaner_totalfiles */
    public static final int file_cleaner_totalfiles=0x7f0a014f;
    /** file_nav_df */
    public static final int file_nav_df=0x7f0a0150;
    /** file_nav_open */
    public static final int file_nav_open=0x7f0a0151;
    /** file_nav_share */
    public static final int file_nav_share=0x7f0a0152;
    /** footer_layout */
    public static final int footer_layout=0x7f0a0169;
    /** guide_indicator */
    public static final int guide_indicator=0x7f0a0177;
    /** guide_view_pager */
    public static final int guide_view_pager=0x7f0a0178;
    /** guideline2 */
    public static final int guideline2=0x7f0a0179;
    /** guideline3 */
    public static final int guideline3=0x7f0a017a;
    /** guideline4 */
    public static final int guideline4=0x7f0a017b;
    /** guideline5 */
    public static final int guideline5=0x7f0a017c;
    /** guideline7 */
    public static final int guideline7=0x7f0a017d;
    /** guideline8 */
    public static final int guideline8=0x7f0a017e;
    /** header */
    public static final int header=0x7f0a0180;
    /** history_recyclerview */
    public static final int history_recyclerview=0x7f0a0184;
    /** ignore_batter_optimization */
    public static final int ignore_batter_optimization=0x7f0a0191;
    /** imgCancel */
    public static final int imgCancel=0x7f0a0193;
    /** img_OneTimeCheck */
    public static final int img_OneTimeCheck=0x7f0a0194;
    /** img_backpress */
    public static final int img_backpress=0x7f0a0195;
    /** img_checkOneSub */
    public static final int img_checkOneSub=0x7f0a0196;
    /** img_clone_whatsapp */
    public static final int img_clone_whatsapp=0x7f0a0197;
    /** img_file_cleaner */
    public static final int img_file_cleaner=0x7f0a0198;
    /** img_forward */
    public static final int img_forward=0x7f0a0199;
    /** img_logo */
    public static final int img_logo=0x7f0a019a;
    /** img_more_options */
    public static final int img_more_options=0x7f0a019b;
    /** img_oneYearCheck */
    public static final int img_oneYearCheck=0x7f0a019c;
    /** img_option_docs */
    public static final int img_option_docs=0x7f0a019d;
    /** img_share */
    public static final int img_share=0x7f0a019e;
    /** img_slider */
    public static final int img_slider=0x7f0a019f;
    /** img_splitter */
    public static final int img_splitter=0x7f0a01a0;
    /** img_thumnail */
    public static final int img_thumnail=0x7f0a01a1;
    /** img_tiitle */
    public static final int img_tiitle=0x7f0a01a2;
    /** img_view_docs_item_thubmnail */
    public static final int img_view_docs_item_thubmnail=0x7f0a01a3;
    /** img_view_image */
    public static final int img_view_image=0x7f0a01a4;
    /** img_viptag */
    public static final int img_viptag=0x7f0a01a5;
    /** img_whatsapp */
    public static final int img_whatsapp=0x7f0a01a6;
    /** include */
    public static final int include=0x7f0a01a8;
    /** item_audio_constraint */
    public static final int item_audio_constraint=0x7f0a01af;
    /** item_delete */
    public static final int item_delete=0x7f0a01b1;
    /** item_doc_constraint */
    public static final int item_doc_constraint=0x7f0a01b2;
    /** item_image */
    public static final int item_image=0x7f0a01b3;
    /** item_image_constraint */
    public static final int item_image_constraint=0x7f0a01b4;
    /** item_img_check */
    public static final int item_img_check=0x7f0a01b5;
    /** item_img_view */
    public static final int item_img_view=0x7f0a01b6;
    /** item_search */
    public static final int item_search=0x7f0a01b7;
    /** item_share */
    public static final int item_share=0x7f0a01b8;
    /** item_vid_check */
    public static final int item_vid_check=0x7f0a01ba;
    /** item_video_constraint */
    public static final int item_video_constraint=0x7f0a01bb;
    /** item_video_img */
    public static final int item_video_img=0x7f0a01bc;
    /** item_video_play */
    public static final int item_video_play=0x7f0a01bd;
    /** item_video_play_button */
    public static final int item_video_play_button=0x7f0a01be;
    /** itm_video_view */
    public static final int itm_video_view=0x7f0a01bf;
    /** ivFlashControl */
    public static final int ivFlashControl=0x7f0a01c0;
    /** iv_play */
    public static final int iv_play=0x7f0a01c1;
    /** l_c_ */
    public static final int l_c_=0x7f0a01c4;
    /** layout_clone */
    public static final int layout_clone=0x7f0a01c7;
    /** left_pointer */
    public static final int left_pointer=0x7f0a01ca;
    /** linearLayout */
    public static final int linearLayout=0x7f0a01d1;
    /** linear_layout_media_frag */
    public static final int linear_layout_media_frag=0x7f0a01d2;
    /** linear_play */
    public static final int linear_play=0x7f0a01d3;
    /** listview_messages */
    public static final int listview_messages=0x7f0a01d7;
    /** loading_ad_txt */
    public static final int loading_ad_txt=0x7f0a01d8;
    /** lottieAnimationView */
    public static final int lottieAnimationView=0x7f0a01da;
    /** main_content */
    public static final int main_content=0x7f0a01de;
    /** mid_pointer */
    public static final int mid_pointer=0x7f0a01fc;
    /** msg_root_linear */
    public static final int msg_root_linear=0x7f0a0206;
    /** nativeAdMainActiviy */
    public static final int nativeAdMainActiviy=0x7f0a021f;
    /** nativeFram */
    public static final int nativeFram=0x7f0a0220;
    /** native_ad_container */
    public static final int native_ad_container=0x7f0a0221;
    /** native_ad_loading */
    public static final int native_ad_loading=0x7f0a0222;
    /** native_ads_const */
    public static final int native_ads_const=0x7f0a0224;
    /** native_banner_container */
    public static final int native_banner_container=0x7f0a0225;
    /** native_fram */
    public static final int native_fram=0x7f0a0226;
    /** nav_qr_scanner */
    public static final int nav_qr_scanner=0x7f0a0227;
    /** nav_setting */
    public static final int nav_setting=0x7f0a0228;
    /** nav_status */
    public static final int nav_status=0x7f0a0229;
    /** no_chat_text */
    public static final int no_chat_text=0x7f0a0236;
    /** oneMonthSub_container */
    public static final int oneMonthSub_container=0x7f0a0242;
    /** oneTime_container */
    public static final int oneTime_container=0x7f0a0243;
    /** oneYearSub_container */
    public static final int oneYearSub_container=0x7f0a0244;
    /** open_doc_text */
    public static final int open_doc_text=0x7f0a0245;
    /** parent_constraint_view */
    public static final int parent_constraint_view=0x7f0a0253;
    /** player_view */
    public static final int player_view=0x7f0a025c;
    /** playerview */
    public static final int playerview=0x7f0a025d;
    /** privacyPolicyTextView */
    public static final int privacyPolicyTextView=0x7f0a0266;
    /** profile_image */
    public static final int profile_image=0x7f0a0267;
    /** rating_bar_id */
    public static final int rating_bar_id=0x7f0a026d;
    /** recent_status_recycler */
    public static final int recent_status_recycler=0x7f0a026f;
    /** recycler_cloned */
    public static final int recycler_cloned=0x7f0a0271;
    /** recycler_file_cleaner */
    public static final int recycler_file_cleaner=0x7f0a0272;
    /** recyler_view_media_recover */
    public static final int recyler_view_media_recover=0x7f0a0274;
    /** refresh_layout_media_chat */
    public static final int refresh_layout_media_chat=0x7f0a0275;
    /** relativeLayout */
    public static final int relativeLayout=0x7f0a0276;
    /** remove_ad */
    public static final int remove_ad=0x7f0a0277;
    /** rename_container */
    public static final int rename_container=0x7f0a0278;
    /** repost */
    public static final int repost=0x7f0a0279;
    /** right_pointer */
    public static final int right_pointer=0x7f0a0280;
    /** rl_main */
    public static final int rl_main=0x7f0a0283;
    /** rv_received_file */
    public static final int rv_received_file=0x7f0a0288;
    /** saved_status_recycler */
    public static final int saved_status_recycler=0x7f0a028b;
    /** seekLayout */
    public static final int seekLayout=0x7f0a02ae;
    /** seek_bar */
    public static final int seek_bar=0x7f0a02af;
    /** settings */
    public static final int settings=0x7f0a02b6;
    /** shimmerlayout */
    public static final int shimmerlayout=0x7f0a02b9;
    /** slidetoact */
    public static final int slidetoact=0x7f0a02c2;
    /** sp_convert */
    public static final int sp_convert=0x7f0a02c9;
    /** startSplitting */
    public static final int startSplitting=0x7f0a02da;
    /** tab_layout */
    public static final int tab_layout=0x7f0a02e8;
    /** tabs_layout */
    public static final int tabs_layout=0x7f0a02e9;
    /** textCompressPercentage */
    public static final int textCompressPercentage=0x7f0a02f9;
    /** textFormat */
    public static final int textFormat=0x7f0a02fb;
    /** textView */
    public static final int textView=0x7f0a0300;
    /** textView2 */
    public static final int textView2=0x7f0a0301;
    /** textView6 */
    public static final int textView6=0x7f0a0302;
    /** text_audio_time */
    public static final int text_audio_time=0x7f0a0303;
    /** text_clone_name */
    public static final int text_clone_name=0x7f0a0304;
    /** text_line */
    public static final int text_line=0x7f0a0308;
    /** textcompressSize */
    public static final int textcompressSize=0x7f0a0309;
    /** textsizeValue */
    public static final int textsizeValue=0x7f0a0310;
    /** textview_message */
    public static final int textview_message=0x7f0a0312;
    /** textview_name */
    public static final int textview_name=0x7f0a0313;
    /** time */
    public static final int time=0x7f0a0314;
    /** timeline */
    public static final int timeline=0x7f0a0315;
    /** title */
    public static final int title=0x7f0a0316;
    /** toolbar */
    public static final int toolbar=0x7f0a031b;
    /** top_view */
    public static final int top_view=0x7f0a031f;
    /** topconstriant */
    public static final int topconstriant=0x7f0a0320;
    /** total_files */
    public static final int total_files=0x7f0a0321;
    /** total_size */
    public static final int total_size=0x7f0a0322;
    /** total_size_layout */
    public static final int total_size_layout=0x7f0a0323;
    /** tvAddVideo */
    public static final int tvAddVideo=0x7f0a032d;
    /** tvOneTime_price */
    public static final int tvOneTime_price=0x7f0a032e;
    /** tvOneYear_price */
    public static final int tvOneYear_price=0x7f0a032f;
    /** tvPerMonth_price */
    public static final int tvPerMonth_price=0x7f0a0330;
    /** tvSplittVideo */
    public static final int tvSplittVideo=0x7f0a0331;
    /** tv_best */
    public static final int tv_best=0x7f0a0332;
    /** tv_container */
    public static final int tv_container=0x7f0a0333;
    /** tv_download */
    public static final int tv_download=0x7f0a0334;
    /** tv_history_data */
    public static final int tv_history_data=0x7f0a0335;
    /** tv_label */
    public static final int tv_label=0x7f0a0336;
    /** tv_mssage */
    public static final int tv_mssage=0x7f0a0337;
    /** tv_name */
    public static final int tv_name=0x7f0a0338;
    /** tv_oneTime */
    public static final int tv_oneTime=0x7f0a0339;
    /** tv_permission */
    public static final int tv_permission=0x7f0a033a;
    /** tv_phone */
    public static final int tv_phone=0x7f0a033b;
    /** tv_popular */
    public static final int tv_popular=0x7f0a033c;
    /** tv_scan_data */
    public static final int tv_scan_data=0x7f0a033d;
    /** tv_scanned_time */
    public static final int tv_scanned_time=0x7f0a033e;
    /** tv_status_notify */
    public static final int tv_status_notify=0x7f0a033f;
    /** tv_subscribe */
    public static final int tv_subscribe=0x7f0a0340;
    /** tv_terms_conditions */
    public static final int tv_terms_conditions=0x7f0a0341;
    /** tv_total_files */
    public static final int tv_total_files=0x7f0a0342;
    /** tv_tries_left */
    public static final int tv_tries_left=0x7f0a0343;
    /** tv_year */
    public static final int tv_year=0x7f0a0344;
    /** txt_audio_file_name */
    public static final int txt_audio_file_name=0x7f0a0345;
    /** txt_file_size */
    public static final int txt_file_size=0x7f0a0346;
    /** txt_img_file_name */
    public static final int txt_img_file_name=0x7f0a0347;
    /** txt_label_docs_item */
    public static final int txt_label_docs_item=0x7f0a0348;
    /** txt_videeo_file_name */
    public static final int txt_videeo_file_name=0x7f0a0349;
    /** txt_whatsapp */
    public static final int txt_whatsapp=0x7f0a034a;
    /** video_recycler */
    public static final int video_recycler=0x7f0a0353;
    /** video_shimmer */
    public static final int video_shimmer=0x7f0a0354;
    /** video_thumb */
    public static final int video_thumb=0x7f0a0355;
    /** videoplaybtn */
    public static final int videoplaybtn=0x7f0a0356;
    /** view_pager */
    public static final int view_pager=0x7f0a0358;
    /** web_view_suite */
    public static final int web_view_suite=0x7f0a0360;
    /** webview_pro */
    public static final int webview_pro=0x7f0a0361;
    private id() {}
  }
  /**
   * Class containing layout value IDs.
   */
  public static final class layout {
    /** activity_clone */
    public static final int activity_clone=0x7f0d001c;
    /** activity_cloned_web_view */
    public static final int activity_cloned_web_view=0x7f0d001d;
    /** activity_direct_chat */
    public static final int activity_direct_chat=0x7f0d001e;
    /** activity_file_detail */
    public static final int activity_file_detail=0x7f0d001f;
    /** activity_main */
    public static final int activity_main=0x7f0d0020;
    /** activity_message */
    public static final int activity_message=0x7f0d0021;
    /** activity_player */
    public static final int activity_player=0x7f0d0022;
    /** activity_privacy_policy */
    public static final int activity_privacy_policy=0x7f0d0023;
    /** activity_qr_history */
    public static final int activity_qr_history=0x7f0d0024;
    /** activity_qr_scanner */
    public static final int activity_qr_scanner=0x7f0d0025;
    /** activity_setting */
    public static final int activity_setting=0x7f0d0026;
    /** activity_show_split_video */
    public static final int activity_show_split_video=0x7f0d0027;
    /** activity_splash */
    public static final int activity_splash=0x7f0d0028;
    /** activity_status_saver */
    public static final int activity_status_saver=0x7f0d0029;
    /** activity_subscription */
    public static final int activity_subscription=0x7f0d002a;
    /** activity_video_splitter */
    public static final int activity_video_splitter=0x7f0d002b;
    /** activity_vidoe_splitter */
    public static final int activity_vidoe_splitter=0x7f0d002c;
    /** activity_view_image */
    public static final int activity_view_image=0x7f0d002d;
    /** activity_whats_clean */
    public static final int activity_whats_clean=0x7f0d002e;
    /** activity_whats_delete */
    public static final int activity_whats_delete=0x7f0d002f;
    /** activity_whats_delete_permission */
    public static final int activity_whats_delete_permission=0x7f0d0030;
    /** activity_whats_policy */
    public static final int activity_whats_policy=0x7f0d0031;
    /** activity_whats_web */
    public static final int activity_whats_web=0x7f0d0032;
    /** custom_action_bar */
    public static final int custom_action_bar=0x7f0d0039;
    /** dialog_confrm_delete */
    public static final int dialog_confrm_delete=0x7f0d004a;
    /** dialog_rename */
    public static final int dialog_rename=0x7f0d004b;
    /** fragment_deleted_media */
    public static final int fragment_deleted_media=0x7f0d0058;
    /** fragment_notification_history */
    public static final int fragment_notification_history=0x7f0d0059;
    /** fragment_received_data */
    public static final int fragment_received_data=0x7f0d005a;
    /** fragment_recent */
    public static final int fragment_recent=0x7f0d005b;
    /** fragment_saved_status */
    public static final int fragment_saved_status=0x7f0d005c;
    /** fragment_scanner_result_dialog */
    public static final int fragment_scanner_result_dialog=0x7f0d005d;
    /** fragment_sent_data */
    public static final int fragment_sent_data=0x7f0d005e;
    /** item_all_docs */
    public static final int item_all_docs=0x7f0d0062;
    /** item_all_media */
    public static final int item_all_media=0x7f0d0063;
    /** item_audio */
    public static final int item_audio=0x7f0d0064;
    /** item_chat */
    public static final int item_chat=0x7f0d0065;
    /** item_clone_adapter_layout */
    public static final int item_clone_adapter_layout=0x7f0d0066;
    /** item_clone_dialog */
    public static final int item_clone_dialog=0x7f0d0067;
    /** item_clone_dialog_option */
    public static final int item_clone_dialog_option=0x7f0d0068;
    /** item_custome_exoplayer */
    public static final int item_custome_exoplayer=0x7f0d0069;
    /** item_document */
    public static final int item_document=0x7f0d006a;
    /** item_file_cleaner */
    public static final int item_file_cleaner=0x7f0d006b;
    /** item_image */
    public static final int item_image=0x7f0d006c;
    /** item_image_whats */
    public static final int item_image_whats=0x7f0d006d;
    /** item_message */
    public static final int item_message=0x7f0d006e;
    /** item_native_banner_shimmer_layout */
    public static final int item_native_banner_shimmer_layout=0x7f0d006f;
    /** item_native_shimmer_layout */
    public static final int item_native_shimmer_layout=0x7f0d0070;
    /** item_scan_history */
    public static final int item_scan_history=0x7f0d0071;
    /** item_video */
    public static final int item_video=0x7f0d0072;
    /** item_video_split */
    public static final int item_video_split=0x7f0d0073;
    /** item_video_whats */
    public static final int item_video_whats=0x7f0d0074;
    /** items_status_download */
    public static final int items_status_download=0x7f0d0075;
    /** layout_appbar_content */
    public static final int layout_appbar_content=0x7f0d0076;
    /** layout_exit_dialog */
    public static final int layout_exit_dialog=0x7f0d0077;
    /** pager_layout */
    public static final int pager_layout=0x7f0d00bb;
    /** rating_feedback_layout */
    public static final int rating_feedback_layout=0x7f0d00cc;
    /** videosplit_row_list */
    public static final int videosplit_row_list=0x7f0d00d1;
    private layout() {}
  }
  /**
   * Class containing menu value IDs.
   */
  public static final class menu {
    /** bottom_nav_menu */
    public static final int bottom_nav_menu=0x7f0f0000;
    /** file_detail_menu */
    public static final int file_detail_menu=0x7f0f0001;
    /** file_menu */
    public static final int file_menu=0x7f0f0002;
    /** hitory_option_menu */
    public static final int hitory_option_menu=0x7f0f0003;
    /** menu_picker */
    public static final int menu_picker=0x7f0f0004;
    /** menu_whats_web */
    public static final int menu_whats_web=0x7f0f0005;
    private menu() {}
  }
  /**
   * Class containing mipmap image IDs.
   */
  public static final class mipmap {
    /** ic_launcher */
    public static final int ic_launcher=0x7f100000;
    /** ic_launcher_background */
    public static final int ic_launcher_background=0x7f100001;
    /** ic_launcher_foreground */
    public static final int ic_launcher_foreground=0x7f100002;
    /** ic_launcher_round */
    public static final int ic_launcher_round=0x7f100003;
    private mipmap() {}
  }
  /**
   * Class containing raw resource file IDs.
   */
  public static final class raw {
    /** crown */
    public static final int crown=0x7f120001;
    /** qr_scanning */
    public static final int qr_scanning=0x7f120003;
    /** splash_loading */
    public static final int splash_loading=0x7f120004;
    private raw() {}
  }
  /**
   * Class containing string value IDs.
   */
  public static final class string {
    /** Storagepermision */
    public static final int Storagepermision=0x7f130000;
    /** VideoSplitter */
    public static final int VideoSplitter=0x7f130001;
    /** _00_00 */
    public static final int _00_00=0x7f130002;
    /** _1_month */
    public static final int _1_month=0x7f130003;
    /** _1_time */
    public static final int _1_time=0x7f130004;
    /** _1_year */
    public static final int _1_year=0x7f130005;
    /** _continue */
    public static final int _continue=0x7f130006;
    /** accept */
    public static final int accept=0x7f130022;
    /** account_link */
    public static final int account_link=0x7f130023;
    /** actual_link_for_privacy_policy */
    public static final int actual_link_for_privacy_policy=0x7f130024;
    /** ad_app_id */
    public static final int ad_app_id=0x7f130025;
    /** ad_loading */
    public static final int ad_loading=0x7f130026;
    /** allow */
    public static final int allow=0x7f130027;
    /** app_info */
    public static final int app_info=0x7f130029;
    /** app_name */
    public static final int app_name=0x7f13002a;
    /** app_privacy_policy */
    public static final int app_privacy_policy=0x7f13002b;
    /** auto_start */
    public static final int auto_start=0x7f13002d;
    /** banner_ad_id */
    public static final int banner_ad_id=0x7f13002e;
    /** best_deal */
    public static final int best_deal=0x7f13002f;
    /** business_saver */
    public static final int business_saver=0x7f130036;
    /** cancel */
    public static final int cancel=0x7f130037;
    /** copy_result */
    public static final int copy_result=0x7f13004f;
    /** default_web_client_id */
    public static final int default_web_client_id=0x7f130332;
    /** delete */
    public static final int delete=0x7f130333;
    /** delete_conformation_msg */
    public static final int delete_conformation_msg=0x7f130334;
    /** direct_chat */
    public static final int direct_chat=0x7f130335;
    /** download */
    public static final int download=0x7f130336;
    /** email_body */
    public static final int email_body=0x7f130337;
    /** email_subject */
    public static final int email_subject=0x7f130338;
    /** feedback */
    public static final int feedback=0x7f130377;
    /** gcm_defaultSenderId */
    public static final int gcm_defaultSenderId=0x7f130378;
    /** get_started */
    public static final int get_started=0x7f130379;
    /** give */
    public static final int give=0x7f13037a;
    /** give_permission */
    public static final int give_permission=0x7f13037b;
    /** good_deal */
    public static final int good_deal=0x7f13037c;
    /** google_api_key */
    public static final int google_api_key=0x7f13037d;
    /** google_app_id */
    public static final int google_app_id=0x7f13037e;
    /** google_crash_reporting_api_key */
    public static final int google_crash_reporting_api_key=0x7f13037f;
    /** google_storage_bucket */
    public static final int google_storage_bucket=0x7f130380;
    /** hello_blank_fragment */
    public static final int hello_blank_fragment=0x7f130381;
    /** i_like_ads */
    public static final int i_like_ads=0x7f130383;
    /** ignore */
    public static final int ignore=0x7f130385;
    /** ignore_batter */
    public static final int ignore_batter=0x7f130386;
    /** ignore_batter_optimze */
    public static final int ignore_batter_optimze=0x7f130387;
    /** keyboard */
    public static final int keyboard=0x7f130389;
    /** loading */
    public static final int loading=0x7f13038a;
    /** loading_ad */
    public static final int loading_ad=0x7f13038b;
    /** most_popular */
    public static final int most_popular=0x7f1303b1;
    /** multi_clone */
    public static final int multi_clone=0x7f1303f0;
    /** multioclone */
    public static final int multioclone=0x7f1303f1;
    /** nav_setting */
    public static final int nav_setting=0x7f1303f5;
    /** needed_for_xiomi */
    public static final int needed_for_xiomi=0x7f1303f6;
    /** no */
    public static final int no=0x7f1303f7;
    /** no_clone_available */
    public static final int no_clone_available=0x7f1303f8;
    /** no_email_clients */
    public static final int no_email_clients=0x7f1303f9;
    /** no_media_recover_yet */
    public static final int no_media_recover_yet=0x7f1303fa;
    /** no_messages */
    public static final int no_messages=0x7f1303fb;
    /** notfi_permi */
    public static final int notfi_permi=0x7f1303fe;
    /** notfication */
    public static final int notfication=0x7f1303ff;
    /** one_month */
    public static final int one_month=0x7f130409;
    /** one_signal_app_id */
    public static final int one_signal_app_id=0x7f13040a;
    /** one_time */
    public static final int one_time=0x7f13040b;
    /** one_year */
    public static final int one_year=0x7f13040c;
    /** open */
    public static final int open=0x7f13040d;
    /** our_email_id */
    public static final int our_email_id=0x7f13040e;
    /** pay_now */
    public static final int pay_now=0x7f130414;
    /** permission_description */
    public static final int permission_description=0x7f130415;
    /** permission_required */
    public static final int permission_required=0x7f130419;
    /** permissions */
    public static final int permissions=0x7f13041a;
    /** phone_number */
    public static final int phone_number=0x7f13041c;
    /** please_rate_first */
    public static final int please_rate_first=0x7f13041d;
    /** privacy_note */
    public static final int privacy_note=0x7f13041f;
    /** project_id */
    public static final int project_id=0x7f130420;
    /** qr_scanner */
    public static final int qr_scanner=0x7f130421;
    /** real_appopen_add_id */
    public static final int real_appopen_add_id=0x7f130422;
    /** real_banner_id */
    public static final int real_banner_id=0x7f130423;
    /** real_interstitial_id */
    public static final int real_interstitial_id=0x7f130424;
    /** real_native_id */
    public static final int real_native_id=0x7f130425;
    /** received */
    public static final int received=0x7f130426;
    /** recent_status */
    public static final int recent_status=0x7f130427;
    /** reload */
    public static final int reload=0x7f130428;
    /** rename */
    public static final int rename=0x7f130429;
    /** saved_status */
    public static final int saved_status=0x7f130431;
    /** saved_status_notify */
    public static final int saved_status_notify=0x7f130432;
    /** scan_data_note */
    public static final int scan_data_note=0x7f130433;
    /** scan_qr */
    public static final int scan_qr=0x7f130434;
    /** scanned_result */
    public static final int scanned_result=0x7f130435;
    /** search */
    public static final int search=0x7f130436;
    /** select_all_files */
    public static final int select_all_files=0x7f13043c;
    /** send */
    public static final int send=0x7f13043e;
    /** send_mail */
    public static final int send_mail=0x7f13043f;
    /** sent */
    public static final int sent=0x7f130440;
    /** share */
    public static final int share=0x7f130441;
    /** split_msg */
    public static final int split_msg=0x7f130444;
    /** status_saver */
    public static final int status_saver=0x7f130446;
    /** status_splitter */
    public static final int status_splitter=0x7f130447;
    /** storage */
    public static final int storage=0x7f130448;
    /** subscribe_premium */
    public static final int subscribe_premium=0x7f130449;
    /** subscription_terms_condition */
    public static final int subscription_terms_condition=0x7f13044a;
    /** test_appopen_add_id */
    public static final int test_appopen_add_id=0x7f13044c;
    /** test_banner_id */
    public static final int test_banner_id=0x7f13044d;
    /** test_interstitial_id */
    public static final int test_interstitial_id=0x7f13044e;
    /** test_native_id */
    public static final int test_native_id=0x7f13044f;
    /** this_message_was_deleted */
    public static final int this_message_was_deleted=0x7f130450;
    /** total_files */
    public static final int total_files=0x7f130451;
    /** total_size */
    public static final int total_size=0x7f130452;
    /** txt_privacy_policy */
    public static final int txt_privacy_policy=0x7f130453;
    /** type_your_message */
    public static final int type_your_message=0x7f130454;
    /** want_to_delete_this_chat */
    public static final int want_to_delete_this_chat=0x7f130458;
    /** we_will_appreciate_feedback */
    public static final int we_will_appreciate_feedback=0x7f13045a;
    /** whatsAppWeb_url */
    public static final int whatsAppWeb_url=0x7f13045b;
    /** whats_cln */
    public static final int whats_cln=0x7f13045c;
    /** whats_dlt */
    public static final int whats_dlt=0x7f13045d;
    /** whats_web */
    public static final int whats_web=0x7f13045e;
    /** whatsapp */
    public static final int whatsapp=0x7f13045f;
    /** torlera */
    public static final int torlera=0x7f130460;
    /** yes */
    public static final int yes=0x7f130461;
    private string() {}
  }
  /**
   * Class containing style value IDs.
   */
  public static final class style {
    /** ActionBarTheme */
    public static final int ActionBarTheme=0x7f140000;
    /** SwitchTheme */
    public static final int SwitchTheme=0x7f1401c8;
    /** Theme_App */
    public static final int Theme_App=0x7f140246;
    /** ToolbarTheme */
    public static final int ToolbarTheme=0x7f14031d;
    private style() {}
  }
  /**
   * Class containing xml file IDs.
   */
  public static final class xml {
    /** file_provider_paths */
    public static final int file_provider_paths=0x7f160000;
    /** root_preferences */
    public static final int root_preferences=0x7f160002;
    /** whats_css_values */
    public static final int whats_css_values=0x7f160003;
    private xml() {}
  }
}
