/*
 * Shows one day's transactions fetched from the server and lets the user pick another date or
 * delete an entry. onCreate sets the starting date from the "flag" extra, wires the date picker
 * and navigation buttons, then calls getList. The field date holds the yyyy-MM-dd string that
 * getList sends, and the picker overwrites it. Each successful load clears and refills a_list and
 * installs a new adapter. The adapter's delete action stores the id in del_id and opens a
 * confirmation dialog, and deleteRecord then reloads the list through getList.
 */
package com.elravia.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.ReportAdapter
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityReportBinding
import com.elravia.databinding.LogoutDialogBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ReportResponse
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReportActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityReportBinding
    private lateinit var ctx: Context
    private lateinit var dialogBinding: LogoutDialogBinding
    private var dialogBuilder: AlertDialog? = null
    /**
     * Server-format day (yyyy-MM-dd) used by getList; the display text in binding.search is kept
     * separately in "dd MMM yyyy" form.
     */
    var date = ""
    /**
     * Set by the adapter's delete callback just before deleteDialog, and read later by
     * deleteRecord.
     */
    private var del_id = ""
    private val a_list = ArrayList<ReportResponse.Transactions>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this@ReportActivity

        // Server-side format; the on-screen text uses a separate "dd MMM yyyy" formatter.
        val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // "T" starts with today's report, anything else with yesterday's
        if (intent.getStringExtra("flag").equals("T")) {
            val cal = Calendar.getInstance()
            date = sdf2.format(Date(cal.timeInMillis))
            binding.search.text =
                Editable.Factory.getInstance().newEditable(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(cal.timeInMillis)))
        } else {
            val cal = Calendar.getInstance()
            // Calendar arithmetic rolls across month and year boundaries, so 1 March becomes the
            // last day of February.
            cal.add(Calendar.DATE, -1)
            date = sdf2.format(Date(cal.timeInMillis))
            binding.search.text =
                Editable.Factory.getInstance().newEditable(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(cal.timeInMillis)))

        }

        // Starts at the current time rather than the initial report date, so the picker first
        // opens on today and afterwards on the last picked day.
        val myCalendar = Calendar.getInstance()
        // This listener is a local val that shadows the date field; the assignment inside
        // onDateSet must target the field, because a val cannot be reassigned.
        val date = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat1 = "dd MMM yyyy"
                val myFormat2 = "yyyy-MM-dd"
                // Formats with Locale.US here, while the initial text above uses the default
                // locale, so month names can differ between the two paths.
                val sdf1 = SimpleDateFormat(myFormat1, Locale.US)
                val sdf2 = SimpleDateFormat(myFormat2, Locale.US)
                date = sdf2.format(myCalendar.time)
                binding.search.setText(sdf1.format(myCalendar.time))
                // Reloads immediately, so every picked date triggers a new request.
                getList()
            }
        }
        binding.search.setOnClickListener {
            // Here date is the listener object above, not the string field.
            val dpd = DatePickerDialog(ctx, date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH])
            // Stops the picker from offering future days.
            dpd.datePicker.maxDate = System.currentTimeMillis()
            dpd.show()
        }


        binding.home.setOnClickListener(this)
        binding.book.setOnClickListener(this)
        binding.menu.setOnClickListener(this)
        binding.back.setOnClickListener(this)

        getList()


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

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Home replaces this screen by finishing it, while menu and book leave it on the back stack.
     */
    override fun onClick(v: View?) {
        if (v == binding.home) {
            startActivity(Intent(ctx, Home::class.java))
            finish()
        } else if (v == binding.back) {
            onBackPressed()
        } else if (v == binding.menu) {
            startActivity(Intent(ctx, NavigationActivity::class.java))
        } else if (v == binding.book) {
            startActivity(Intent(ctx, Form1::class.java))
        }
    }

    /**
     * Requests the transactions for the current date and redraws the list or the empty view from
     * the callback.
     */
    fun getList() {
        try {
            UtilMethods.getList(ctx, Util().getToken(ctx), date, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    // Only code 200 is handled; any other code changes nothing on screen.
                    if (code == 200) {
                        val datumResponseModel: ReportResponse = Gson().fromJson(message, ReportResponse::class.java)
                        if (datumResponseModel.success) {
                            // Clearing first keeps repeated loads after a date change or a delete
                            // from stacking old rows.
                            if (a_list.isNotEmpty())
                                a_list.clear()

                            for (i in datumResponseModel.data!!.indices) {
                                // Null entries are skipped, so a_list can be shorter than data.
                                val transaction: ReportResponse.Transactions = datumResponseModel.data[i] ?: continue
                                a_list.add(transaction)
                            }

                            if (a_list.size > 0) {
                                // A new layout manager and adapter are set on every non-empty load
                                // instead of the old adapter being notified.
                                val mLayoutManager: GridLayoutManager = GridLayoutManager(ctx, 1)
                                binding.list.visibility = View.VISIBLE
                                binding.norecdLayout.visibility = View.GONE
                                binding.list.layoutManager = mLayoutManager
                                binding.list.adapter = ReportAdapter(ctx, a_list, ReportAdapter.OnClickListener { transaction: ReportResponse.Transactions, flag: String ->
                                    if (flag == "D") {
                                        del_id = transaction.id.toString()
                                        deleteDialog()
                                    }
                                })
                            } else {
                                binding.list.visibility = View.GONE
                                binding.norecdLayout.visibility = View.VISIBLE
                            }

                        } else {
                            binding.list.visibility = View.GONE
                            binding.norecdLayout.visibility = View.VISIBLE
                            // success was false: the list is hidden and the server's message is
                            // shown.
                            Util().showToast(ctx, datumResponseModel.message)
                        }
                    }
                }

                // On failure, from is shown to the user as the toast text.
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

    private fun deleteDialog() {
        try {
            dialogBuilder = AlertDialog.Builder(ctx).create()
            // Height is 80% of the screen, so a 2000 px screen gives 1600; the later setLayout
            // with MATCH_PARENT in both directions replaces this size.
            val height: Int = (resources.displayMetrics.heightPixels*.8).toInt()
            val window = dialogBuilder!!.window!!
            window.setGravity(Gravity.CENTER)
            dialogBuilder!!.window?.setLayout(resources.displayMetrics.widthPixels, height)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialogBinding = LogoutDialogBinding.inflate(LayoutInflater.from(ctx))
            val dialogView: View = dialogBinding.root
            dialogBuilder!!.window?.setBackgroundDrawableResource(R.drawable.product_alert_corner_trans)
            dialogBuilder!!.setView(dialogView)
            // With cancel disabled, the dialog closes only through the yes or no buttons.
            dialogBuilder!!.setCancelable(false)
            dialogBuilder!!.show()

            // The logout dialog layout is reused, and its description is replaced with the delete
            // prompt after show.
            dialogBinding.desc.setText(resources.getString(R.string.delete_confirm_desc))

            dialogBinding.yes.setOnClickListener {
                dialogBuilder!!.dismiss()
                deleteRecord()
            }

            dialogBinding.no.setOnClickListener { dialogBuilder!!.dismiss() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the record whose id was stored in del_id, and on a 200 response shows the server
     * message and reloads the current date.
     */
    private fun deleteRecord() {
        try {

            UtilMethods.deleteRecord(ctx, Util().getToken(ctx), del_id, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    // Other status codes produce no message and no reload.
                    if (code == 200) {
                        val datumResponseModel: ReportResponse = Gson().fromJson(message, ReportResponse::class.java)
                        Util().showToast(ctx, datumResponseModel.message)
                        getList()

                    }
                }

                override fun fail(from: String) {
                    Util().showToast(ctx, from)
                }
            })
        } catch (e: Exception) {
            Util().showLog(e.message)
            e.printStackTrace()
        }
    }
}
