/*
 * Shows the subscription packages a user can pick from, fetched when the screen is created.
 * onCreate inflates the view binding, wires the back button and calls getPackage. getPackage asks
 * UtilMethods for the package list using the stored token, parses the JSON reply with Gson and
 * shows it in the shared RecyclerView. Tapping a package opens PackProd with that package's name,
 * id and amount. doUpgrade and upgradeList follow the same callback pattern against other
 * endpoints. All callbacks check that binding is still set before touching views, and send the
 * user to Login when the server reports an authentication problem.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.adapter.SubscriptionAdapter
import com.elravia.adapter.SubscriptionUpgradeReportAdapter
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityUpgradeBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.PackageData
import com.elravia.model.PackageResponse
import com.elravia.model.SSReport
import com.elravia.model.SelfSubscriptionReportResponse
import com.elravia.model.SelfSubscriptionResponse
import com.elravia.utility.Util
import java.util.Calendar
import java.util.Date

class UpgradeSelf : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy; every network callback returns early while this is
     * null, so a reply arriving after the activity is destroyed never touches released views.
     */
    private var binding: ActivityUpgradeBinding? = null
    private var ctx: Context? = null
    private var radiobutton_value: RadioButton? = null
    private var PERMISSION_ALL = 0
    /**
     * Package id sent to doUpgrade; stays "0" unless something assigns it.
     */
    private var packageId = "0"
    private var tpin = ""
    private var amount = "0"
    /**
     * Receives the package_id of whichever upgrade report row is tapped in upgradeList.
     */
    private var invid = ""
    private var is_prod = ""
    private var limit = "200"
    private var fromdt: String = ""
    private var todt: String = ""
    /**
     * Both lists are kept across responses and cleared before each refill, so a repeated request
     * replaces the rows instead of appending duplicates.
     */
    private var alist = ArrayList<SSReport>()
    private var plist = ArrayList<PackageData>()
    /**
     * Moves the current time back by whole days through Calendar, which rolls over month and year
     * boundaries; for example getDaysAgo(3) called on the 2nd of a month gives a date near the end
     * of the previous month.
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.getTime()
    }

    /**
     * Order matters here: binding must be inflated and set as the content view before getPackage
     * runs, because its callback dereferences binding!! to fill the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ctx = this
        binding!!.back.setOnClickListener(this)

        getPackage()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Dropping the binding is what makes the binding == null guards in the callbacks stop late
     * responses.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            binding = null
        }
    }

    /**
     * Views are compared by identity with the bound back button; other clicks fall through with no
     * effect.
     */
    override fun onClick(v: View) {
        when (v) {
            binding!!.back -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Asks the server to upgrade to packageId with an empty second argument; on success it shows
     * the server message and restarts the app at Home with a cleared task stack, so this screen
     * cannot be returned to.
     */
    private fun doUpgrade() {
        try {
            UtilMethods.doUpgrade(ctx!!, Util().getToken(ctx!!), packageId, "", object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    when (code) {
                        200 -> {
                            val gson = Gson()
                            val response =
                                    gson.fromJson(
                                            message,
                                            SelfSubscriptionResponse::class.java
                                    )
                            // A 200 reply whose success flag is false does nothing visible.
                            if (response.success) {
                                Util().showToast(ctx, response.message)
                                startActivity(
                                        Intent(ctx, Home::class.java)
                                                .setFlags(
                                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                )
                                )
                                finish()
                            }
                        }
                        // A 401 clears the saved preferences and starts Login in a fresh task, so
                        // back navigation cannot reach authenticated screens.
                        401 -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                        else -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                // The failure text is always shown as a toast; only a message containing
                // "authentication failed", compared without case, also logs the user out.
                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    if (from.contains("authentication failed", true)) {
                        Util().removePref(ctx!!)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            // Exceptions raised inside this call are printed and otherwise ignored, so the screen
            // stays as it was.
            e.printStackTrace()
        }
    }

    /**
     * Loads the user's upgrade history into the same list view that getPackage uses, replacing
     * whatever adapter it held.
     */
    private fun upgradeList() {
        try {
            UtilMethods.upgradeList(ctx!!, Util().getToken(ctx!!), object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    when (code) {
                        200 -> {
                            val gson = Gson()
                            val response = gson.fromJson(message, SelfSubscriptionReportResponse::class.java)
                            // This reply reports success through status == 1 rather than a success
                            // flag.
                            if (response.status == 1) {
                                if (!alist.isEmpty()) {
                                    alist.clear()
                                }
                                // Null entries in the returned data are skipped, so alist can end
                                // up shorter than response.data.
                                for (i in response.data.indices) {
                                    val item: SSReport? = response.data[i]
                                    item?.let { alist.add(it) }
                                }

                                // If every entry was null or the data was empty, the list is
                                // hidden rather than left with an earlier adapter.
                                if (alist.size > 0) {
                                    val manager = GridLayoutManager(ctx, 1)
                                    binding!!.list.visibility = View.VISIBLE
                                    binding!!.list.layoutManager = manager
                                    binding!!.list.adapter =
                                            SubscriptionUpgradeReportAdapter(
                                                    ctx!!,
                                                    alist,
                                                    SubscriptionUpgradeReportAdapter.OnClickListener {
                                                        // Tapping a row only records its package_id; nothing
                                                        // is started from here.
                                                        invid = it.package_id
                                                    }
                                            )
                                } else {
                                    binding!!.list.visibility = View.GONE
                                }
                            }
                        }
                        401 -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                        else -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    if (from.contains("authentication failed", true)) {
                        Util().removePref(ctx!!)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the available packages and shows them; the reply body is parsed before the status
     * code is checked.
     */
    private fun getPackage() {
        try {
            UtilMethods.getPackage(ctx!!, Util().getToken(ctx!!), object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    val gson = Gson()
                    val response =
                            gson.fromJson(
                                    message,
                                    PackageResponse::class.java
                            )
                    // Non-200 replies leave the screen unchanged here, unlike doUpgrade and
                    // upgradeList, which log the user out.
                    if (code == 200) {
                        if (response.success) {
                            if (!plist.isEmpty()) {
                                plist.clear()
                            }
                            // Logs the raw package data for debugging.
                            Util().showLog("" + response.data)
                            for (i in response.data.indices) {
                                val map: PackageData? = response.data[i]
                                map?.let { plist.add(it) }
                            }
                            // With one or more packages the main layout is shown; with none it is
                            // hidden entirely.
                            if (plist.size > 0) {
                                val manager = GridLayoutManager(ctx!!, 1)
                                binding!!.list.adapter = SubscriptionAdapter(
                                        ctx!!, plist, SubscriptionAdapter.OnClickListener {
                                    // The tapped package's name, id and amount go to PackProd as
                                    // extras, with "flag" always sent as an empty string.
                                    startActivity(Intent(ctx!!, PackProd::class.java)
                                            .putExtra("name", it.package_name)
                                            .putExtra("id", it.id)
                                            .putExtra("amount", it.package_amount)
                                            .putExtra("flag", ""))
                                }
                                )
                                // A one-column grid lays the list out as a single vertical column.
                                binding!!.list.layoutManager = manager
                                binding!!.mainlay.visibility = View.VISIBLE
                            } else {
                                binding!!.mainlay.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    if (from.contains("authentication failed", true)) {
                        Util().removePref(ctx!!)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
