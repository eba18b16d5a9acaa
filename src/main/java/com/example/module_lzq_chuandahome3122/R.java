package com.example.module_lzq_chuandahome3122;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050024;

    public static int white=0x7f050361;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f0700b0;

    public static int ic_launcher_foreground=0x7f0700b1;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer=0x7f080076;

    public static int et_adddata_beizhu=0x7f08011a;

    public static int et_adddata_biaoqian=0x7f08011b;

    public static int et_adddata_chicun=0x7f08011c;

    public static int et_adddata_jiage=0x7f08011d;

    public static int et_adddata_mianliao=0x7f08011e;

    public static int et_adddata_pinpai=0x7f08011f;

    public static int et_adddata_weizhi=0x7f080120;

    public static int fl_main_container=0x7f080436;

    public static int informationFlowContainer=0x7f08016b;

    public static int iv_activitylist_add=0x7f080186;

    public static int iv_activitylist_back=0x7f080187;

    public static int iv_adddata_back=0x7f080188;

    public static int iv_adddata_fenlei=0x7f080189;

    public static int iv_adddata_image=0x7f08018a;

    public static int iv_adddata_jijie=0x7f08018b;

    public static int iv_adddata_shijian=0x7f08018c;

    public static int iv_adddata_yanse=0x7f08018d;

    public static int iv_chuandahome_add=0x7f08018f;

    public static int iv_item_chuanda_icon=0x7f080192;

    public static int iv_item_plimage_icon=0x7f080193;

    public static int iv_itemfenlei_icon=0x7f080196;

    public static int iv_itemjijie_icon=0x7f080197;

    public static int iv_itemlist_icon=0x7f080198;

    public static int iv_itemlist_istoch=0x7f080199;

    public static int iv_itemyanse_icon=0x7f08019a;

    public static int iv_itemyanse_ys=0x7f08019b;

    public static int ll_datenewxuanze=0x7f080426;

    public static int main=0x7f080435;

    public static int picker=0x7f0804c8;

    public static int picker_adddatenew=0x7f0804c9;

    public static int rl_activitylist_add=0x7f080501;

    public static int rl_activitylist_quxiao=0x7f080502;

    public static int rl_activitylistbj_bottom=0x7f080503;

    public static int rl_adddata_fenlei=0x7f080504;

    public static int rl_adddata_jijie=0x7f080505;

    public static int rl_adddata_yanse=0x7f080506;

    public static int rl_chuandahome_add=0x7f080507;

    public static int rl_chuandahome_quxiao=0x7f080508;

    public static int rlcv_activitylist=0x7f08050b;

    public static int rlcv_adddata_fenlei=0x7f08050c;

    public static int rlcv_adddata_image=0x7f08050d;

    public static int rlcv_adddata_jijie=0x7f08050e;

    public static int rlcv_adddata_yanse=0x7f08050f;

    public static int rlcv_chuandahome=0x7f080513;

    public static int scll_adddata_xq=0x7f08052b;

    public static int tv_activitylist_bianji=0x7f0805f1;

    public static int tv_activitylist_number=0x7f0805f2;

    public static int tv_activitylist_paizhao=0x7f0805f3;

    public static int tv_activitylist_piliang=0x7f0805f4;

    public static int tv_activitylist_title=0x7f0805f5;

    public static int tv_activitylist_xiangce=0x7f0805f6;

    public static int tv_activitylistbj_delet=0x7f0805f7;

    public static int tv_activitylistbj_quxiao=0x7f0805f8;

    public static int tv_adddata_baocun=0x7f0805f9;

    public static int tv_adddata_date=0x7f0805fa;

    public static int tv_adddata_fenleiok=0x7f0805fb;

    public static int tv_adddata_fenleitype=0x7f0805fc;

    public static int tv_adddata_jijieok=0x7f0805fd;

    public static int tv_adddata_jijietype=0x7f0805fe;

    public static int tv_adddata_yanseok=0x7f0805ff;

    public static int tv_adddata_yansetype=0x7f080600;

    public static int tv_chuandahome_paizhao=0x7f080608;

    public static int tv_chuandahome_piliang=0x7f080609;

    public static int tv_chuandahome_xiangce=0x7f08060a;

    public static int tv_datenewxuanze=0x7f080611;

    public static int tv_main_chuanda=0x7f080438;

    public static int tv_main_yichu=0x7f080437;

    public static int tv_itemchuandahome_number=0x7f080617;

    public static int tv_itemchuandahome_title=0x7f080618;

    public static int tv_itemfenlei_name=0x7f08061d;

    public static int tv_itemjijie_name=0x7f08061e;

    public static int tv_itemyanse_name=0x7f08061f;

    private id() {}
  }

  public static final class layout {
    public static int activity_adddata_layout=0x7f0b001c;

    public static int activity_list_layout=0x7f0b0020;

    public static int activity_main=0x7f0b0021;

    public static int fragment_chuandahome_layout=0x7f0b0046;

    public static int item_chuandahome_layout=0x7f0b004c;

    public static int item_fenlei_layout=0x7f0b0052;

    public static int item_jijie_layout=0x7f0b0053;

    public static int item_list_layout=0x7f0b0054;

    public static int item_plimage_layout=0x7f0b0056;

    public static int item_yanse_layout=0x7f0b0057;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_bainji_ban_1=0x7f0e0000;

    public static int a_bainji_ban_2=0x7f0e0001;

    public static int a_bainji_ban_3=0x7f0e0002;

    public static int a_cjdpxx_ban_1=0x7f0e0003;

    public static int a_cjdpxx_ban_2=0x7f0e0004;

    public static int a_cjdpxx_ban_5=0x7f0e0005;

    public static int a_cjdpxx_ban_7=0x7f0e0006;

    public static int a_fenlei_ban_1=0x7f0e0007;

    public static int a_fenlei_ban_2=0x7f0e0008;

    public static int a_shouye_ban_1=0x7f0e0013;

    public static int a_shouye_ban_3=0x7f0e0015;

    public static int a_shouye_ban_4=0x7f0e0016;

    public static int a_shouye_ban_5=0x7f0e0017;

    public static int a_tianjiafs_ban_1=0x7f0e0018;

    public static int a_tianjiafs_ban_2=0x7f0e0019;

    public static int a_tianjiafs_ban_3=0x7f0e001a;

    public static int a_xji_ban_11=0x7f0e0025;

    public static int a_yanse_ban_1=0x7f0e0026;

    public static int a_yanse_ban_10=0x7f0e0027;

    public static int a_yanse_ban_11=0x7f0e0028;

    public static int a_yanse_ban_2=0x7f0e0029;

    public static int a_yanse_ban_3=0x7f0e002a;

    public static int a_yanse_ban_4=0x7f0e002b;

    public static int a_yanse_ban_5=0x7f0e002c;

    public static int a_yanse_ban_6=0x7f0e002d;

    public static int a_yanse_ban_7=0x7f0e002e;

    public static int a_yanse_ban_8=0x7f0e002f;

    public static int a_yanse_ban_9=0x7f0e0030;

    public static int ic_launcher=0x7f0e003c;

    public static int ic_launcher_round=0x7f0e003d;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f11001c;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_TmpV4=0x7f120076;

    public static int Theme_TmpV4=0x7f120294;

    private style() {}
  }
}
