/*
 * Shows the user's stored bank account details and lets them submit changes. onCreate fills the
 * holder, account number and IFSC fields from saved user data, and the saved bank status decides
 * whether the edit button and status message appear. Tapping edit runs validateForm, which calls
 * doEdit only when every required field is filled and the device is online; doEdit sends the
 * values through UtilMethods.updateBank and closes the screen on a successful reply. onResume
 * walks the form so that touching outside a text field hides the keyboard.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityAddBankBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util

class AddBank : AppCompatActivity(), View.OnClickListener {

	private lateinit var binding: ActivityAddBankBinding
	private var intent: Intent? = null
	private lateinit var ctx: Context

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityAddBankBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// This must be set before populateData runs, because populateData reads user data through
		// ctx and would fail on the uninitialised lateinit.
		ctx = this

		populateData()
		binding.editAccount.setOnClickListener(this)
		binding.back.setOnClickListener(this)

		// Status A or P hides the edit button, so approved or pending details cannot be
		// resubmitted. R keeps the button and shows the message. Any other value, including a
		// missing key, shows the button and hides the message.
		if (Util().getUserData(ctx)[Constant.bank_status] == "A") {
			binding.msg.text = "Status : Approved"
			binding.editAccount.visibility = View.GONE
			binding.msg.visibility = View.VISIBLE
		} else if (Util().getUserData(ctx)[Constant.bank_status] == "P") {
			binding.msg.text = "Status : Pending"
			binding.editAccount.visibility = View.GONE
			binding.msg.visibility = View.VISIBLE
		} else if (Util().getUserData(ctx)[Constant.bank_status] == "R") {
			binding.msg.text = "Status : Rejected"
			binding.editAccount.visibility = View.VISIBLE
			binding.msg.visibility = View.VISIBLE
		} else {
			binding.msg.text = ""
			binding.editAccount.visibility = View.VISIBLE
			binding.msg.visibility = View.GONE
		}
	}

	/**
	 * Each of the three keys is handled the same way: a missing value or the literal text "null"
	 * gives an empty field, and anything else is copied in as is. Exceptions are printed rather
	 * than thrown, so the screen still opens if reading fails.
	 */
	private fun populateData() {
		try {
			if (Util().getUserData(ctx)[Constant.ac_holder] != null) {
				if (Util().getUserData(ctx)[Constant.ac_holder] != "null") {
					binding.accountHolder.text = Editable.Factory.getInstance()
						.newEditable(Util().getUserData(ctx)[Constant.ac_holder])
				} else {
					binding.accountHolder.text = Editable.Factory.getInstance().newEditable("")
				}
			} else {
				binding.accountHolder.text = Editable.Factory.getInstance().newEditable("")
			}

			if (Util().getUserData(ctx)[Constant.ac_number] != null) {
				if (Util().getUserData(ctx)[Constant.ac_number] != "null") {
					binding.accountNo.text = Editable.Factory.getInstance()
						.newEditable(Util().getUserData(ctx)[Constant.ac_number])
				} else {
					binding.accountNo.text = Editable.Factory.getInstance().newEditable("")
				}
			} else {
				binding.accountNo.text = Editable.Factory.getInstance().newEditable("")
			}

			if (Util().getUserData(ctx)[Constant.ifsc] != null) {
				if (Util().getUserData(ctx)[Constant.ifsc] != "null") {
					binding.ifscCode.text = Editable.Factory.getInstance()
						.newEditable(Util().getUserData(ctx)[Constant.ifsc])
				} else {
					binding.ifscCode.text = Editable.Factory.getInstance().newEditable("")
				}
			} else {
				binding.ifscCode.text = Editable.Factory.getInstance().newEditable("")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onResume() {
		super.onResume()
		// Listeners are attached again on each resume, starting from the view with id form.
		setupUI(findViewById(R.id.form))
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

	override fun onClick(view: View?) {
		if (view == binding.editAccount) {
			validateForm()
		} else if (view == binding.back) {
			onBackPressed()
		}
	}

	/**
	 * Fields are checked in order: holder, account number, then IFSC. Only the first empty one
	 * gets focus and an error. For example, with the holder filled and the account number empty,
	 * only the account field is flagged and IFSC is not checked. The bank name is sent but never
	 * checked.
	 */
	private fun validateForm() {
		try {
			if (binding.accountHolder.text.toString().isEmpty()) {
				binding.accountHolder.requestFocus()
				binding.accountHolder.error = resources.getString(R.string.holdername_error)
			} else if (binding.accountNo.text.toString().isEmpty()) {
				binding.accountNo.requestFocus()
				binding.accountNo.error = resources.getString(R.string.account_error)
			} else if (binding.ifscCode.text.toString().isEmpty()) {
				binding.ifscCode.requestFocus()
				binding.ifscCode.error = resources.getString(R.string.ifsc_code_error)
			} else {
				if (Util().internet_check(ctx)) {
					doEdit()
				} else
					Util().showToast(ctx, resources.getString(R.string.check_internet))
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun doEdit() {
		try {
			val token = Util().getToken(ctx)
			val bankName = binding.bankName.text.toString()
			val accountHolder = binding.accountHolder.text.toString()
			val accountNo = binding.accountNo.text.toString()
			val ifscCode = binding.ifscCode.text.toString()

			UtilMethods.updateBank(ctx, token, bankName, accountHolder, accountNo, ifscCode, object: MCallBackResponse {
				// The reply body is parsed as a VersionResponse and its message is always shown.
				// The screen closes only when code is 200 and success is true, so 200 with success
				// false keeps the form open.
				override fun success(from: String, message: String, code: Int) {
					val response = Gson().fromJson<VersionResponse>(message, VersionResponse::class.java)
					Util().showToast(ctx, response.message)
					if (code == 200 && response.success) finish()
				}

				override fun fail(msg: String) {
					Util().showToast(ctx, msg)
				}
			})
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun hideSoftKeyboard() {
		// With no focused view there is no window token to pass, so nothing happens.
		if (currentFocus != null) {
			val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
			inputMethodManager!!.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
		}
	}

	fun setupUI(view: View) {
		// Set up touch listener for non-text box views to hide keyboard.
		if (view !is EditText) {
			view.setOnTouchListener { v: View?, event: MotionEvent? ->
				hideSoftKeyboard()
				// Returning false leaves the touch unconsumed, so clicks and scrolling on these
				// views still work.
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
}
