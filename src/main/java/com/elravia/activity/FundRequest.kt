/*
 * A screen for filing a fund request. It shows the receiving bank's account number, bank name and
 * IFSC from a config call, collects amount, date, payment mode, reference, remarks and an optional
 * image, and passes them to UtilMethods.transferAmount. The date picker, the spinner listener and
 * the image-picker result each fill a field (tdate, paymentMode, path1) that transferAmount reads
 * later, so those inputs must arrive before submit. Submit runs validateForm first, and only a
 * passing form reaches transferAmount, whose callback goes to Home or Login depending on the
 * response. Callbacks return early once onDestroy has cleared binding.
 */
package com.elravia.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.SimpleAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityFundRequestBinding
import com.elravia.helperclass.PathUtil
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ConfigResponse
import com.elravia.utility.Util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FundRequest : AppCompatActivity(), View.OnClickListener {
    private var binding: ActivityFundRequestBinding? = null
    private var ctx: Context? = null
    /**
     * Spinner rows, each a map with "id" and "name" keys, and the SimpleAdapter shows only "name".
     */
    private var payment_mode_ary: ArrayList<HashMap<String, String>>? = null
    /**
     * Scratch map for building rows. It is given a new HashMap before each row, so every list
     * entry is a separate map.
     */
    private var bm: HashMap<String, String>? = null
    /**
     * Created once with the activity and never updated by a selection, so each picker opens at the
     * creation day rather than the last chosen one.
     */
    private val calendar = Calendar.getInstance() // Get current date as the default date
    private var paymentMode: String = ""
    private var requestUser: String = ""
    /**
     * Date in yyyy-MM-dd form for the request, while the date field shows dd/MM/yyyy. It stays
     * empty until a date is picked.
     */
    private var tdate: String = ""
    private var bankid: String = ""
    /**
     * Path of the chosen image, passed unchanged to transferAmount. It is empty when no image was
     * picked.
     */
    private var path1: String = ""
    private var bmp1: Bitmap? = null
    /**
     * Request code 0, used by requestPermissions.
     */
    private var PERMISSION_ALL = 0
    private var request_user_ary: ArrayList<HashMap<String, String>>? = null

    /**
     * Builds the same picker as the date field's click handler, but on applicationContext.
     */
    private fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            applicationContext,
            { _, year, month, dayOfMonth ->
                // Parse the selected date components
                val selectedDate = Calendar.getInstance()
                // DatePickerDialog gives a zero-based month, the same base Calendar.set uses, so
                // it is passed through without adjustment.
                selectedDate.set(year, month, dayOfMonth)

                // Format date
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val selectedDateAsString = dateFormat.format(selectedDate.time)
                val selectedDateAsString2 = dateFormat2.format(selectedDate.time)
                // Only the yyyy-MM-dd string is kept for sending. The dd/MM/yyyy string is just
                // shown in the field.
                tdate = selectedDateAsString2
                binding!!.date.setText(Editable.Factory.getInstance().newEditable(selectedDateAsString))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundRequestBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // ctx must be set here, before getConfig and addpayMode, because both dereference it with
        // !!.
        ctx = this@FundRequest

        // Fills the bank labels only when its callback reports code 200.
        getConfig()

        binding!!.back.setOnClickListener(this)
        binding!!.submit.setOnClickListener(this)
        binding!!.imageclick1.setOnClickListener(this)
        // The adapter is set before the selection listener is attached below.
        addpayMode()


        binding!!.date.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                ctx!!,
                { _, year, month, dayOfMonth ->
                    // Parse the selected date components
                    val selectedDate = Calendar.getInstance()
                    selectedDate.set(year, month, dayOfMonth)

                    // Format date
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val selectedDateAsString = dateFormat.format(selectedDate.time)
                    val selectedDateAsString2 = dateFormat2.format(selectedDate.time)
                    tdate = selectedDateAsString2
                    binding!!.date.setText(Editable.Factory.getInstance().newEditable(selectedDateAsString))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }



        binding!!.paymentMode.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, arg1: View, position: Int, id: Long) {
                // Position 0 is the prompt row. A Spinner reports its initial selection, so until
                // the user picks a mode, paymentMode holds the prompt label, which validateForm
                // refuses.
                val hm = parent.adapter.getItem(position) as HashMap<*, *>
                // Stores the localized label, not an id, so the text of the chosen row is what
                // transferAmount sends. For example, picking row 2 sets it to the R.string.imps
                // text.
                paymentMode = hm.get("name").toString()

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })



    }

    private fun addpayMode() {
        try {
            payment_mode_ary = ArrayList<HashMap<String, String>>()
            bm = HashMap()
            // Every row carries id "0", so rows differ only by name. validateForm checks the
            // selected position instead.
            bm!!["id"] = "0"
            bm!!["name"] = resources.getString(R.string.select_pay_mode)
            payment_mode_ary?.add(bm!!)

            bm = HashMap()
            bm!!["id"] = "0"
            bm!!["name"] = resources.getString(R.string.cash)
            payment_mode_ary?.add(bm!!)

            bm = HashMap()
            bm!!["id"] = "0"
            bm!!["name"] = resources.getString(R.string.imps)
            payment_mode_ary?.add(bm!!)

            bm = HashMap()
            bm!!["id"] = "0"
            bm!!["name"] = resources.getString(R.string.upi)
            payment_mode_ary?.add(bm!!)

            // Maps the "name" key to R.id.txt inside each spinner_row_white row.
            val paymentModeAdapter = SimpleAdapter(
                ctx, payment_mode_ary, R.layout.spinner_row_white, arrayOf("name"),
                intArrayOf(R.id.txt)
            )
            binding!!.paymentMode.setAdapter(paymentModeAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so clicks and scrolling still reach
                // the view.
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }


    fun hideSoftKeyboard() {
        val view = this.currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val inputMethodManager =
                ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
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
        // Clearing binding is what the network callbacks test to drop results that arrive after
        // the screen is gone.
        if (binding != null) binding = null
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by comparing it with the binding's views.
        if (view == binding!!.back) {
            onBackPressed()
        } else if (view == binding!!.submit) {
            hideSoftKeyboard()
            validateForm()
        } else if (view == binding!!.imageclick1) {
            permission()
        }
    }

    private fun validateForm() {
        // Emptiness and a chosen payment mode are checked here. The amount is trimmed when sent.
        if (binding!!.amount.text.toString().length == 0) {
            binding!!.amount.requestFocus()
            binding!!.amount.error = resources.getString(R.string.amount_error)
        } else if (binding!!.date.text.toString().length == 0) {
            Util().showToast(applicationContext, resources.getString(R.string.transaction_date_error))
        } else if (binding!!.paymentMode.selectedItemPosition == 0) {
            Util().showToast(applicationContext, resources.getString(R.string.select_pay_mode))
        } else if (Util().internet_check(ctx!!)) {
            transferAmount()
        } else {
            Util().showToast(ctx, resources.getString(R.string.check_internet))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }


    private fun getConfig() {
        try {
            UtilMethods.getConfig(ctx!!, Constant.webconfig, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    // The response body is parsed before the status code is checked.
                    val responsemodal: ConfigResponse = Gson().fromJson(message, ConfigResponse::class.java)

                    // Codes other than 200 leave the bank labels as they are.
                    when (code) {
                        200 -> {
                            // Each label reads "<label> : <value>", built from the localized
                            // prefix and the config field.
                            binding!!.accNo.text = resources.getString(R.string.acc_no) + " : " + responsemodal.data!!.websiteConfig!!.account_no!!
                            binding!!.bankName.text = resources.getString(R.string.bank_name) + " : " + responsemodal.data!!.websiteConfig!!.bank_name!!
                            binding!!.ifsc.text = resources.getString(R.string.ifsc_code) + " : " + responsemodal.data!!.websiteConfig!!.ifsc!!
                        }
                    }
                }

                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx,from)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun transferAmount() {
        try {
            // Arguments in order: token, paymentMode, trimmed amount, trimmed reference, tdate,
            // trimmed remarks, then path1, which is empty when no image was picked.
            UtilMethods.transferAmount(
                ctx!!,
                Util().getToken(ctx!!),
                paymentMode,
                binding!!.amount.text.toString().trim(),
                binding!!.refno.text.toString().trim(),
                tdate,
                binding!!.remarks.text.toString().trim(),
                path1,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        if (binding == null) return
                        when (code) {
                            200 -> {
                                val responsemodal: VersionResponse = Gson().fromJson(message, VersionResponse::class.java)
                                Util().showToast(ctx!!, responsemodal.message.toString())
                                // When success is false the toast is shown and the form stays open
                                // with its entered values.
                                if (responsemodal.success) {
                                    val intent =
                                        Intent(applicationContext, Home::class.java)
                                    // CLEAR_TASK together with NEW_TASK leaves Home as the only
                                    // activity in a new task, so Back cannot return to this form.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                }

                            }
                            // A 401 clears stored preferences through removePref, then opens Login
                            // in a fresh task.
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
                        Util().showToast(ctx,from)
                        // Matches the phrase anywhere in the failure message, ignoring case, then
                        // logs out the same way as a 401.
                        if (from.contains("authentication failed", ignoreCase = true)) {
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

    private fun permission() {
        var PERMISSIONS = arrayOf(
            // Only the read permission that this Android version can grant is asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
        )
        // When the permissions are already held, the picker opens at once. After a request,
        // onRequestPermissionsResult does not open it, so the picker appears only on a later tap.
        if (!Util().hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
        } else {
            openImagePicker()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // i indexes grantResults in step with the permissions array.
        var i = 0
        val PermissionsMap = HashMap<String, Int>()
        // Record results up to and including the first denied permission
        for (permission in permissions) {
            PermissionsMap[permission] = grantResults[i]
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) break
            i++
        }
    }

    private fun openImagePicker() {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickerIntent.type = "image/*"
        // When no app can handle an image GET_CONTENT intent, the tap does nothing.
        if (pickerIntent.resolveActivity(packageManager) != null) {
            // Request code 1000 is the one onActivityResult checks.
            startActivityForResult(pickerIntent, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored, and path1 and the preview keep
        // their values.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            try {
                val returnUri = data!!.data
                // If no URI comes back or PathUtil returns null, path1 stays empty.
                path1 = returnUri?.let { PathUtil().getPath(ctx!!, it) } ?: ""
                // The bitmap is used only for the on-screen preview. The request uses path1.
                bmp1 = MediaStore.Images.Media.getBitmap(contentResolver, returnUri)
                binding!!.profileimage1.setImageBitmap(bmp1)
                // Shows the preview and hides the default placeholder text.
                binding!!.profileimage1.visibility = View.VISIBLE
                binding!!.deftxt1.visibility = View.GONE

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
