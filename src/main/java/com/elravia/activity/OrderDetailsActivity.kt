/*
 * Shows the details of one order. The order id comes from the launching intent, and onCreate
 * starts a single request through UtilMethods.getOrderDetails. The callback parses the JSON reply
 * with Gson into OrderDetailResponse. It then fills the header views and a one-column list of sale
 * items. A failed request or a reply with success false hides the list and shows a toast instead.
 */
package com.elravia.activity

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.DetailOrderItemAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderDetailsBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.OrderDetailResponse
import com.elravia.model.OrderDetailResponse.OrderItems
import com.elravia.utility.Util

class OrderDetailsActivity : AppCompatActivity() {
    private lateinit var ctx: Context
    private lateinit var binding: ActivityOrderDetailsBinding
    var a_list: ArrayList<OrderItems> = ArrayList()
    var a_list2: ArrayList<OrderItems> = ArrayList()
    private var locationManager: LocationManager? = null
    private var addr = ""
    private var oid = ""
    private var osts = ""
    private var cur_address = ""
    private var onum = ""
    private var opin = ""
    private var PERMISSION_ALL = 0
    private var vid = ""
    private var shipping_phone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        // If the "id" extra is absent, toString on the null result gives the text "null", and that
        // text is sent as the order id.
        oid = intent.getStringExtra("id").toString()
        binding.back.setOnClickListener { onBackPressed() }
        getOrderDetails()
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
     * The back button in the layout also routes here, so both ways of going back finish the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The try only covers exceptions raised while the request is being started. Errors reported
     * later arrive through fail.
     */
    private fun getOrderDetails() {
        try {
            UtilMethods.getOrderDetails(ctx, Util().getToken(ctx), Constant.orderdetails, oid,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, responseCode: Int) {
                        // Any response code other than 200 leaves the screen unchanged, with no
                        // toast.
                        if (responseCode == 200) {
                            val response = Gson().fromJson(message, OrderDetailResponse::class.java)
                            // When success is false or null, the else branch hides the list and
                            // shows the server's message.
                            if (response.success == true) {
                                binding.mainLayout.visibility = View.VISIBLE
                                onum = "${response.data!!.invoice_no}"
                                addr = "${response.data!!.shipping_address}"
                                binding.oid.text = "${resources.getString(R.string.invoice_no)} : ${response.data!!.invoice_no}"
                                binding.date.text = response.data!!.order_date
                                binding.address.text = "${response.data!!.name} , ${response.data!!.mobile}"
                                // The count is the raw saleitems size, including any null entries.
                                binding.itemCount.text = "${response.data!!.saleitems!!.size}"
                                binding.sts.text = response.data!!.order_status
                                binding.amount.text = resources.getString(R.string.currency) + " " + "${response.data!!.final_amount}"
                                binding.payment.text = "${response.data!!.payment_mode} - ${response.data!!.payment_status}"
                                binding.layoutAppbar.visibility = View.VISIBLE
                                // Clearing first means a repeated call replaces the earlier rows
                                // instead of appending to them.
                                if (a_list.isNotEmpty()) a_list.clear()
                                for (i in 0 until response.data!!.saleitems!!.size) {
                                    // Null entries are skipped, so the list can be shorter than
                                    // the count. For example, three saleitems with one null show a
                                    // count of 3 but only 2 rows.
                                    response.data!!.saleitems?.get(i)?.let { a_list.add(it) }
                                }
                                // With no items, no adapter is set and the list keeps its previous
                                // visibility.
                                if (a_list.size > 0) {
                                    // A span count of 1 makes the grid behave as a single vertical
                                    // column.
                                    val layoutManager = GridLayoutManager(ctx, 1)
                                    binding.list.visibility = View.VISIBLE
                                    binding.list.layoutManager = layoutManager
                                    // The item click handler does nothing.
                                    binding.list.adapter = DetailOrderItemAdapter(ctx, a_list, DetailOrderItemAdapter.OnClickListener {
                                        run { }
                                    })
                                }
                            } else {
                                binding.list.visibility = View.GONE
                                Util().showToast(ctx, response.message)
                            }
                        }
                    }

                    override fun fail(error: String) {
                        binding.list.visibility = View.GONE
                        Util().showToast(ctx, error)
                    }

                })
        } catch (e: Exception) {
            Util().showLog(e.message)
            e.printStackTrace()
        }

    }
}
