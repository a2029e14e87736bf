/*
 * Shows the signed-in user's payouts from the last 180 days as a list, or a "no orders" view when
 * the list is empty or the request fails. onCreate fixes the date window once, and populateData
 * runs getList, which passes a token, that window and Constant.payouts to
 * UtilMethods.getFundRequest. The callback parses the JSON reply with Gson into a_list and
 * attaches a new adapter. populateData runs from both onCreate and onResume, so a first launch
 * requests the list twice and each return to the screen reloads it.
 */
package com.elravia.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.PayoutReportAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderListBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.PayoutReportResponse
import com.elravia.model.PayoutReportResponse.PayoutTransactions
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PayoutReport : AppCompatActivity(), View.OnClickListener{

    private lateinit var binding: ActivityOrderListBinding
    private lateinit var ctx: Context
    /**
     * Reused across reloads, so success clears it before refilling, which keeps rows from
     * duplicating.
     */
    private val a_list = ArrayList<PayoutTransactions?>()
    /**
     * Both bounds are yyyy-MM-dd strings set once in onCreate, so a screen kept alive past
     * midnight keeps its old window on resume.
     */
    private var fromdate =""
    private var todate=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ctx = this
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Date(cal.timeInMillis)
        todate = sdf.format(c)
        // Report covers the last 180 days
        cal.add(Calendar.DAY_OF_YEAR,-180)
        val d = Date(cal.timeInMillis)
        fromdate =  sdf.format(d)

        binding.back.setOnClickListener(this)
        binding.title.text = resources.getString(R.string.payout_report)

        populateData()
    }

    private fun populateData() {
        getList()
    }

    override fun onResume() {
        super.onResume()
        populateData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getList() {
        try {
            UtilMethods.getFundRequest(ctx, Util().getToken(ctx), Constant.payouts, fromdate, todate,object:MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // Other codes that still reach success change nothing on screen.
                        if (code == 200) {
                            val response: PayoutReportResponse = Gson().fromJson(message, PayoutReportResponse::class.java)
                            if (!a_list.isEmpty()) {
                                a_list.clear()
                            }
                            var i = 0
                            // Null entries are skipped, so a_list can end up empty even when data
                            // has items.
                            while (i < response.data!!.size) {
                                if (response?.data?.get(i) != null) {
                                    a_list.add(response?.data?.get(i))
                                }
                                i++
                            }
                            if (a_list.size > 0) {
                                // A span count of 1 gives a single-column list.
                                val gridLayoutManager = GridLayoutManager(ctx, 1)
                                binding.list.visibility = View.VISIBLE
                                binding.noorder.visibility = View.GONE
                                binding.list.layoutManager = gridLayoutManager
                                binding.list.adapter = PayoutReportAdapter(
                                    ctx,
                                    a_list.filterNotNull(),
                                    PayoutReportAdapter.OnClickListener { map, flag -> })
                            } else {
                                binding.list.visibility = View.GONE
                                binding.noorder.visibility = View.VISIBLE
                            }
                        }
                    }

                    // The failure text in from is shown as a toast.
                    override fun fail(from: String) {
                        binding.list.visibility = View.GONE
                        binding.noorder.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }

                })
        } catch (e: Exception) {
            // This handles only exceptions thrown while the request call itself runs.
            binding.list.visibility = View.GONE
            binding.noorder.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        // Only the back button is handled.
        if (view?.equals(binding.back) == true) {
            onBackPressed()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
