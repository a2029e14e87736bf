/*
 * Wraps Android helpers around one SharedPreferences file named by prefName. setToken, the
 * profile, bank and KYC setters, and setCartCount write values with apply. getLogin, getToken,
 * getUserData and getCartCount read them back, falling back to defaults when a key is missing.
 * removePref wipes the whole file. The class also checks for Wi-Fi or cellular connectivity, tests
 * runtime permissions and shows short toasts.
 */
package com.elravia.utility

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.elravia.config.Constant

class Util {
    /**
     * Every method opens the file with this name, so changing it between calls sends later reads
     * and writes to a different file.
     */
    var prefName: String = "elravia"
    /**
     * Stays null until getUserData fills it, and is replaced by a new map on each of those calls.
     */
    var hm: HashMap<String, String>? = null




    /**
     * Returns true only when there is an active network whose capabilities list Wi-Fi or cellular
     * transport. No active network, missing capabilities, or another transport on its own all give
     * false. The check does not test whether the network is validated.
     */
    fun internet_check(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    // Without a context nothing can be checked, so the permissions are treated as granted
    fun hasPermissions(context: Context?, vararg allPermissionNeeded: Array<String>): Boolean = context?.let { ctx ->
        allPermissionNeeded.all {
            // Each permission in each passed array must be granted; with no arrays, or only empty
            // ones, all() yields true.
            it.all { permission ->
                ActivityCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    } ?: true


    /**
     * Shows msg with LENGTH_SHORT; like any Toast it has to be shown from a thread with a Looper,
     * normally the main thread.
     */
    fun showToast(mContext: Context?, msg: String?) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes login flag "1" next to the token and its type, which getLogin and getToken read back.
     * apply() updates the in-memory values at once and writes to disk in the background.
     */
    fun setToken(mContext: Context, type: String, token: String) {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = Preferences.edit()
        editor.putString(Constant.login, "1")
        editor.putString(Constant.token, token)
        editor.putString(Constant.token_type, type)
        editor.apply()
    }


    /**
     * Each value goes under its own key, with team stored under Constant.team_count; the balances
     * are kept as strings.
     */
    fun setUserData(mContext: Context, id: String, profileimg: String, name: String, email: String, mobile: String, address: String, user_code: String, balance: String, earnbalance: String, sponsor_code: String, package_id: String, package_purchase: String, team: String) {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = Preferences.edit()
        editor.putString(Constant.uid, id)
        editor.putString(Constant.profileimg, profileimg)
        editor.putString(Constant.name, name)
        editor.putString(Constant.email, email)
        editor.putString(Constant.mobile, mobile)
        editor.putString(Constant.address, address)
        editor.putString(Constant.user_code, user_code)
        editor.putString(Constant.balance, balance)
        editor.putString(Constant.earnbalance, earnbalance)
        editor.putString(Constant.sponsor_code, sponsor_code)
        editor.putString(Constant.package_id, package_id)
        editor.putString(Constant.package_purchase, package_purchase)
        editor.putString(Constant.team_count, team)
        editor.apply()
    }

    fun setBankData(mContext: Context, ac_holder: String, ac_number: String, ifsc: String, bank_status: String) {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = Preferences.edit()
        editor.putString(Constant.ac_holder, ac_holder)
        editor.putString(Constant.ac_number, ac_number)
        editor.putString(Constant.ifsc, ifsc)
        editor.putString(Constant.bank_status, bank_status)
        editor.apply()
    }

    fun setKycData(mContext: Context, pan_no: String, adhar_no: String, kyc_status: String) {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = Preferences.edit()
        editor.putString(Constant.pan_no, pan_no)
        editor.putString(Constant.adhar_no, adhar_no)
        editor.putString(Constant.kyc_status, kyc_status)
        editor.apply()
    }

    /**
     * Builds a fresh map on each call, so a map returned earlier does not reflect later writes.
     * Keys that were never written map to an empty string; no setter here writes user_type, for
     * example.
     */
    fun getUserData(mContext: Context): HashMap<String, String> {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        hm = HashMap<String, String>()
        hm!![Constant.uid] = Preferences.getString(Constant.uid, "").toString()
        hm!![Constant.user_type] = Preferences.getString(Constant.user_type, "").toString()
        hm!![Constant.profileimg] = Preferences.getString(Constant.profileimg, "").toString()
        hm!![Constant.name] = Preferences.getString(Constant.name, "").toString()
        hm!![Constant.email] = Preferences.getString(Constant.email, "").toString()
        hm!![Constant.mobile] = Preferences.getString(Constant.mobile, "").toString()
        hm!![Constant.address] = Preferences.getString(Constant.address, "").toString()
        hm!![Constant.user_code] = Preferences.getString(Constant.user_code, "").toString()
        hm!![Constant.balance] = Preferences.getString(Constant.balance, "").toString()
        hm!![Constant.earnbalance] = Preferences.getString(Constant.earnbalance, "").toString()
        hm!![Constant.sponsor_code] = Preferences.getString(Constant.sponsor_code, "").toString()
        hm!![Constant.package_id] = Preferences.getString(Constant.package_id, "").toString()
        hm!![Constant.package_purchase] = Preferences.getString(Constant.package_purchase, "").toString()
        hm!![Constant.team_count] = Preferences.getString(Constant.team_count, "").toString()

        hm!![Constant.ac_holder] = Preferences.getString(Constant.ac_holder, "").toString()
        hm!![Constant.ac_number] = Preferences.getString(Constant.ac_number, "").toString()
        hm!![Constant.ifsc] = Preferences.getString(Constant.ifsc, "").toString()
        hm!![Constant.bank_status] = Preferences.getString(Constant.bank_status, "").toString()
        hm!![Constant.pan_no] = Preferences.getString(Constant.pan_no, "").toString()
        hm!![Constant.adhar_no] = Preferences.getString(Constant.adhar_no, "").toString()
        hm!![Constant.kyc_status] = Preferences.getString(Constant.kyc_status, "").toString()

        return hm!!
    }

    fun getToken(mContext: Context): String {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Joins the type and the token with one space, so type "Bearer" and token "abc" give
        // "Bearer abc".
        return Preferences.getString(Constant.token_type, "") + " " + Preferences.getString(Constant.token, "")
    }

    fun getLogin(mContext: Context): String {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Gives "1" after setToken, and "0" when the flag was never written or removePref has
        // cleared it.
        return Preferences.getString(Constant.login, "0").toString()
    }

    fun setCartCount(mContext: Context, cartcount: String) {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = Preferences.edit()
        editor.putString(Constant.cartcount, cartcount)
        editor.apply()
    }

    fun getCartCount(mContext: Context): String {
        val Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Gives an empty string until setCartCount has stored a value.
        return Preferences!!.getString(Constant.cartcount, "")!!
    }

    fun removePref(mContext: Context) {
        var Preferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        var editor = Preferences.edit()
        // clear() drops every key in the file: token, login flag, user, bank and KYC data, and
        // cart count.
        editor.clear()
        editor.apply()
    }

    fun showLog(msg: String?) {
    }

}
