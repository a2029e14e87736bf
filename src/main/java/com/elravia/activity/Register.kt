/*
 * Runs the sign-up screen. It checks the form fields in order and, once they pass and a connection
 * exists, sends them through UtilMethods.userRegister. Typing a sponsor id runs a separate
 * UtilMethods.checkSponsor lookup that shows the sponsor's name under the field. Both calls answer
 * through MCallBackResponse: code 200 is parsed from JSON with Gson, and other codes clear stored
 * preferences with Util.removePref, open a new activity and finish this one. The Back key and the
 * login link both open Login and finish this screen.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elravia.R
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityRegisterBinding
import com.elravia.helperclass.ActivityExtensions
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.RegisterResponse
import com.elravia.model.SponsorCheckResponse
import com.elravia.utility.Util
import java.net.HttpURLConnection

class Register : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityRegisterBinding
    /**
     * Set to the activity itself in onCreate, before any listener is attached, so the click
     * handlers and network callbacks can use it.
     */
    private lateinit var ctx: Context
    private var intent: Intent? = null
    private var bm: HashMap<String, String>? = null
    private var dialogBuilder: AlertDialog? = null
    private var stateList = ArrayList<HashMap<String, String>>()
    private var state_name = ""
    private var state_id = ""

    private var typeList = ArrayList<HashMap<String, String>>()
    private var type_id = ""
    private var type_name = ""


    private var categoryList = ArrayList<HashMap<String, String>>()
    private var cat_id = ""
    private var cat_name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ctx = this

        binding.submit.setOnClickListener(this)
        binding.login.setOnClickListener(this)
        binding.sponsor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Look up the sponsor once a full nine-character id has been entered
            override fun afterTextChanged(s: Editable?) {
                // Any other length hides the sponsor name, so a stale name is not left showing.
                // This includes 0, 8 and 10, so typing a tenth character hides the name without a
                // new lookup. Deleting back to nine characters runs the lookup again.
                if (s!!.length == 9) {
                    checkNumber()
                } else {
                    binding.sponsorDetails.visibility = View.GONE
                }
            }

        })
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
     * After the default back handling, Login is started and this screen is finished, so Back leads
     * to Login rather than to whatever was under this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(ctx, Login::class.java))
        finish()
    }

    override fun onClick(v: View?) {
        // Views are compared by identity, and only submit and login have this activity as their
        // click listener.
        if (v == binding.submit) {
            validateForm()

        } else if (v == binding.login) {
            startActivity(Intent(ctx, Login::class.java))
            finish()
        }
    }

    /**
     * Fields are checked in order, and the first failure gets focus and an error and stops the
     * rest. Email and sponsor are not required here, and the confirmation must match the password.
     */
    private fun validateForm() {
        // Any exception during validation is only logged, and the form stays as it was.
        try {
            if (binding.name.text.toString().isEmpty()) {
                binding.name.requestFocus()
                binding.name.error = resources.getString(R.string.name_error)
            } else if (!ActivityExtensions.isValidMobile(binding.number.text.toString())) {
                binding.number.requestFocus()
                binding.number.error = resources.getString(R.string.phone_error)
            } else if (binding.password.text.toString().isEmpty()) {
                binding.password.requestFocus()
                binding.password.error = resources.getString(R.string.pass_error)
            } else if (binding.passwordCon.text.toString().isEmpty()) {
                binding.passwordCon.requestFocus()
                binding.passwordCon.error = resources.getString(R.string.con_pass_error)
            } else if (binding.passwordCon.text.toString() != binding.password.text.toString()) {
                binding.passwordCon.requestFocus()
                binding.passwordCon.error = resources.getString(R.string.pass_not_matched)
            } else if (binding.address.text.toString().isEmpty()) {
                binding.address.requestFocus()
                binding.address.error = resources.getString(R.string.address_error)
            } else {
                // Without a connection, only a toast is shown and nothing is sent.
                if (Util().internet_check(ctx)) {

                    doRegister()
                } else {
                    Util().showToast(ctx, resources.getString(R.string.check_internet))
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doRegister() {
        try {
            // The arguments are positional, so their order must match userRegister's parameters.
            // The sponsor text fills the first two, and email and sponsor may be empty strings
            // because validateForm does not require them.
            UtilMethods.userRegister(
                ctx,
                binding.sponsor.text.toString().trim(),
                binding.sponsor.text.toString().trim(),
                binding.name.text.toString().trim(),
                binding.email.text.toString().trim(),
                binding.number.text.toString().trim(),
                binding.password.text.toString().trim(),
                binding.address.text.toString().trim(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, response_code: Int) {
                        // The HTTP-style code chooses the branch, and only 200 has its body
                        // parsed.
                        when (response_code) {
                            200 -> {
                                val response =
                                    Gson().fromJson(message, RegisterResponse::class.java)
                                // The server's message is shown whether or not success is true.
                                // When it is false, the user stays on the filled-in form to
                                // correct it.
                                Util().showToast(ctx, response.message)
                                if (response.success) {
                                    val intent =
                                        Intent(applicationContext, Login::class.java)
                                    startActivity(intent)
                                    finish()

                                }
                            }
                            // On 401, stored preferences are cleared and a fresh Register screen
                            // replaces this one, which empties the form.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                Util().removePref(ctx)

                                val intent =
                                    Intent(applicationContext, Register::class.java)
                                startActivity(intent)
                                finish()

                            }
                            else -> {
                                // Any other code also clears preferences and reopens Register.
                                // Here NEW_TASK together with CLEAR_TASK empties the task, so only
                                // the new Register remains and Back from it goes to Login.
                                Util().removePref(ctx)
                                val intent =
                                    Intent(applicationContext, Register::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        // The failure text is shown as a toast and the form keeps its contents, so
                        // the user can submit again.
                        Util().showToast(ctx, from)
                    }
                })


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun checkNumber() {
        // The name is hidden before the request, so it becomes visible only after a 200 reply
        // whose success flag is true.
        binding.sponsorDetails.visibility = View.GONE
        try {
            UtilMethods.checkSponsor(
                ctx,
                binding.sponsor.text.toString().trim(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, response_code: Int) {
                        when (response_code) {
                            200 -> {
                                val response =
                                    Gson().fromJson(message, SponsorCheckResponse::class.java)

                                if (response.success) {
                                    // A 200 reply with success false leaves the name hidden, with
                                    // no message shown to the user.
                                    binding.sponsorDetails.text = response.data.name.toString()
                                    binding.sponsorDetails.visibility = View.VISIBLE

                                }

                            }
                            // Unlike registration, an auth failure during the sponsor lookup
                            // clears preferences and sends the user to Login in a cleared task,
                            // and the registration form is lost.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                Util().removePref(ctx)

                                val intent =
                                    Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()

                            }
                            else -> {
                                // Every other non-200 code is handled the same way as 401,
                                // including server errors.
                                Util().removePref(ctx)
                                val intent =
                                    Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // The match ignores case, so "Authentication Failed" also clears
                        // preferences and opens Login. Any other failure text only shows the
                        // toast.
                        if (from.contains("authentication failed", true)) {
                            Util().removePref(ctx)
                            val intent =
                                Intent(applicationContext, Login::class.java)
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
