package com.elravia;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int AnimDuration = 2130903040;
        public static final int DividerHeight = 2130903041;
        public static final int DropDownMainTextColor = 2130903042;
        public static final int DropDownViewBackgroundColor = 2130903043;
        public static final int DropDownViewCornerRadius = 2130903044;
        public static final int DropDownViewElevation = 2130903045;
        public static final int ItemsDivider = 2130903046;
        public static final int KeepLastSearch = 2130903047;
        public static final int ListItemColor = 2130903048;
        public static final int MainDropDownListBackgroundColor = 2130903049;
        public static final int MainEntryText = 2130903050;
        public static final int NoItemsFoundText = 2130903051;
        public static final int SearchCornerRadius = 2130903052;
        public static final int SearchHintText = 2130903053;
        public static final int SearchViewBackgroundColor = 2130903054;
        public static final int SearchViewElevation = 2130903055;
        public static final int SearchViewHintColor = 2130903056;
        public static final int SearchViewIcon = 2130903057;
        public static final int SearchViewTextColor = 2130903058;
        public static final int SpinnerExpandHeight = 2130903061;
    }

    public static final class color {
        private color() {
        }

        public static final int accept = 2131034139;
        public static final int active = 2131034140;
        public static final int ash = 2131034143;
        public static final int background = 2131034144;
        public static final int bg_color = 2131034149;
        public static final int black = 2131034150;
        public static final int blue = 2131034151;
        public static final int box1 = 2131034152;
        public static final int box2 = 2131034153;
        public static final int cur_color1 = 2131034183;
        public static final int dark_blue = 2131034184;
        public static final int dash = 2131034185;
        public static final int desc_color = 2131034186;
        public static final int divider = 2131034229;
        public static final int edittext_strock = 2131034230;
        public static final int foter_color = 2131034235;
        public static final int gbordor = 2131034236;
        public static final int green = 2131034237;
        public static final int hint = 2131034240;
        public static final int inactive = 2131034241;
        public static final int login_btn = 2131034242;
        public static final int menu_active = 2131034842;
        public static final int menu_user = 2131034843;
        public static final int offblack = 2131034901;
        public static final int purple_200 = 2131034910;
        public static final int purple_500 = 2131034911;
        public static final int purple_700 = 2131034912;
        public static final int red = 2131034913;
        public static final int teal_200 = 2131034926;
        public static final int teal_700 = 2131034927;
        public static final int text_color_1 = 2131034928;
        public static final int total = 2131034931;
        public static final int white = 2131034932;
        public static final int yellow = 2131034933;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dimen_0dp = 2131099792;
        public static final int dimen_100dp = 2131099793;
        public static final int dimen_10dp = 2131099794;
        public static final int dimen_10sp = 2131099795;
        public static final int dimen_110dp = 2131099796;
        public static final int dimen_11sp = 2131099797;
        public static final int dimen_120dp = 2131099798;
        public static final int dimen_12sp = 2131099799;
        public static final int dimen_130dp = 2131099800;
        public static final int dimen_13sp = 2131099801;
        public static final int dimen_140dp = 2131099802;
        public static final int dimen_14sp = 2131099803;
        public static final int dimen_150dp = 2131099804;
        public static final int dimen_15dp = 2131099805;
        public static final int dimen_15sp = 2131099806;
        public static final int dimen_16sp = 2131099807;
        public static final int dimen_17sp = 2131099808;
        public static final int dimen_180dp = 2131099809;
        public static final int dimen_18sp = 2131099810;
        public static final int dimen_190dp = 2131099811;
        public static final int dimen_19sp = 2131099812;
        public static final int dimen_1dp = 2131099813;
        public static final int dimen_200dp = 2131099814;
        public static final int dimen_20dp = 2131099815;
        public static final int dimen_20sp = 2131099816;
        public static final int dimen_220dp = 2131099817;
        public static final int dimen_250dp = 2131099818;
        public static final int dimen_25dp = 2131099819;
        public static final int dimen_25sp = 2131099820;
        public static final int dimen_2dp = 2131099821;
        public static final int dimen_30dp = 2131099822;
        public static final int dimen_30sp = 2131099823;
        public static final int dimen_35dp = 2131099824;
        public static final int dimen_3dp = 2131099825;
        public static final int dimen_40dp = 2131099826;
        public static final int dimen_45dp = 2131099827;
        public static final int dimen_4dp = 2131099828;
        public static final int dimen_50dp = 2131099829;
        public static final int dimen_55dp = 2131099830;
        public static final int dimen_5dp = 2131099831;
        public static final int dimen_60dp = 2131099832;
        public static final int dimen_65dp = 2131099833;
        public static final int dimen_70dp = 2131099834;
        public static final int dimen_75dp = 2131099835;
        public static final int dimen_7dp = 2131099836;
        public static final int dimen_80dp = 2131099837;
        public static final int dimen_8dp = 2131099838;
        public static final int dimen_90dp = 2131099839;
        public static final int dimen_9sp = 2131099840;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int account_setting = 2131165303;
        public static final int active = 2131165304;
        public static final int active_cornor_round = 2131165305;
        public static final int active_member_bg = 2131165306;
        public static final int add = 2131165307;
        public static final int add_button_round = 2131165308;
        public static final int add_fund = 2131165309;
        public static final int arrow = 2131165310;
        public static final int back = 2131165313;
        public static final int background = 2131165314;
        public static final int banner1 = 2131165315;
        public static final int book = 2131165316;
        public static final int box = 2131165317;
        public static final int calender = 2131165326;
        public static final int call = 2131165327;
        public static final int cart = 2131165328;
        public static final int circle_shape_box1 = 2131165329;
        public static final int circle_shape_box2 = 2131165330;
        public static final int close = 2131165331;
        public static final int confirm_dialog_button_bg = 2131165351;
        public static final int confirm_dialog_button_bg_solid = 2131165352;
        public static final int copy = 2131165353;
        public static final int coupon_bg = 2131165354;
        public static final int deduct = 2131165355;
        public static final int delete = 2131165356;
        public static final int down_arrow = 2131165362;
        public static final int edittextoutline = 2131165363;
        public static final int email_color = 2131165364;
        public static final int footer_round_bg = 2131165365;
        public static final int footer_user = 2131165366;
        public static final int hastag = 2131165369;
        public static final int help_report = 2131165370;
        public static final int home = 2131165371;
        public static final int home_active = 2131165372;
        public static final int home_cornor_round = 2131165373;
        public static final int home_item_1 = 2131165374;
        public static final int home_item_2 = 2131165375;
        public static final int home_product_bg1 = 2131165376;
        public static final int home_product_bg2 = 2131165377;
        public static final int home_product_bg3 = 2131165378;
        public static final int home_select = 2131165379;

        public static final int ic_trash = 2131165398;

        public static final int icon = 2131165399;
        public static final int imag1 = 2131165400;
        public static final int inactive = 2131165401;
        public static final int inactive_member_bg = 2131165402;
        public static final int info_black = 2131165404;
        public static final int loading_anim = 2131165405;
        public static final int location_selection = 2131165406;
        public static final int login_bg = 2131165407;
        public static final int login_bg_square = 2131165408;
        public static final int login_button_round = 2131165409;
        public static final int logo = 2131165410;
        public static final int logo_trans = 2131165411;
        public static final int logout_outline = 2131165412;
        public static final int mail = 2131165424;
        public static final int maplink = 2131165425;
        public static final int menu = 2131165436;
        public static final int menu_bg = 2131165437;
        public static final int menu_select = 2131165438;
        public static final int minus = 2131165439;
        public static final int no_order = 2131165478;
        public static final int no_wallet_trans = 2131165479;
        public static final int notification = 2131165480;
        public static final int orders = 2131165494;
        public static final int password = 2131165495;
        public static final int paymode = 2131165496;
        public static final int payout_button = 2131165497;
        public static final int phone = 2131165498;
        public static final int phone_color = 2131165499;
        public static final int plus = 2131165500;
        public static final int plus_active = 2131165501;
        public static final int power = 2131165502;
        public static final int price_outline = 2131165503;
        public static final int product_alert_corner_trans = 2131165504;
        public static final int product_corner = 2131165505;
        public static final int productoutline = 2131165506;
        public static final int profile_image = 2131165507;
        public static final int profile_user_icon = 2131165508;
        public static final int progress_bar_bg = 2131165509;
        public static final int raise_done_sts = 2131165510;
        public static final int raise_failed_sts = 2131165511;
        public static final int raise_pend_sts = 2131165512;
        public static final int red_bg = 2131165513;
        public static final int red_bg_rounded_button = 2131165514;
        public static final int red_outline = 2131165515;
        public static final int red_price_bg = 2131165516;
        public static final int report = 2131165517;
        public static final int report_active = 2131165518;
        public static final int round_corner_ash = 2131165519;
        public static final int saperatorline = 2131165520;
        public static final int search = 2131165521;
        public static final int search_bg = 2131165522;
        public static final int search_color = 2131165523;
        public static final int secur_black = 2131165524;
        public static final int share_black = 2131165525;
        public static final int solid_round = 2131165526;
        public static final int spinner_drawable = 2131165527;
        public static final int sts_bg = 2131165528;
        public static final int subscrib = 2131165529;
        public static final int subscribe = 2131165530;
        public static final int total = 2131165534;
        public static final int total_member_bg = 2131165535;
        public static final int user_black = 2131165536;
        public static final int user_edit = 2131165537;
        public static final int user_footer = 2131165538;
        public static final int user_login = 2131165539;
        public static final int user_rat_black = 2131165540;
        public static final int user_select = 2131165541;
        public static final int view_details = 2131165542;
        public static final int wallet_bg = 2131165543;
        public static final int wallet_bg1 = 2131165544;
        public static final int welcom_bg = 2131165545;
        public static final int welcome = 2131165546;
        public static final int wishlist = 2131165547;
    }

    public static final class font {
        private font() {
        }

        public static final int inter_black = 2131230720;
        public static final int inter_bold = 2131230721;
        public static final int inter_extrabold = 2131230722;
        public static final int inter_extralight = 2131230723;
        public static final int inter_light = 2131230724;
        public static final int inter_medium = 2131230725;
        public static final int inter_regular = 2131230726;
        public static final int inter_semibold = 2131230727;
        public static final int inter_thin = 2131230728;
        public static final int lato_bold = 2131230729;
    }

    public static final class id {
        private id() {
        }

        public static final int CrdVw_RevealContainer = 2131296260;
        public static final int EdtTxt_SearchEditText = 2131296261;
        public static final int FrmLt_SelectedItem = 2131296263;
        public static final int ImgVw_StartSearch = 2131296264;
        public static final int LnrLt_SearchListContainer = 2131296265;
        public static final int LstVw_SpinnerListView = 2131296266;
        public static final int TxtVw_DisplayName = 2131296276;
        public static final int TxtVw_EmptyText = 2131296277;
        public static final int TxtVw_NoSelection = 2131296278;

        public static final int aadhar = 2131296279;
        public static final int about = 2131296280;
        public static final int acc_no = 2131296281;
        public static final int account_arrow = 2131296316;
        public static final int account_details = 2131296317;
        public static final int account_holder = 2131296318;
        public static final int account_no = 2131296319;
        public static final int account_settings = 2131296320;
        public static final int account_view = 2131296321;
        public static final int active = 2131296343;
        public static final int add_address = 2131296346;
        public static final int add_bank = 2131296347;
        public static final int add_fund = 2131296348;
        public static final int add_kyc = 2131296349;
        public static final int add_on_layout = 2131296350;
        public static final int add_sel = 2131296351;
        public static final int addcart = 2131296352;
        public static final int addcartvalue = 2131296353;
        public static final int addr = 2131296354;
        public static final int address = 2131296355;
        public static final int addrlist = 2131296356;
        public static final int admin = 2131296359;
        public static final int already_cart = 2131296364;
        public static final int amount = 2131296366;
        public static final int amount1 = 2131296367;
        public static final int available_txt = 2131296379;
        public static final int back = 2131296380;
        public static final int badge = 2131296382;
        public static final int balance = 2131296383;
        public static final int bank_name = 2131296384;
        public static final int book = 2131296391;
        public static final int buttonview = 2131296403;
        public static final int cardViewSearch = 2131296407;
        public static final int cart = 2131296409;
        public static final int cartRemove = 2131296410;
        public static final int cart_layout = 2131296411;
        public static final int cartcount = 2131296412;
        public static final int cartlayout = 2131296413;
        public static final int cartlist = 2131296414;
        public static final int categorylayout = 2131296415;
        public static final int catimg = 2131296416;
        public static final int change_addr = 2131296425;
        public static final int changepassword = 2131296426;
        public static final int child_recyclerview = 2131296429;
        public static final int code = 2131296437;
        public static final int comment = 2131296440;
        public static final int confirm_password = 2131296443;
        public static final int contact = 2131296445;
        public static final int container = 2131296446;
        public static final int copy = 2131296452;
        public static final int count_layout = 2131296454;
        public static final int country = 2131296456;
        public static final int customer = 2131296461;
        public static final int datalist = 2131296464;
        public static final int date = 2131296465;
        public static final int deftxt1 = 2131296471;
        public static final int deftxt2 = 2131296472;
        public static final int delete = 2131296473;
        public static final int desc = 2131296476;
        public static final int detail = 2131296482;
        public static final int details = 2131296483;
        public static final int discount = 2131296491;
        public static final int discount1 = 2131296492;
        public static final int divider = 2131296494;
        public static final int dynamiclistlayout = 2131296505;
        public static final int earn = 2131296506;
        public static final int edit_account = 2131296512;
        public static final int email = 2131296516;
        public static final int fee = 2131296527;
        public static final int forget = 2131296541;
        public static final int form = 2131296542;
        public static final int fund_req_report = 2131296546;
        public static final int header = 2131296556;
        public static final int headerlayout = 2131296558;
        public static final int help = 2131296559;
        public static final int help_report = 2131296560;
        public static final int home = 2131296563;
        public static final int hsn = 2131296568;
        public static final int ifsc = 2131296573;
        public static final int ifsc_code = 2131296574;
        public static final int image = 2131296577;
        public static final int imageSlider1 = 2131296578;
        public static final int imageSlider2 = 2131296579;
        public static final int imageView = 2131296580;
        public static final int imageclick1 = 2131296581;
        public static final int imageclick2 = 2131296582;
        public static final int img = 2131296583;
        public static final int imgItem = 2131296584;
        public static final int imgView = 2131296585;
        public static final int inactive = 2131296587;
        public static final int infoListCard = 2131296591;
        public static final int innerView = 2131296592;
        public static final int invoice = 2131296594;
        public static final int item_count = 2131296597;
        public static final int kyc = 2131296601;
        public static final int kyc_arrow = 2131296602;
        public static final int kyc_details = 2131296603;
        public static final int kyc_view = 2131296604;
        public static final int lay_paymeny_option = 2131296606;
        public static final int layoutAppbar = 2131296608;
        public static final int layoutMenu = 2131296609;
        public static final int layoutSearch = 2131296610;
        public static final int level = 2131296614;
        public static final int list = 2131296619;
        public static final int listlaout = 2131296622;
        public static final int login = 2131296623;
        public static final int logout = 2131296624;
        public static final int logoutlayout = 2131296625;
        public static final int main = 2131296627;
        public static final int main_layout = 2131296628;
        public static final int mainlay = 2131296629;
        public static final int mainlayout = 2131296630;
        public static final int menu = 2131296656;
        public static final int minus = 2131296660;
        public static final int mobile = 2131296661;
        public static final int msg = 2131296669;
        public static final int my_order = 2131296694;
        public static final int name = 2131296695;
        public static final int new_password = 2131296706;
        public static final int no = 2131296707;
        public static final int no_record_layout = 2131296710;
        public static final int noorder = 2131296712;
        public static final int norecd_layout = 2131296713;
        public static final int note_layout = 2131296716;
        public static final int notification = 2131296717;
        public static final int number = 2131296721;
        public static final int oid = 2131296723;
        public static final int old_password = 2131296724;
        public static final int opimg = 2131296741;
        public static final int order = 2131296742;
        public static final int pan = 2131296747;
        public static final int password = 2131296753;
        public static final int password_con = 2131296754;
        public static final int payable_amt = 2131296758;
        public static final int payment = 2131296759;
        public static final int payment_mode = 2131296760;
        public static final int payout = 2131296761;
        public static final int payout_report = 2131296762;
        public static final int pincode = 2131296766;
        public static final int plus = 2131296767;
        public static final int policies_arrow = 2131296768;
        public static final int policies_details = 2131296769;
        public static final int policies_settings = 2131296770;
        public static final int policies_view = 2131296771;
        public static final int price = 2131296775;
        public static final int price1 = 2131296776;
        public static final int pricelist = 2131296777;
        public static final int pricetitle = 2131296778;
        public static final int privacy = 2131296779;
        public static final int proceed = 2131296780;
        public static final int processlayout = 2131296781;
        public static final int profile_kyc = 2131296782;
        public static final int profileimage1 = 2131296783;
        public static final int profileimage2 = 2131296784;
        public static final int purchase_subscription = 2131296787;
        public static final int qty = 2131296788;
        public static final int radioPayment = 2131296790;
        public static final int rat_rev = 2131296791;
        public static final int rate = 2131296792;
        public static final int rating = 2131296793;
        public static final int recharge_billpay = 2131296795;
        public static final int refer = 2131296797;
        public static final int refno = 2131296798;
        public static final int refund = 2131296799;
        public static final int register = 2131296800;
        public static final int register1 = 2131296801;
        public static final int relatedlayout = 2131296802;
        public static final int remarks = 2131296803;
        public static final int report_arrow = 2131296804;
        public static final int report_details = 2131296805;
        public static final int report_settings = 2131296807;
        public static final int report_view = 2131296808;
        public static final int rest_name = 2131296809;
        public static final int rootView = 2131296815;
        public static final int s_code1 = 2131296818;
        public static final int s_code2 = 2131296819;
        public static final int search = 2131296831;
        public static final int search_layout_product = 2131296838;
        public static final int service_icon = 2131296846;
        public static final int service_name = 2131296847;
        public static final int shippingaddress = 2131296850;
        public static final int sponsor = 2131296868;
        public static final int sponsor_details = 2131296869;
        public static final int srch = 2131296877;
        public static final int state = 2131296883;
        public static final int station1 = 2131296886;
        public static final int station2 = 2131296887;
        public static final int statustxt = 2131296888;
        public static final int sts = 2131296891;
        public static final int stslayout = 2131296892;
        public static final int sub_report = 2131296893;
        public static final int submit = 2131296895;
        public static final int submit1 = 2131296896;
        public static final int submittxt = 2131296898;
        public static final int subscription_date = 2131296899;
        public static final int support_arrow = 2131296901;
        public static final int support_details = 2131296902;
        public static final int support_settings = 2131296903;
        public static final int support_view = 2131296904;
        public static final int tableheader = 2131296907;
        public static final int tabview = 2131296908;
        public static final int tds = 2131296922;
        public static final int team = 2131296923;
        public static final int team_view = 2131296924;
        public static final int terms = 2131296925;
        public static final int textView = 2131296933;
        public static final int title = 2131296945;
        public static final int total = 2131296951;
        public static final int totalprice = 2131296952;
        public static final int totalqty = 2131296953;

        public static final int train_name = 2131296955;
        public static final int train_no = 2131296956;
        public static final int tvTitle = 2131296968;
        public static final int txt = 2131296969;
        public static final int type = 2131296970;
        public static final int typefilter = 2131296971;
        public static final int update = 2131296976;
        public static final int userImg = 2131296978;
        public static final int version = 2131296979;
        public static final int view_details = 2131296982;
        public static final int wal1 = 2131296991;
        public static final int wal2 = 2131296992;
        public static final int wallet1 = 2131296993;
        public static final int wallet1_view = 2131296994;
        public static final int wallet2 = 2131296995;
        public static final int wallet2_view = 2131296996;
        public static final int wallet_report = 2131296997;
        public static final int wallet_summery_layout = 2131296998;
        public static final int wallet_transaction = 2131296999;
        public static final int wallet_transaction1 = 2131297000;
        public static final int wallet_transaction_layout = 2131297001;
        public static final int walletview = 2131297002;
        public static final int webview = 2131297003;

        public static final int weight = 2131297004;
        public static final int yes = 2131297016;
        public static final int zip = 2131297017;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_account = 2131492892;
        public static final int activity_add_address = 2131492893;
        public static final int activity_add_bank = 2131492894;
        public static final int activity_address_selection = 2131492895;
        public static final int activity_cart = 2131492896;
        public static final int activity_changepassword = 2131492897;
        public static final int activity_checkout = 2131492898;
        public static final int activity_edit_account = 2131492899;
        public static final int activity_form1 = 2131492900;
        public static final int activity_fund_request = 2131492901;
        public static final int activity_grocery_subcat_products = 2131492902;
        public static final int activity_help = 2131492903;
        public static final int activity_home = 2131492904;
        public static final int activity_kyc = 2131492905;
        public static final int activity_login = 2131492906;
        public static final int activity_main = 2131492907;
        public static final int activity_navigation = 2131492908;
        public static final int activity_order_details = 2131492909;
        public static final int activity_order_list = 2131492910;
        public static final int activity_product_details = 2131492911;
        public static final int activity_register = 2131492912;
        public static final int activity_report = 2131492913;
        public static final int activity_search = 2131492914;
        public static final int activity_team_view1 = 2131492915;
        public static final int activity_upgrade = 2131492916;
        public static final int activity_wallet = 2131492917;
        public static final int activity_web = 2131492918;
        public static final int cart_item = 2131492921;
        public static final int cart_review = 2131492922;
        public static final int categorylist = 2131492923;
        public static final int custom_dialog_progress = 2131492925;
        public static final int delivery_address = 2131492926;
        public static final int dynamiclistheader = 2131492942;
        public static final int dynamiclistitem = 2131492943;
        public static final int food_item_home = 2131492944;
        public static final int form_confirm_dialog = 2131492945;
        public static final int fund_request_view = 2131492946;
        public static final int grocery_sub_category_list = 2131492947;
        public static final int logout_dialog = 2131492950;
        public static final int order_list_view = 2131493008;
        public static final int packageproductlist = 2131493009;
        public static final int payout_view = 2131493010;
        public static final int pricelist = 2131493011;
        public static final int product_slider = 2131493012;
        public static final int productlist = 2131493013;
        public static final int productlist2 = 2131493014;
        public static final int report_view = 2131493015;

        public static final int single_list_item = 2131493019;
        public static final int spinner_row_white = 2131493020;
        public static final int subscriptionlist = 2131493021;
        public static final int subscriptionreport = 2131493022;
        public static final int suscription_self_report_view = 2131493024;
        public static final int team_view1 = 2131493025;
        public static final int varient_dialog = 2131493026;
        public static final int varientlist = 2131493027;
        public static final int view_list = 2131493028;
        public static final int view_list_item = 2131493029;
        public static final int view_list_no_selection_item = 2131493030;
        public static final int view_searchable_spinner = 2131493031;
        public static final int wallet_trans_view = 2131493032;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
        public static final int logo = 2131623938;
    }

    public static final class string {
        private string() {
        }


        public static final int aadhar = 2131820544;
        public static final int aadhar_error = 2131820545;
        public static final int aadhar_image = 2131820546;
        public static final int about = 2131820574;
        public static final int acc_no = 2131820575;
        public static final int account_error = 2131820576;
        public static final int account_holder = 2131820577;
        public static final int account_no = 2131820578;
        public static final int account_settings = 2131820579;
        public static final int active = 2131820580;
        public static final int add = 2131820581;
        public static final int add_address = 2131820582;
        public static final int add_bank = 2131820583;
        public static final int add_fund = 2131820584;
        public static final int add_kyc = 2131820585;
        public static final int add_product_error = 2131820586;
        public static final int add_product_success = 2131820587;
        public static final int address = 2131820588;
        public static final int address_error = 2131820589;
        public static final int admin_fee = 2131820590;
        public static final int already_in_cart = 2131820591;
        public static final int amount = 2131820592;
        public static final int amount_error = 2131820593;

        public static final int app_name = 2131820595;

        public static final int attention = 2131820597;
        public static final int attr_error = 2131820598;
        public static final int balance = 2131820599;
        public static final int bank_name = 2131820600;
        public static final int bankname_error = 2131820601;
        public static final int cart = 2131820615;
        public static final int cart_updated_error = 2131820616;
        public static final int cart_updated_sucess = 2131820617;
        public static final int cash = 2131820618;
        public static final int category = 2131820619;
        public static final int change_password = 2131820620;
        public static final int check_internet = 2131820624;
        public static final int checkout = 2131820625;
        public static final int click_here = 2131820627;
        public static final int code = 2131820628;
        public static final int con_pass_error = 2131820647;
        public static final int confirm_form_desc = 2131820648;
        public static final int confirm_password = 2131820649;
        public static final int confirm_password_hint = 2131820650;
        public static final int confirmation = 2131820651;
        public static final int contact_person_mobile = 2131820652;
        public static final int contact_person_name = 2131820653;
        public static final int contact_us = 2131820654;
        public static final int copied_success = 2131820655;
        public static final int country = 2131820657;
        public static final int country_error = 2131820658;
        public static final int create_password_hint = 2131820659;
        public static final int currency = 2131820660;
        public static final int customer = 2131820661;
        public static final int customer_error = 2131820662;
        public static final int customer_support = 2131820663;
        public static final int dashboard = 2131820664;
        public static final int date = 2131820665;
        public static final int delete_confirm_desc = 2131820666;
        public static final int delivery_address = 2131820667;
        public static final int delivery_address_error = 2131820668;
        public static final int door_delivery_hint = 2131820669;
        public static final int download_invoice = 2131820670;
        public static final int earn_wallet = 2131820671;
        public static final int earn_wallet_bal = 2131820672;
        public static final int edit_account = 2131820673;
        public static final int email = 2131820674;
        public static final int email_hint = 2131820675;
        public static final int email_id = 2131820676;

        public static final int final_item_price = 2131820686;
        public static final int final_item_price_details = 2131820687;
        public static final int forget_password = 2131820688;
        public static final int form1 = 2131820689;
        public static final int from_error = 2131820690;
        public static final int full_name_hint = 2131820691;
        public static final int fund_req_report = 2131820692;
        public static final int fund_request = 2131820693;
        public static final int gcm_defaultSenderId = 2131820694;
        public static final int google_api_key = 2131820695;
        public static final int google_app_id = 2131820696;
        public static final int google_crash_reporting_api_key = 2131820697;
        public static final int google_storage_bucket = 2131820698;
        public static final int grocery_add_failed = 2131820699;
        public static final int grocery_add_sucess = 2131820700;
        public static final int help = 2131820701;
        public static final int help_centre = 2131820702;

        public static final int holdername_error = 2131820704;
        public static final int home = 2131820705;
        public static final int hsn = 2131820706;

        public static final int ifsc_code = 2131820708;
        public static final int ifsc_code_error = 2131820709;
        public static final int imps = 2131820710;
        public static final int inactive = 2131820711;
        public static final int invaild_user_pass = 2131820712;
        public static final int invoice_no = 2131820713;

        public static final int kyc = 2131820715;
        public static final int level = 2131820716;
        public static final int login = 2131820717;
        public static final int login_desc_1 = 2131820718;
        public static final int login_txt = 2131820719;
        public static final int logout = 2131820720;
        public static final int logout_msg = 2131820721;

        public static final int main_wallet = 2131820738;
        public static final int main_wallet_bal = 2131820739;
        public static final int maintainance_mode = 2131820740;

        public static final int message = 2131820763;
        public static final int minus_icon = 2131820764;
        public static final int mobile = 2131820765;
        public static final int mobilenumber_error = 2131820766;
        public static final int more = 2131820767;
        public static final int msg_error = 2131820768;

        public static final int mwallet_balance_error = 2131820831;
        public static final int my_cart = 2131820832;
        public static final int my_order = 2131820833;
        public static final int my_profile = 2131820834;
        public static final int name = 2131820835;
        public static final int name_error = 2131820836;
        public static final int name_hint = 2131820837;
        public static final int navigation = 2131820838;
        public static final int new_password = 2131820839;
        public static final int news = 2131820840;
        public static final int no = 2131820841;
        public static final int no_member = 2131820842;
        public static final int no_order_found = 2131820843;
        public static final int no_transaction_available = 2131820844;
        public static final int note = 2131820845;
        public static final int old_password = 2131820846;
        public static final int oops = 2131820847;
        public static final int order_details = 2131820848;
        public static final int order_report = 2131820849;
        public static final int pack_prod = 2131820850;
        public static final int package_desc = 2131820851;
        public static final int packages = 2131820852;
        public static final int pan = 2131820853;
        public static final int pan_error = 2131820854;

        public static final int pan_recipt = 2131820855;
        public static final int pass_error = 2131820856;
        public static final int pass_not_matched = 2131820857;
        public static final int password_hint = 2131820858;

        public static final int payable_amt = 2131820864;
        public static final int payment_mode = 2131820865;
        public static final int payout = 2131820866;
        public static final int payout_report = 2131820867;
        public static final int permission_error = 2131820868;
        public static final int phone_error = 2131820869;
        public static final int phone_hint = 2131820870;
        public static final int pincode = 2131820871;
        public static final int pincode_error = 2131820872;
        public static final int pkg_hint = 2131820873;

        public static final int pkt_size_error = 2131820874;
        public static final int placement_hint = 2131820875;
        public static final int plus_icon = 2131820876;
        public static final int policies = 2131820877;
        public static final int privacy = 2131820878;
        public static final int proceed = 2131820879;
        public static final int profile = 2131820880;
        public static final int profile_kyc = 2131820881;
        public static final int project_id = 2131820882;
        public static final int purchase_subscription = 2131820883;
        public static final int qty = 2131820884;
        public static final int raise_request = 2131820885;
        public static final int rate = 2131820886;
        public static final int rate_hint = 2131820887;

        public static final int ref_no = 2131820888;
        public static final int refno_error = 2131820889;
        public static final int refund = 2131820890;
        public static final int register_txt = 2131820891;
        public static final int register_txt2 = 2131820892;
        public static final int remarks = 2131820893;
        public static final int report = 2131820894;
        public static final int reports = 2131820895;
        public static final int request_failed = 2131820896;
        public static final int search = 2131820897;
        public static final int search_hint = 2131820898;

        public static final int select = 2131820903;
        public static final int select_date = 2131820904;
        public static final int select_item = 2131820905;
        public static final int select_pay_mode = 2131820906;
        public static final int select_varients = 2131820907;
        public static final int send_message = 2131820908;
        public static final int share_app = 2131820909;
        public static final int shipping_address = 2131820910;

        public static final int signin = 2131820913;
        public static final int sponsor_code = 2131820914;
        public static final int sponsor_hint = 2131820915;
        public static final int sponsor_placement_hint = 2131820916;
        public static final int state = 2131820917;
        public static final int state_error = 2131820918;
        public static final int status = 2131820919;

        public static final int stcharhe_hint = 2131820921;
        public static final int sub_report = 2131820922;
        public static final int submit = 2131820923;
        public static final int subscription_date = 2131820924;
        public static final int summery = 2131820925;
        public static final int tds = 2131820926;
        public static final int team = 2131820927;
        public static final int terms = 2131820928;
        public static final int to_error = 2131820929;
        public static final int today_sale = 2131820930;

        public static final int total_pkg = 2131820931;
        public static final int totalmember = 2131820932;
        public static final int train_error = 2131820933;
        public static final int transaction_date = 2131820934;
        public static final int transaction_date_error = 2131820935;
        public static final int transaction_recipt = 2131820936;
        public static final int uid_error = 2131820937;
        public static final int uid_hint = 2131820938;
        public static final int update = 2131820939;
        public static final int update_desc = 2131820940;

        public static final int upgrade = 2131820941;
        public static final int upi = 2131820942;
        public static final int upload = 2131820943;
        public static final int upload_image = 2131820944;
        public static final int upload_receipt = 2131820945;
        public static final int verify = 2131820946;
        public static final int version = 2131820947;
        public static final int wallet = 2131820948;
        public static final int wallet1 = 2131820949;
        public static final int wallet2 = 2131820950;
        public static final int wallet_balance = 2131820951;
        public static final int wallet_desc = 2131820952;
        public static final int wallet_report = 2131820953;
        public static final int wallet_transaction = 2131820954;
        public static final int weight = 2131820955;
        public static final int welcome = 2131820956;
        public static final int welcome_back = 2131820957;
        public static final int welcome_txt = 2131820958;
        public static final int yes = 2131820959;
        public static final int yesterday_sale = 2131820960;
    }

    public static final class style {
        private style() {
        }

        public static final int RatingBar = 2131886404;
        public static final int Theme_ChiefMarshalFans = 2131886626;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SearchableSpinner = new int[]{
                2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
                2130903045, 2130903046, 2130903047, 2130903048, 2130903049,
                2130903050, 2130903051, 2130903052, 2130903053, 2130903054,
                2130903055, 2130903056, 2130903057, 2130903058, 2130903061
        };
        public static final int SearchableSpinner_AnimDuration = 0;
        public static final int SearchableSpinner_DividerHeight = 1;
        public static final int SearchableSpinner_DropDownMainTextColor = 2;
        public static final int SearchableSpinner_DropDownViewBackgroundColor = 3;
        public static final int SearchableSpinner_DropDownViewCornerRadius = 4;
        public static final int SearchableSpinner_DropDownViewElevation = 5;
        public static final int SearchableSpinner_ItemsDivider = 6;
        public static final int SearchableSpinner_KeepLastSearch = 7;
        public static final int SearchableSpinner_ListItemColor = 8;
        public static final int SearchableSpinner_MainDropDownListBackgroundColor = 9;
        public static final int SearchableSpinner_MainEntryText = 10;
        public static final int SearchableSpinner_NoItemsFoundText = 11;
        public static final int SearchableSpinner_SearchCornerRadius = 12;
        public static final int SearchableSpinner_SearchHintText = 13;
        public static final int SearchableSpinner_SearchViewBackgroundColor = 14;
        public static final int SearchableSpinner_SearchViewElevation = 15;
        public static final int SearchableSpinner_SearchViewHintColor = 16;
        public static final int SearchableSpinner_SearchViewIcon = 17;
        public static final int SearchableSpinner_SearchViewTextColor = 18;
        public static final int SearchableSpinner_SpinnerExpandHeight = 19;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;
    }
}
