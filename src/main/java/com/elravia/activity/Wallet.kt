/*
 * Shows a wallet's transaction history for a date window ending today. The launching intent's
 * "type" extra chooses the wallet endpoint and what the header shows. onCreate sets the dates and
 * the endpoint, then getList fetches transactions into a_list and populateList shows them in the
 * RecyclerView. In "E" mode, getType also loads income types into a spinner, and choosing one
 * copies the matching rows of a_list into temp for populateTempList. In "A" mode, two toggle
 * buttons switch apiname and fetch again.
 */
package com.elravia.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.adapter.WalletAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityWalletBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.WalletResponse
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class Wallet : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityWalletBinding
    /**
     * Holds the full result of the latest successful fetch; getList clears and refills it, and
     * both the spinner filter and populateList read it.
     */
    private var a_list: ArrayList<WalletResponse.Transactions> = java.util.ArrayList()
    /**
     * Holds the rows of a_list whose message contains the selected type id; it is rebuilt from
     * scratch on each spinner selection.
     */
    private var temp: ArrayList<WalletResponse.Transactions> = java.util.ArrayList()
    private lateinit var ctx: Context
    /**
     * Endpoint passed to getWalletTransactions. If the "type" extra is none of M, E or A, it stays
     * empty, yet getList is still called with it.
     */
    private var apiname = ""
    /**
     * Set once in onCreate as yyyy-MM-dd strings and reused by every later fetch, including those
     * from the toggle buttons.
     */
    private var fromdate = ""
    private var todate = ""
    private lateinit var bm: HashMap<String, String>
    private var sel_type_arry: ArrayList<HashMap<String, String>>? = null
    /**
     * "A" means no filter; it matches the id of the placeholder entry that getType puts first in
     * the spinner data.
     */
    private var sel_type_filt = "A"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this@Wallet
        binding.back.setOnClickListener(this)
        binding.wallet1.setOnClickListener(this)
        binding.wallet2.setOnClickListener(this)

        // Transactions are requested for the last 180 days
        val cal = Calendar.getInstance()
        // The start is 180 calendar days before today, and DAY_OF_YEAR arithmetic rolls back into
        // the previous year when needed.
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val stoTime = Date(cal.timeInMillis)
        todate = sdf2.format(stoTime)
        cal.add(Calendar.DAY_OF_YEAR, -180)
        val stfromTime = Date(cal.timeInMillis)

        fromdate = sdf2.format(stfromTime)

        // The wallet toggle buttons start hidden and are shown only in "A" mode.
        binding.walletview.visibility = View.GONE
        // Kotlin's equals on a nullable String gives false for a missing extra, so then no branch
        // runs and no balance or endpoint is set.
        if (intent.getStringExtra("type").equals("M")) {
            binding.typefilter.visibility = View.GONE
            binding.desc.text = resources.getString(R.string.main_wallet_bal)
            binding.amount.text =
                resources.getString(R.string.currency) + " " + Util().getUserData(ctx)
                    .get(Constant.balance)
            apiname = Constant.wallet1
        } else if (intent.getStringExtra("type").equals("E")) {
            binding.typefilter.visibility = View.GONE
            apiname = Constant.wallet2
            binding.desc.text = resources.getString(R.string.earn_wallet_bal)
            binding.amount.text =
                resources.getString(R.string.currency) + " " + Util().getUserData(ctx)
                    .get(Constant.earnbalance)
            // The income-type spinner exists only for the earning wallet; typefilter stays hidden
            // until getType succeeds.
            getType()
        } else if (intent.getStringExtra("type").equals("A")) {
            binding.typefilter.visibility = View.GONE
            apiname = Constant.wallet1
            binding.walletview.visibility = View.VISIBLE
            binding.desc.text = resources.getString(R.string.main_wallet_bal)
            binding.amount.text =
                resources.getString(R.string.currency) + " " + Util().getUserData(ctx)
                    .get(Constant.balance)
        }
        // Every mode fetches once here, using the apiname chosen above.
        getList()
        binding.type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, arg1: View, position: Int, id: Long) {
                // Spinner items are the HashMaps built in getType: "id" holds the raw message
                // text, while "name" has underscores turned into spaces.
                val hm = parent.adapter.getItem(position) as HashMap<*, *>
                sel_type_filt = hm["id"].toString()
                // If no transactions have loaded yet, the selection is only stored in
                // sel_type_filt and is not applied to the list.
                if (a_list.size > 0) {
                    if (temp.isNotEmpty()) {
                        temp.clear()
                    }
                    // The placeholder id restores the unfiltered list instead of matching rows
                    // against "A".
                    if (sel_type_filt == "A") {
                        populateList()
                    } else {
                        for (i in a_list.indices) {
                            Util().showLog(a_list[i].message + ":::" + sel_type_filt)
                            // The match is a case-insensitive substring test. For example, id
                            // "Direct_Bonus" matches a message "direct_bonus credited" but not
                            // "Direct Bonus".
                            if (a_list[i].message!!.lowercase(Locale.getDefault())
                                    .contains(sel_type_filt.lowercase(Locale.getDefault()))
                            ) {
                                temp.add(a_list[i])
                            }
                        }
                        populateTempList()
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    /**
     * Mirrors populateList but binds temp. A new adapter is made on every call, and an empty temp
     * shows the no-record layout.
     */
    private fun populateTempList() {
        if (temp.size > 0) {
            val gridLayoutManager = GridLayoutManager(ctx, 1)
            binding.list.visibility = View.VISIBLE
            binding.norecdLayout.visibility = View.GONE

            binding.list.setLayoutManager(gridLayoutManager)
            binding.list.setAdapter(
                WalletAdapter(ctx, temp, WalletAdapter.OnClickListener { map, flag ->

                })
            )
        } else {
            binding.list.visibility = View.GONE
            binding.norecdLayout.visibility = View.VISIBLE
        }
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

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Matches views by identity against the bound views; back, wallet1 and wallet2 are the only
     * views given this listener.
     */
    override fun onClick(v: View) {
        if (v === binding.back) {
            onBackPressed()
        } else if (v === binding.wallet1) {
            // The solid background marks the selected wallet and the outlined one the other.
            binding.wallet1.background =
                resources.getDrawable(R.drawable.confirm_dialog_button_bg_solid)
            binding.wallet2.background = resources.getDrawable(R.drawable.confirm_dialog_button_bg)
            binding.desc.text = resources.getString(R.string.main_wallet_bal)
            binding.amount.text =
                resources.getString(R.string.currency) + " " + Util().getUserData(ctx)
                    .get(Constant.balance)
            apiname = Constant.wallet1
            // Fetches again with the same date window. On success a_list is replaced and shown
            // unfiltered, whatever the spinner holds.
            getList()
        } else if (v === binding.wallet2) {
            binding.wallet1.background = resources.getDrawable(R.drawable.confirm_dialog_button_bg)
            binding.wallet2.background =
                resources.getDrawable(R.drawable.confirm_dialog_button_bg_solid)
            apiname = Constant.wallet2
            binding.desc.text = resources.getString(R.string.earn_wallet_bal)
            binding.amount.text =
                resources.getString(R.string.currency) + " " + Util().getUserData(ctx)
                    .get(Constant.earnbalance)
            getList()
        }
    }

    /**
     * Calls finish after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The request is asynchronous and results arrive in the callback. The try covers only
     * exceptions thrown while the call starts.
     */
    private fun getList() {
        try {
            UtilMethods.getWalletTransactions(
                ctx,
                Util().getToken(ctx), apiname, fromdate, todate,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // Any code other than 200 changes nothing, so the list keeps showing its
                        // previous contents.
                        if (code == 200) {
                            val response = Gson().fromJson(message, WalletResponse::class.java)
                            if (response.success) {
                                // Clearing first means switching wallets replaces rows instead of
                                // appending to them.
                                if (a_list.isNotEmpty()) {
                                    a_list.clear()
                                }
                                for (i in 0 until response.data!!.size) {
                                    // Null entries in the response array are skipped.
                                    response.data[i]?.let { a_list.add(it) }
                                }
                                // Shows all of a_list; sel_type_filt is not applied again after a
                                // fetch.
                                populateList()
                            } else {
                                // When success is false, the list is hidden but a_list keeps its
                                // old entries, so a later spinner selection can still filter them.
                                binding.list.visibility = View.GONE
                                binding.norecdLayout.visibility = View.VISIBLE
                                Util().showToast(ctx, response.message)
                            }
                        }
                    }

                    // The string given to fail is shown to the user as is.
                    override fun fail(from: String) {
                        binding.list.visibility = View.GONE
                        binding.norecdLayout.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
            Util().showLog(e.message)
            e.printStackTrace()
        }
    }

    /**
     * Binds a_list to the RecyclerView with one column, or shows the no-record layout when a_list
     * is empty.
     */
    private fun populateList() {
        if (a_list.size > 0) {
            val gridLayoutManager = GridLayoutManager(ctx, 1)
            binding.list.visibility = View.VISIBLE
            binding.norecdLayout.visibility = View.GONE
            binding.list.setLayoutManager(gridLayoutManager)
            binding.list.setAdapter(
                WalletAdapter(ctx, a_list, WalletAdapter.OnClickListener { map, flag ->

                })
            )
        } else {
            binding.list.visibility = View.GONE
            binding.norecdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Requests the "Earning" type list from the type filter endpoint and turns it into data for
     * the type spinner.
     */
    private fun getType() {
        try {
            UtilMethods.getType(ctx, Util().getToken(ctx), Constant.wallet_type_filter, "Earning",
                object : MCallBackResponse {
                    override fun success(from: String, response: String, code: Int) {
                        if (code == 200) {
                            // VersionResponse is used only to read success and message; the data
                            // array is read from the raw JSON below.
                            val status = Gson().fromJson(response, VersionResponse::class.java)
                            if (status.success) {
                                val jo = JSONObject(response)
                                sel_type_arry = ArrayList()
                                bm = HashMap()
                                // The placeholder comes first, so position 0 maps to id "A", the
                                // no-filter value the selection listener checks for.
                                bm["name"] = "Select Income Type"
                                bm["id"] = "A"
                                sel_type_arry?.add(bm)
                                // Each element's "message" field is the id; the label swaps
                                // underscores for spaces, so "DIRECT_BONUS" shows as "DIRECT
                                // BONUS" but still filters on "DIRECT_BONUS".
                                for (i in 0 until jo.getJSONArray("data").length()) {
                                    bm = HashMap()
                                    bm["name"] = jo.getJSONArray("data").getJSONObject(i)
                                        .getString("message").replace("_".toRegex(), " ")
                                    bm["id"] = jo.getJSONArray("data").getJSONObject(i)
                                        .getString("message")
                                    sel_type_arry?.add(bm)
                                }
                                binding.typefilter.visibility = View.VISIBLE
                                // SimpleAdapter binds each map's "name" value to R.id.txt in
                                // spinner_row_white.
                                val adapter: SpinnerAdapter = SimpleAdapter(
                                    ctx,
                                    sel_type_arry,
                                    R.layout.spinner_row_white, arrayOf("name"), intArrayOf(
                                        R.id.txt
                                    )
                                )
                                binding.type.adapter = adapter
                            } else {
                                // A false success hides the filter, so the transaction list stays
                                // unfiltered.
                                binding.typefilter.visibility = View.GONE
                                Util().showToast(ctx, status.message)
                            }
                        }
                    }

                    override fun fail(response: String) {
                        binding.typefilter.visibility = View.GONE
                        Util().showToast(ctx, response)
                    }
                })
        } catch (ex: Exception) {
            Util().showLog(ex.message)
            ex.printStackTrace()
        }
    }
}
