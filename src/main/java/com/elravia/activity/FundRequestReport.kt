/*
 * Shows the signed-in user's fund request transactions from the last 180 days in a list, or an
 * empty-state view when there are none. onCreate works out the date range once and starts a load.
 * getList sends the token and range to UtilMethods.getFundRequest, and its callback parses the
 * JSON reply into a_list before choosing which view to show. onResume calls the same load, so the
 * list is fetched again each time the screen returns to the foreground.
 */
package com.elravia.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.FundRequestReportAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderListBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.FundRequestReportResponse
import com.elravia.model.FundRequestReportResponse.FundTransactions
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FundRequestReport : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderListBinding
    private lateinit var ctx: Context
    /**
     * Holds the rows the adapter shows; every successful reply with code 200 clears it and refills
     * it.
     */
    private val a_list = ArrayList<FundTransactions>()
    /**
     * Both bounds are yyyy-MM-dd strings set only in onCreate, so every reload asks for the same
     * range.
     */
    private var fromdate = ""
    private var todate = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this


        binding.title.text = resources.getString(R.string.fund_req_report)
        // Report range: the last 180 days up to today
        val cal = Calendar.getInstance()
        var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        todate = formatter.format(Date(cal.timeInMillis))
        // Calendar carries the subtraction across month and year boundaries, and fromdate is
        // formatted only after this step.
        cal.add(Calendar.DAY_OF_YEAR, -180)
        fromdate = formatter.format(Date(cal.timeInMillis))
        binding.back.setOnClickListener(this)
        populateData()

    }

    private fun populateData() {
        getList()
    }

    /**
     * This also runs straight after onCreate on first launch, since the activity resumes right
     * after it is created.
     */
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
            UtilMethods.getFundRequest(ctx, Util().getToken(ctx), Constant.fundrequests,fromdate,todate,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // Only a reply with code 200 changes the views; any other code leaves the
                        // list or empty view as it was.
                        if (code == 200) {
                            val response: FundRequestReportResponse =
                                Gson().fromJson(message, FundRequestReportResponse::class.java)
                            if (a_list.isNotEmpty()) a_list.clear()
                            // The !! assumes data is always present; null entries are skipped, so
                            // three entries with one null give two rows.
                            for (a in 0 until response.data!!.size) {
                                val sh = response.data[a]
                                if (sh != null) {
                                    a_list.add(sh)
                                }
                            }
                            if (a_list.size>0)
                            {
                                // A new single-column layout manager and adapter are made on each
                                // non-empty load instead of updating the old adapter.
                                val mLayoutManager = GridLayoutManager(ctx, 1)
                                binding.list.visibility = View.VISIBLE
                                binding.noorder.visibility = View.GONE
                                binding.list.layoutManager = mLayoutManager
                                binding.list.adapter = FundRequestReportAdapter(ctx,
                                    a_list,
                                    FundRequestReportAdapter.OnClickListener { _, action ->
                                    }
                                )
                            }else{
                                binding.list.visibility = View.GONE
                                binding.noorder.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Hides the list and shows the empty view before showing the failure text from
                    // the callback.
                    override fun fail(from: String) {
                        binding.list.visibility = View.GONE
                        binding.noorder.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
            // Catches only exceptions thrown by the getFundRequest call itself, and shows the
            // empty view.
            binding.list.visibility = View.GONE
            binding.noorder.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.back -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
