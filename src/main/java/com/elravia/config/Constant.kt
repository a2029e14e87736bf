/*
 * A single shared object holding mutable strings: base URLs, relative upload and API paths, a set
 * of key names, and endpoint and page paths. Because every member is a `var`, any caller can
 * reassign a value at runtime, and every later reader sees the change.
 */
package com.elravia.config

object Constant {


    var mainBase_URL = "https://shop.example/"
    var MainBase_URL_S = "https://shop.example/"
    var API_URL = "api/v1/"

    var CATEGORY_URL = "public/uploads/category/"
    var PRODUCT_URL = "public/uploads/product/"
    /**
     * This is a full URL on a separate host, not a path under the base URLs.
     */
    var Postal_URL = "https://api.postalpincode.in/"


    /**
     * From here to bank_status, each value equals its own property name.
     */
    var uid = "uid"
    var user_type = "user_type"
    var login = "login"
    var name = "name"
    var email = "email"
    var mobile = "mobile"
    var address = "address"
    var profileimg = "profileimg"
    var token_type = "token_type"
    var token = "token"
    var user_code = "user_code"
    var balance = "balance"
    var earnbalance = "earnbalance"
    var sponsor_code = "sponsor_code"
    var package_id = "package_id"
    var package_purchase = "package_purchase"
    var team_count = "team_count"
    var cartcount = "cartcount"
    var pan_no = "pan_no"
    var adhar_no = "adhar_no"
    var kyc_status = "kyc_status"
    var ac_holder = "ac_holder"
    var ac_number = "ac_number"
    var ifsc = "ifsc"
    var bank_status = "bank_status"

    var webconfig = "webconfig"
    var banners = "banners"
    var categories = "categories"
    var products = "products"
    var sub_cat = "subcategories"
    var cat_product = "typewiseproducts"
    /**
     * Paths from here to dopayouts start with "customer/"; those above do not.
     */
    var cartlist = "customer/cartlist"
    var add_cart = "customer/addtocart"
    var remove_cart = "customer/cartremove"
    var wallet1 = "customer/report/transactions"
    var wallet2 = "customer/report/earningwallets"
    var getteamreport = "customer/getteamreport"
    var orderlist = "customer/report/orders"
    var getShippingaddr = "customer/useraddress"
    var placeorder = "customer/placeorder"
    var add_address = "customer/addnewaddress"
    var packagesreport = "customer/report/packages"
    var orderdetails = "customer/report/orderdetails"
    var fundrequests = "customer/report/fundrequests"
    var payouts = "customer/report/payouts"
    var dopayouts = "customer/payout"


    var about="ourprofile"
    var contact="contact"
    var terms_conditions="terms-and-conditions"
    var privacy="privacy-policy"
    var refund="refund-policy"
    var search="search"

    var wallet_type_filter = "incometype"
}
