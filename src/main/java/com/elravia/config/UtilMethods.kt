/*
 * Turns screen-level requests into background Retrofit calls guarded by a connectivity check. A
 * public method checks the network with isNetworkAvailable, sometimes creates and shows a
 * CustomProgressBar, then starts a coroutine that calls a Task function or a Request class with
 * the bar, the callback and, for many calls, the context. The Task functions shown run the
 * blocking Retrofit call on the IO thread, switch to the main dispatcher, hide the bar and report
 * either the JSON body text with its HTTP code or a string-resource message. No state is kept
 * between calls: each has its own bar and coroutine scope.
 */
package com.elravia.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each call builds a fresh GetData client from retrofitInstance2 and reports its result only
 * through the MCallBackResponse it is given.
 *
 * Every public method here follows the same pattern. It checks connectivity, shows a progress bar
 * on the caller's thread where one is used, then launches the matching Task function on
 * Dispatchers.IO and returns at once. Results reach the caller only through callBackResponse. When
 * offline, a short toast is shown and the callback is never invoked, so callers must not wait on
 * it in that case.
 */
object UtilMethods {
    /**
     * Returns true only when there is an active network and its capabilities report both INTERNET
     * and VALIDATED. VALIDATED means the system has confirmed that the network actually reaches
     * the internet. A Wi-Fi that is connected but has not passed that check therefore counts as
     * offline, and the toast branch runs.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, for example in airplane mode, there is nothing to inspect, so
        // the check fails early.
        val network = cm.activeNetwork ?: return false
        // getNetworkCapabilities can return null if the network disconnects between the two calls.
        // That case is also treated as offline.
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        // Both capabilities must be present. A network that only declares INTERNET without being
        // validated yields false.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    /**
     * Hands token and data, together with the new bar, the callback and the context, to
     * postTokenTask.
     */
    fun postToken(context: Context, token: String, data: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                // Each call makes its own bar. The Task function that receives it is responsible
                // for hiding it, so two overlapping calls each show and hide a separate bar.
                val customProgressBar=CustomProgressBar()
            // The bar is shown on the calling thread before the coroutine is launched, so it is
            // already visible when the request starts.
            customProgressBar.showProgress(context)
                // A new scope is created for every call and is not stored, so nothing in this
                // object can cancel the request once it has started.
                CoroutineScope(Dispatchers.IO).launch {
                    postTokenTask(token,data,customProgressBar,callBackResponse,context)
                }

        }else{
            // In this branch no bar is created, so there is nothing to hide.
            Toast.makeText(context,R.string.check_internet,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Unlike most methods here, the work is delegated to SponsorCheckRequest.run rather than to a
     * Task function. The same bar, callback and context are passed to its constructor.
     */
    fun checkSponsor(context: Context,number:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    // run() is invoked inside the IO coroutine, so any blocking work it does stays
                    // off the main thread.
                    SponsorCheckRequest(number,customProgressBar, callBackResponse,context).run()
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Needs no token. apiname is passed through so the task can choose the endpoint it calls.
     */
    fun getApi(context: Context, apiname: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    // The task receives the context, so it can resolve its own string resources
                    // for failure messages.
                    getApiTask(apiname,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as getApi, but token is also forwarded, ahead of apiname.
     */
    fun getApiToken(context: Context,token:String, apiname: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    getApiTokenTask(token,apiname,customProgressBar,callBackResponse,context)
                }


        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * pid and quantity are forwarded as strings. Any numeric conversion is left to the task or the
     * server.
     */
    fun addcart(context: Context,token:String, apiname: String,pid:String,quantity:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    // The argument order token, apiname, pid, quantity matches this method's own
                    // parameters.
                    addcartTask(token,apiname,pid,quantity,customProgressBar,callBackResponse,context)
                }

        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * No progress bar is created here. searchItemTask receives only apiname, keyword, the callback
     * and the context.
     */
    fun searchItem(context: Context,token:String, apiname: String,keyword:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                CoroutineScope(Dispatchers.IO).launch {
                    searchItemTask(apiname,keyword,callBackResponse,context)
                }

        }else{
            Toast.makeText(context,R.string.check_internet,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Forwards cartId with token and apiname to removeCartTask, in the same order as the
     * parameters.
     */
    fun removeCart(context: Context,token:String, apiname: String,cartId:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    removeCartTask(token,apiname,cartId,customProgressBar,callBackResponse,context)
                }

        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The task is given apiname, the bar, the callback and the context.
     */
    fun getProducts(context: Context, apiname: String,catid:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    getProductsTask(apiname,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
/**
 * Delegates to VersionCheckRequest, constructed with the version string, the bar, the callback and
 * the context, and runs it on the IO dispatcher.
 */
fun checkVersion(context: Context, version: String, callBackResponse: MCallBackResponse) {
    if (isNetworkAvailable(context)) {
        val customProgressBar=CustomProgressBar()
        customProgressBar.showProgress(context)
        CoroutineScope(Dispatchers.IO).launch {
            val getstxt=VersionCheckRequest(version,customProgressBar,callBackResponse,context).run()
        }
    }else{
        Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
    }
}
    /**
     * mobileNo and password are forwarded in that order to userLoginTask.
     */
    fun userLogin(context: Context, mobileNo: String, password:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    userLoginTask(mobileNo,password,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Takes no request arguments besides the callback. The task receives only the bar, the
     * callback and the context.
     */
    fun getBlog(context: Context,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    getBlogTask(customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * No bar is shown, and the task receives only the token and the callback, without a context
     * for reading string resources.
     */
    fun getUserDetails(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
                CoroutineScope(Dispatchers.IO).launch {
                    getUserDetailsTask(token,callBackResponse)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
/**
 * Same shape as getUserDetails: no bar, and only the token and the callback reach getCustomerTask.
 */
fun getCustomer(context: Context, token: String, callBackResponse: MCallBackResponse) {
    if (isNetworkAvailable(context)) {
        CoroutineScope(Dispatchers.IO).launch {
            getCustomerTask(token,callBackResponse)
        }
    }else{
        Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
    }
}
    /**
     * No bar is shown. getStationsTask receives the token and the callback only.
     */
    fun getStations(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                getStationsTask(token,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * No bar is shown. getTrainsTask receives the token and the callback only.
     */
    fun getTrains(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                getTrainsTask(token,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * No bar is shown. getAttributesTask receives the token and the callback only.
     */
    fun getAttributes(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                getAttributesTask(token,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * items is a single string that doBookingsTask sends as the addmore field of the request, as
     * shown below.
     */
    fun doBookings(context: Context,token:String,customer_id:String,order_date:String,items:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                doBookingsTask(token,customer_id,order_date,items,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * old, new and con are forwarded in the same order, after token.
     */
    fun changePassword(context: Context,token:String,old:String,new:String,con:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                changePasswordTask(token,old,new,con,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * name and address are forwarded after token. The task also receives the context.
     */
    fun updateProfile(context: Context,token:String,name:String,address:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                updateProfileTask(token,name,address,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The bar is shown here, but the task receives no context. getOrderDetails,
     * getWalletTransactions, getType, deleteRecord, getPackage, getPackageProducts, getOrderList,
     * SubscriptionReport, getFundRequest, getTeamReport, getCartList and getShippingAddress pass
     * the same kind of arguments.
     */
    fun getList(context: Context,token:String,date:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                // Because no context is passed, any failure text this task reports cannot come
                // from the string resources that take a context here.
                getListTask(token,date,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * oid is forwarded after token and apiname. The task receives no context.
     */
    fun getOrderDetails(context: Context,token:String,apiname:String,oid:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getOrderDetailsTask(token,apiname,oid,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * date1 and date2 are forwarded in the same order, after token and apiname.
     */
    fun getWalletTransactions(context: Context,token:String,apiname:String,date1:String,date2:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getWalletTransactionsTask(token,apiname,date1,date2,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * type is forwarded after token and apiname.
     */
    fun getType(context: Context,token:String,apiname:String,type:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getTypeTask(token,apiname,type,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Uses deleteRecordTask, defined below, which hands the response and any error to
     * DeleteRecordSuccess and DeleteRecordError.
     */
    fun deleteRecord(context: Context,token:String,id:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
        val customProgressBar=CustomProgressBar()
        customProgressBar.showProgress(context)
        CoroutineScope(Dispatchers.IO).launch {
            deleteRecordTask(token,id,customProgressBar,callBackResponse)
        }
    }else{
        Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
    }
}
    /**
     * The task call passes mobile before mail. Its fifth and sixth arguments therefore get mobile
     * then mail, the opposite of this method's parameter order.
     */
    fun userRegister(context: Context,sponsor:String,placement:String,name:String,mail:String,mobile:String,password:String,address: String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
        val customProgressBar=CustomProgressBar()
        customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    userRegisterTask(sponsor,placement,name,mobile,mail,password,address,customProgressBar,callBackResponse,context)

                }
    }else{
        Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
    }
}
    /**
     * Needs no token. Only id, the bar, the callback and the context are passed on.
     */
    fun getProductDetails(context: Context, id: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getProductDetailsTask(id,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * packid and pid are forwarded after token, in the same order.
     */
    fun doUpgrade(context: Context,token:String,packid:String,pid:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    doUpgradeTask(token,packid,pid,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Forwards only the token together with the bar, the callback and the context.
     */
    fun upgradeList(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                upgradeListTask(token,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Unlike upgradeList, getPackageTask gets no context.
     */
    fun getPackage(context: Context, token: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    getPackageTask(token,customProgressBar,callBackResponse)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * packid follows token. No context is passed.
     */
    fun getPackageProducts(context: Context, token: String,packid:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getPackageProductsTask(token,packid,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    fun getOrderList(context: Context, token: String, api: String,date:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                // date is passed before api here, the reverse of this method's parameter order.
                getOrderListTask(token,date,api,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    fun SubscriptionReport(context: Context, token: String, api: String,date:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                // As in getOrderList, date comes before api in the task call.
                SubscriptionReportTask(token,date,api,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * date and date2 are forwarded in order, after token and apiname.
     */
    fun getFundRequest(context: Context, token: String,apiname:String,date:String,date2:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getFundRequestTask(token,apiname,date,date2,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * amount, msg and apiname are forwarded in the same order as the parameters, followed by the
     * bar, the callback and the context.
     */
    fun payout(context: Context, token: String,amount:String,msg:String,apiname: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                payoutTask(token,amount,msg,apiname,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Needs no token. apiname, the bar, the callback and the context are passed on.
     */
    fun getConfig(context: Context, apiname: String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getConfigTask(apiname,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * level is forwarded as a string after token. No context is passed.
     */
    fun getTeamReport(context: Context, token: String,level:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getTeamReportTask(token,level,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * transferAmountTask takes path1 first, ahead of token, unlike the parameter order of this
     * method.
     */
    fun transferAmount(context: Context, token: String,paymentMode:String,amount:String,refno:String,tdate:String,remarks: String,path1: String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                transferAmountTask(path1,token,paymentMode,amount,refno,tdate,remarks,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * name, holder, no and ifsc are forwarded in the same order, after token.
     */
    fun updateBank(context: Context, token: String, name:String, holder:String, no:String, ifsc:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
        val customProgressBar=CustomProgressBar()
        customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                updateBankTask(token,name,holder,no,ifsc,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * pan and aadhar come before path1 and path2 in both this method and the task call.
     */
    fun addKyc(context: Context, token: String,pan:String,aadhar:String,path1:String,path2:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
        val customProgressBar=CustomProgressBar()
        customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                addKycTask(token,pan,aadhar,path1,path2,customProgressBar,callBackResponse,context)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * api follows token. No context is passed.
     */
    fun getCartList(context: Context, token: String,api:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getCartListTask(token,api,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * shipid and payments are passed to doOrderTask, which sends shipid as the shipping_id field.
     */
    fun doOrder(context: Context,token:String,apiname:String,shipid:String,payments:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    doOrderTask(token,apiname,shipid,payments,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Forwards all eight address fields in declaration order, then the bar, the callback and the
     * context.
     */
    fun addAddress(context: Context,token:String,apiname:String,name:String,number:String,address:String,pin:String,
    state: String,country:String,callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
                CoroutineScope(Dispatchers.IO).launch {
                    addAddressTask(token,apiname,name,number,address,pin,state,country,customProgressBar,callBackResponse,context)
                }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * api follows token. No context is passed.
     */
    fun getShippingAddress(context: Context, token: String,api:String, callBackResponse: MCallBackResponse) {
        if (isNetworkAvailable(context)) {
            val customProgressBar=CustomProgressBar()
            customProgressBar.showProgress(context)
            CoroutineScope(Dispatchers.IO).launch {
                getShippingAddressTask(token,api,customProgressBar,callBackResponse)
            }
        }else{
            Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs one delete request and hands the outcome to helper classes instead of calling the
     * callback directly. Must be called off the main thread, because it performs the HTTP call
     * synchronously.
     */
    suspend fun deleteRecordTask(
        token: String,
        id: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse
    ) {
        try {

            // A GetData proxy is created for each call from the shared retrofitInstance2.
            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            // execute() blocks until the server answers or an exception is thrown. On Android, a
            // blocking network call on the main thread throws NetworkOnMainThreadException, which
            // is why this runs on the IO dispatcher.
            val response =
                apiInterface.deleteRecord(authHeader = token, id = id).execute()

            // DeleteRecordSuccess handles the response, including hiding progressBar, on the main
            // thread.
            withContext(Main){
                DeleteRecordSuccess(progressBar, response, callBackResponse).run()

            }

        } catch (e: Exception) {
            // The bar is hidden before switching threads, because DeleteRecordError receives only
            // the exception and the callback and has no bar to hide.
            progressBar.hideProgress()
            withContext(Main){
                // Runs on the main thread, so the callback it reaches may update views.
                DeleteRecordError(e, callBackResponse).run()

            }

        }
    }

    /**
     * Sends a booking request and reports through the callback itself. A success carries the raw
     * JSON text. A rejected call or an exception both end in fail with a string resource, so the
     * caller cannot tell them apart by callback method alone.
     */
    suspend fun doBookingsTask(
        token: String,
        customer_id: String,
        order_date: String,
        items: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse,
        context: Context
    ) {
        try {

            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            // items is sent under the name addmore, so the wire field differs from this function's
            // parameter name.
            val response: Response<JsonObject> = apiInterface.doBookings(
                token = token,
                customer_id = customer_id,
                order_date = order_date,
                addmore = items

            ).execute()

            // The bar is hidden and the callback invoked on the main thread, in that order, so the
            // bar is gone before the caller reacts.
            withContext(Main){
                progressBar.hideProgress()
                // Success needs both a 2xx status and a non-null body. For example, a 200 with no
                // parsable body or a 500 both take the else branch.
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body() as JsonObject
                    // The first argument is always the literal tag strresponse. The second is the
                    // body serialized back to a JSON string, and the third is the HTTP code, for
                    // example 200.
                    callBackResponse.success("strresponse", responseBody.toString(), response.code())
                } else {
                    // Any non-success response is reported with the text of
                    // R.string.invaild_user_pass, whatever the actual status code was.
                    callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
                }

            }

        } catch (e: Exception) {
            // Reached when execute() throws, for example on a timeout or a lost connection, or
            // when any later step throws. The bar is hidden first so it does not stay on screen.
            progressBar.hideProgress()
            withContext(Main){
                e.printStackTrace()
                // An exception is reported with R.string.request_failed, which keeps it distinct
                // from the response-level failure above.
                callBackResponse.fail(context.resources.getString(R.string.request_failed))

            }

        }
    }

    /**
     * Places an order with the same flow as doBookingsTask: a blocking call on IO, then hiding the
     * bar and dispatching the callback on Main.
     */
    suspend fun doOrderTask(
        token: String,
        apiname: String,
        shipid: String,
        payments: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse,
        context: Context
    ) {
        try {

            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            // shipid is sent as shipping_id. apiname and payments keep their own names as request
            // fields.
            val response: Response<JsonObject> = apiInterface.doOrder(
                token = token,
                apiname = apiname,
                shipping_id = shipid,
                payments = payments

            ).execute()

            withContext(Main){
                progressBar.hideProgress()
                // A 2xx status with a null body is treated as a failure, exactly like a non-2xx
                // status.
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body() as JsonObject
                    // The body is passed on as JSON text together with the status code, under the
                    // same strresponse tag that doBookingsTask uses.
                    callBackResponse.success("strresponse", responseBody.toString(), response.code())
                } else {
                    // As in doBookingsTask, every non-success response uses the
                    // R.string.invaild_user_pass text.
                    callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
                }

            }

        } catch (e: Exception) {
            // The catch hides the bar before switching threads, so it is cleared even though the
            // try block failed before reaching its own hide step.
            progressBar.hideProgress()
            withContext(Main){
                e.printStackTrace()
                // Network and parsing exceptions are reported with R.string.request_failed after
                // the stack trace is printed.
                callBackResponse.fail(context.resources.getString(R.string.request_failed))

            }

        }
    }


}
