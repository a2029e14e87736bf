/*
 * Collects a user ID and password, checks them locally, then sends them through
 * UtilMethods.userLogin and routes on the reply. Clicks from the three buttons all land in
 * onClick, which either validates the form, leaves for Register, or does nothing. A valid form
 * reaches the network only when Util reports a connection. The MCallBackResponse callback then
 * parses a LoginResponse and either stores the token pair and opens Home, shows the server
 * message, or calls removePref and restarts this screen.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elravia.R
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityLoginBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.LoginResponse
import com.elravia.utility.Util
import java.net.HttpURLConnection

class Login : AppCompatActivity(), View.OnClickListener {
    private var intent: Intent? = null
    private lateinit var ctx: Context
    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this@Login
        binding.login.setOnClickListener(this)
        binding.register1.setOnClickListener(this)
        binding.forget.setOnClickListener(this)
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
        // finishAffinity closes every activity in this task, so Back from the login screen leaves
        // the app instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onClick(v: View) {
        if (v === binding.login) {
            validateForm()
        } else if (v === binding.register1) {
            // NEW_TASK together with CLEAR_TASK starts Register in a fresh task and drops the
            // existing back stack, so Back from Register cannot return here.
            startActivity(Intent(ctx, Register::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)!!)
            finish()
        } else if (v === binding.forget) {
        }
    }




    private fun validateForm() {
        try {
            // The checks run in order, so only the first empty field gets focus and an error. Only
            // a completely empty field fails here, because trimming happens later in doLogin.
            if (binding.number.text.toString().length == 0) {
                binding.number.requestFocus()
                binding.number.error = resources.getString(R.string.uid_error)
            } else if (binding.password.text.toString().length == 0) {
                binding.password.requestFocus()
                binding.password.error = resources.getString(R.string.pass_error)
            } else {
                // With no connection the user sees only a toast and no request is sent.
                if (Util().internet_check(ctx)) {
                    doLogin()
                } else {
                    Util().showToast(ctx, resources.getString(R.string.check_internet))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun doLogin() {
        try {
            UtilMethods.userLogin(ctx,binding.number.text.toString().trim(),binding.password.text.toString().trim(), object : MCallBackResponse {
                override fun success(from: String, message: String, responsecode: Int) {
                    when (responsecode) {
                        HttpURLConnection.HTTP_OK -> {
                            val lr = Gson().fromJson(message, LoginResponse::class.java)
                            // A 200 reply can still carry success false; the user then sees
                            // lr.message and stays on this screen.
                            if (lr.success) {
                                val tokenType = lr.data?.token_type
                                val accessToken = lr.data?.access_token
                                // The token is saved only when both the type and the access token
                                // are present, but Home is opened either way.
                                if (tokenType != null && accessToken != null) {
                                    Util().setToken(ctx, tokenType, accessToken)
                                }
                                startActivity(Intent(ctx, Home::class.java))
                                finish()
                            } else {
                                Util().showToast(ctx, lr.message)
                            }
                        }
                        // A 401 and every other non-200 status take the same path: removePref
                        // runs, then a new Login instance replaces this one.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            Util().removePref(ctx)
                            val intent = Intent(applicationContext, Login::class.java)
                            startActivity(intent)
                            finish()
                        }
                        else -> {
                            Util().removePref(ctx)
                            val intent = Intent(applicationContext, Login::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun fail(message: String) {
                    // A failed request only shows the message; the form keeps its input for
                    // another try.
                    Util().showToast(ctx, message)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
