/*
 * Collects an address from six form fields and requires each to be non-empty, checked in screen
 * order. It then sends them with the token from Util().getToken to the Constant.add_address URL.
 * The server's reply comes back through an MCallBackResponse callback. A 200 reply is parsed into
 * VersionResponse and its message is shown; the screen closes only when success is true. Any other
 * status, and any call to fail, calls removePref and restarts the app at Login as a fresh task.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityAddAddressBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util

class AddAddress : AppCompatActivity() {
    /**
     * Set in onCreate before any click listener can run, so addAddress and the callbacks can use
     * it.
     */
    private lateinit var ctx: Context
    private lateinit var binding: ActivityAddAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this

        binding.back.setOnClickListener { onBackPressed() }

        // Validation stops at the first empty field, which alone gets focus and an error. For
        // example, with name filled and number blank, only number is flagged and address is not
        // checked. TextUtils.isEmpty tests length only, so a field of spaces passes.
        binding.proceed.setOnClickListener {
            if (TextUtils.isEmpty(binding.name.text.toString())) {
                binding.name.requestFocus()
                binding.name.error = resources.getString(R.string.name_error)
            } else if (TextUtils.isEmpty(binding.number.text.toString())) {
                binding.number.requestFocus()
                binding.number.error = resources.getString(R.string.mobilenumber_error)
            } else if (TextUtils.isEmpty(binding.address.text.toString())) {
                binding.address.requestFocus()
                binding.address.error = resources.getString(R.string.address_error)
            } else if (TextUtils.isEmpty(binding.pincode.text.toString())) {
                binding.pincode.requestFocus()
                binding.pincode.error = resources.getString(R.string.pincode_error)
            } else if (TextUtils.isEmpty(binding.state.text.toString())) {
                binding.state.requestFocus()
                binding.state.error = resources.getString(R.string.state_error)
            } else if (TextUtils.isEmpty(binding.country.text.toString())) {
                binding.country.requestFocus()
                binding.country.error = resources.getString(R.string.country_error)
            } else {
                addAddress()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }


    /**
     * The try only covers building and starting the request; a caught exception is printed and the
     * user sees no message.
     */
    private fun addAddress() {
        try {
            val token = Util().getToken(ctx)
            val url = Constant.add_address

            // The six field values are passed in the same order as the validation checks: name,
            // number, address, pincode, state, country.
            UtilMethods.addAddress(ctx,
                token, url,
                binding.name.text.toString(),
                binding.number.text.toString(),
                binding.address.text.toString(),
                binding.pincode.text.toString(),
                binding.state.text.toString(),
                binding.country.text.toString(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                // The body is expected to be JSON with message, errorcode and
                                // success; only message and success are read here.
                                val res = Gson().fromJson(
                                    message,
                                    VersionResponse::class.java
                                )
                                Util().showToast(
                                    applicationContext,
                                    res.message
                                )
                                // When success is false the screen stays open with the entered
                                // values, so the user can correct them and press proceed again.
                                if (res.success) {
                                    finish()
                                }
                            }
                            // This branch and the else branch do the same thing, so any status
                            // other than 200, such as 500, ends the session the same way as 401.
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(
                                    applicationContext,
                                    Login::class.java
                                )
                                // CLEAR_TASK together with NEW_TASK removes every activity in the
                                // task, so pressing back on Login cannot return here.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx)
                                val intent = Intent(
                                    applicationContext,
                                    Login::class.java
                                )
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // The string passed to fail is shown as the toast before the same sign-out and
                    // Login restart as a non-200 reply.
                    override fun fail(from: String) {
                        Util().showToast(
                            ctx,
                            from
                        )
                        Util().removePref(ctx)
                        val intent = Intent(
                            applicationContext,
                            Login::class.java
                        )
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
