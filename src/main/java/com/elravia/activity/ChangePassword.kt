/*
 * Lets the user change their password: tapping update runs validateForm, which checks the three
 * fields in a fixed order and, once every check passes, hands off to doEdit. doEdit sends the
 * trimmed field values and a token from Util to UtilMethods.changePassword, and its callback picks
 * the next screen by response code. Every code except 200 with a true success flag sends the user
 * to Login with the task cleared. onResume walks the form view tree so that touching outside a
 * text field hides the soft keyboard.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityChangepasswordBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util

class ChangePassword : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityChangepasswordBinding
    private lateinit var ctx: Context
    private var intent: Intent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated before setContentView and before the click
        // listeners below read binding.update and binding.back.
        binding = ActivityChangepasswordBinding.inflate(layoutInflater )
        setContentView(binding.root)

        ctx = this
        binding.update.setOnClickListener(this)
        binding.back.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and each pass replaces the touch listener already set on each
        // view rather than adding another one.
        setupUI(findViewById<View>(R.id.form))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back button in the layout also reaches this method, through onClick.
        finish()
    }

    override fun onClick(view: View) {
        // Views are compared by identity, so only these two exact bound views are handled.
        if (view === binding.update) {
            validateForm()
        } else if (view === binding.back) {
            onBackPressed()
        }
    }

    /**
     * The checks stop at the first failure, so only one field shows an error at a time. A value of
     * only spaces counts as filled here, although doEdit later trims it to an empty string.
     */
    private fun validateForm() {
        try {
            if (binding.oldPassword.getText().toString().length == 0) {
                binding.oldPassword.requestFocus()
                binding.oldPassword.error = resources.getString(R.string.name_error)
            } else if (binding.newPassword.getText().toString().length == 0) {
                binding.newPassword.requestFocus()
                binding.newPassword.error = resources.getString(R.string.name_error)
            } else if (binding.confirmPassword.getText().toString().length == 0) {
                binding.confirmPassword.requestFocus()
                binding.confirmPassword.error = resources.getString(R.string.name_error)
            } else if (binding.newPassword.getText().toString() != binding.confirmPassword.getText().toString()) {
                Util().showToast(ctx, resources.getString(R.string.pass_not_matched))
            } else if (Util().internet_check(ctx)) {
                doEdit()
            } else {
                Util().showToast(ctx, resources.getString(R.string.check_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doEdit() {
        try {
            val token: String = Util().getToken(ctx)
            // Trimming happens only here, after validation has already passed.
            val oldPassword: String =binding.oldPassword.getText().toString().trim()
            val newPassword: String =binding.newPassword.getText().toString().trim()
            val confNewPass: String =binding.confirmPassword.getText().toString().trim()
            UtilMethods.changePassword(ctx,
                token,
                oldPassword,
                newPassword,
                confNewPass,
                object : MCallBackResponse {
                    // Only code 200 parses message as JSON into a VersionResponse. The other
                    // branches ignore message.
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val res: VersionResponse =
                                    Gson().fromJson<VersionResponse>(
                                        message,
                                        VersionResponse::class.java
                                    )
                                Util().showToast(ctx, res.message)
                                // The comparison with true means a null success keeps the user on
                                // this screen, with only the toast shown.
                                if (res.success==true) {
                                    Util().removePref(ctx)
                                    val intent = Intent(applicationContext, Login::class.java)
                                    // NEW_TASK together with CLEAR_TASK leaves Login as the only
                                    // activity in the task. finish then closes this screen as
                                    // well.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                }
                            }
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                // Any other code, for example 500, takes the same path as 401, and
                                // no toast is shown.
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        // On failure the user stays on the form, and the typed passwords are kept.
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun hideSoftKeyboard() {
        // Nothing is hidden unless some view holds focus, since the window token comes from that
        // view.
        if (currentFocus != null) {
            val inputMethodManager = ContextCompat.getSystemService(
                this,
                InputMethodManager::class.java
            )!!
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    // Hides the keyboard when any non-text view in the tree is touched
    fun setupUI(view: View) {
        // EditTexts are skipped so that touching them can still bring up the keyboard. The
        // listener returns false, so the touch still reaches the view's own handling.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }
        if (view is ViewGroup) {
            // This recursion covers every descendant of the form, depth first, so nested layouts
            // get the same listener.
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
}
