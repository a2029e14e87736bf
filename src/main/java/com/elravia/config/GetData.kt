/*
 * Declares the HTTP endpoints that Retrofit turns into calls: an implementation can be built from
 * this interface with the Retrofit that RetrofitFactory configures, and each method returns an
 * unexecuted Call that the caller must execute or enqueue once and clone to retry. The Gson
 * converter parses each response into a JsonObject. Many methods take the endpoint path as an
 * apiname string, so one signature serves several server routes. Where an Authorization header is
 * passed, its value goes out verbatim, so any scheme prefix must already be in the token string.
 */
package com.elravia.config

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface GetData {

    /**
     * Form-encoded POST with no auth header, so it can run before any token exists; on a non-2xx
     * status, Retrofit leaves body() null and the server's reply is in errorBody().
     */
    @FormUrlEncoded
    @POST("customer/login")
    fun userLogin(
        @Field("membercode")
        membercode: String,
        @Field("password")
        password: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("customer/register")
    fun userRegister(
        @Field("sponsor")
        sponsor: String,
        @Field("placement")
        placement: String,
        @Field("name")
        name: String,
        @Field("mobile")
        mobile: String,
        @Field("email")
        mail: String,
        @Field("password")
        password: String,
        @Field("address")
        address: String
    ): Call<JsonObject>

    /**
     * The fixed Accept header asks for JSON even on error responses, which the Gson converter can
     * then parse instead of failing on an HTML page.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/updatebank")
    fun updateBank(
        @Header("Authorization")
        token: String,
        @Field("bankname")
        bankname: String,
        @Field("holder")
        holder: String,
        @Field("account")
        account: String,
        @Field("ifsc")
        ifsc: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/passwordchange")
    fun changePassword(
        @Header("Authorization")
        token: String,
        @Field("old_password")
        oldPassword: String,
        @Field("new_password")
        newPassword: String,
        @Field("confirm_password")
        confirmPassword: String
    ): Call<JsonObject>

    /**
     * The relative path comes entirely from apiname and is resolved against the base URL, so a
     * call to a bad name reaches an unknown route rather than failing at build time.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getWalletTransactions(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("fromDate")
        fromDate: String,
        @Field("toDate")
        toDate: String
    ): Call<JsonObject>

    /**
     * The version string is sent as given; whatever the server answers is returned as the parsed
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("checkversion")
    fun checkVersion(
        @Field("version")
        version: String
    ): Call<JsonObject>

    /**
     * A GET with no parameters or headers, so the request carries only the base URL plus this
     * path.
     */
    @GET("websiteconfig")
    fun getConfig(

    ): Call<JsonObject>

    @GET("newsfeed")
    fun getBlog(
    ): Call<JsonObject>

    /**
     * Same shape as getWalletTransactions, so the two differ only in which apiname the caller
     * supplies.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getFundRequest(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("fromDate")
        fromDate: String,
        @Field("toDate")
        toDate: String
    ): Call<JsonObject>

    /**
     * Annotation order does not matter to Retrofit; this is still a form POST with one field.
     */
    @POST("checkDownlineByMobile")
    @FormUrlEncoded
    fun checkSponsor(
        @Field("sponsorcode")
        sponsorcode: String
    ): Call<JsonObject>

    /**
     * A POST with no body annotation, so Retrofit sends an empty request body; only the
     * Authorization header identifies the caller.
     */
    @Headers("Accept: application/json")
    @POST("customer/profile")
    fun dashBoardData(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    /**
     * Also a POST with an empty body, routed by apiname.
     */
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getApiToken(
        @Header("Authorization") token: String,
        @Path("apiname") apiname: String
    ): Call<JsonObject>


    /**
     * Sends one form field, wallettype, to whichever route apiname names.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getType(
        @Header("Authorization") token: String, @Path("apiname") apiname: String,
        @Field("wallettype") wallettype: String
    ): Call<JsonObject>

    /**
     * The level is sent as a string field, so a numeric level must be converted by the caller, for
     * example level 2 goes out as "2".
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getTeamReport(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("level")
        level: String
    ): Call<JsonObject>

    /**
     * Parameter order differs from the other apiname methods (path last), but Retrofit binds by
     * annotation, so only the argument order at call sites matters.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun payout(
        @Header("Authorization")
        token: String,
        @Field("amount")
        amount: String,
        @Field("message")
        message: String,
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * The keyword becomes a URL-encoded query parameter, so "red shoe" is sent as
     * keyword=red%20shoe after the apiname path.
     */
    @GET("{apiname}")
    fun searchItem(
        @Path("apiname") apiname: String,
        @Query("keyword") keyword: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/packageproducts")
    fun getPackageProducts(
        @Header("Authorization")
        token: String,
        @Field("packageId")
        package_id: String
    ): Call<JsonObject>

    /**
     * An empty-body POST whose header parameter is named authHeader; it is used the same way as
     * token elsewhere.
     */
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getCartList(
        @Header("Authorization")
        authHeader: String,
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * The order id goes in the form body, not in the path as in removeCart.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getOrderDetails(
        @Header("Authorization")
        authHeader: String,
        @Path("apiname")
        apiname: String,
        @Field("id")
        id: String
    ): Call<JsonObject>

    /**
     * Both path segments are filled in, so apiname "x" and id "5" produce the relative path x/5.
     */
    @Headers("Accept: application/json")
    @POST("{apiname}/{id}")
    fun removeCart(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Path("id")
        id: String
    ): Call<JsonObject>

    /**
     * Uses a fixed v1/services path, so it is not affected by the apiname routing used elsewhere.
     */
    @Headers("Accept: application/json")
    @POST("v1/services")
    fun upgradeReport(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    /**
     * Multipart upload: receipt and payment_req must be given, while amount, ref_no, request_date
     * and from_remarks are nullable, and Retrofit omits any part passed as null. Each part carries
     * its own form name, which the caller sets when building it.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("customer/sendfundrequest")
    fun transferAmount(
        @Header("Authorization")
        authHeader: String,
        @Part receipt: MultipartBody.Part,
        @Part payment_req: MultipartBody.Part,
        @Part amount: MultipartBody.Part?,
        @Part ref_no: MultipartBody.Part?,
        @Part request_date: MultipartBody.Part?,
        @Part from_remarks: MultipartBody.Part?
    ): Call<JsonObject>

    /**
     * Posts to the same path as transferAmount, but as a form without a file; Kotlin names are
     * mapped to different server names, such as payment_req to paymenttype and from_remarks to
     * message.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/sendfundrequest")
    fun transferAmount1(
        @Header("Authorization")
        authHeader: String,
        @Field("paymenttype")
        payment_req: String,
        @Field("amount")
        amount: String,
        @Field("ref_no")
        ref_no: String,
        @Field("reqdate")
        request_date: String,
        @Field("message")
        from_remarks: String
    ): Call<JsonObject>

    /**
     * Sends both the package id and the product id in one form body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/packageupgrade")
    fun doUpgrade(
        @Header("Authorization")
        token: String,
        @Field("packageId")
        packageId: String,
        @Field("product_id")
        product_id: String
    ): Call<JsonObject>

    @GET("stations")
    @Headers("Accept: application/json")
    fun getStations(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    @GET("customers")
    @Headers("Accept: application/json")
    fun getCustomer(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    @GET("attributes")
    @Headers("Accept: application/json")
    fun getAttributes(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>


    @GET("trains")
    @Headers("Accept: application/json")
    fun getTrains(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    /**
     * Posts under the employee path prefix, unlike the customer routes above.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("employee/updateprofile")
    fun updateProfile(
        @Header("Authorization")
        token: String,
        @Field("name")
        name: String,
        @Field("address")
        address: String
    ): Call<JsonObject>

    /**
     * The dates are sent as plain strings, so their format is whatever the caller builds; nothing
     * here checks it.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("employee/salesreport")
    fun getReport(
        @Header("Authorization")
        authHeader: String,
        @Field("fromDate")
        fromDate: String,
        @Field("toDate")
        toDate: String
    ): Call<JsonObject>

    /**
     * A deletion expressed as a GET with the id in the path, so it carries no body, and repeating
     * it sends the same request.
     */
    @GET("employee/deletesale/{id}")
    @Headers("Accept: application/json")
    fun deleteRecord(
        @Header("Authorization")
        authHeader: String,
        @Path("id")
        id: String
    ): Call<JsonObject>

    /**
     * addmore is sent as one string field, so any list of items must be serialized by the caller
     * before the call.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("employee/booking")
    fun doBookings(
        @Header("Authorization")
        token: String,
        @Field("customer_id")
        customer_id: String,
        @Field("order_date")
        order_date: String,
        @Field("addmore")
        addmore: String
    ): Call<JsonObject>

    /**
     * The device id is posted to the v1 path prefix, separate from the customer routes.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("v1/customer/updatedevicetoken")
    fun postToken(
        @Header("Authorization")
        authHeader: String,
        @Field("deviceid")
        deviceid: String
    ): Call<JsonObject>

    // Customer Api
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getOrderList(
        @Header("Authorization")
        authHeader: String,
        @Field("fromDate")
        fromDate: String,
        @Field("toDate")
        toDate: String,
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * The quantity is a string field, so the caller converts the number, for example 3 to "3".
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun addcart(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("product_id")
        product_id: String,
        @Field("quantity")
        quantity: String
    ): Call<JsonObject>

    /**
     * Same parameter shape as getOrderList; only apiname decides which report is fetched.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun SubscriptionReport(
        @Header("Authorization")
        authHeader: String,
        @Field("fromDate")
        fromDate: String,
        @Field("toDate")
        toDate: String,
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * Sends the shipping id and the payments value together as one form request to the chosen
     * route.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun doOrder(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("shipping_id")
        shipping_id: String,
        @Field("payments")
        payments: String
    ): Call<JsonObject>

    /**
     * An empty-body POST; the address data comes back in the JsonObject.
     */
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun getShippingAddress(
        @Header("Authorization")
        authHeader: String,
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * No auth header, so the route named by apiname must answer without a token.
     */
    @GET("{apiname}")
    fun getProducts(
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>

    /**
     * Form version of the KYC update with only the two numbers and no images; it posts to the same
     * path as addKyc.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("customer/updatekyc")
    fun addKyc2(
        @Header("Authorization")
        token: String,
        @Field("pan_no")
        pan_no: String,
        @Field("adhar_no")
        adhar_no: String
    ): Call<JsonObject>

    /**
     * Both image parts are required, and the number parts are nullable and are left out of the
     * body when null.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("customer/updatekyc")
    fun addKyc(
        @Header("Authorization")
        authHeader: String,
        @Part panimage: MultipartBody.Part,
        @Part adharimage: MultipartBody.Part,
        @Part pan_no: MultipartBody.Part?,
        @Part adhar_no: MultipartBody.Part?
    ): Call<JsonObject>

    /**
     * An empty-body POST authenticated only by the token header.
     */
    @Headers("Accept: application/json")
    @POST("customer/packages")
    fun getPackage(
        @Header("Authorization")
        token: String
    ): Call<JsonObject>

    /**
     * The product id is placed in the path, so no token or body is sent.
     */
    @GET("productdetails/{id}")
    fun getProductDetails(
        @Path("id")
        id: String
    ): Call<JsonObject>

    /**
     * All six address fields are required non-null strings; an empty string is still sent as an
     * empty field.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("{apiname}")
    fun addAddress(
        @Header("Authorization")
        token: String,
        @Path("apiname")
        apiname: String,
        @Field("name")
        name: String,
        @Field("mobile")
        mobile: String,
        @Field("address")
        address: String,
        @Field("pincode")
        pincode: String,
        @Field("state")
        state: String,
        @Field("country")
        country: String
    ): Call<JsonObject>

    /**
     * The most general call: a GET to any apiname with no headers or parameters.
     */
    @GET("{apiname}")
    fun getApi(
        @Path("apiname")
        apiname: String
    ): Call<JsonObject>
}
