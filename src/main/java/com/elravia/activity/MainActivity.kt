/*
 * Acts as a splash screen that, on creation, starts two independent requests: one fetches the
 * Firebase Messaging token and one checks the installed version code with the server. The token is
 * posted back only when the stored login flag is "1". Navigation happens only after a successful
 * version check, which after a two-second delay sends a logged-in user to Home and everyone else
 * to Login. Any other version outcome leaves this screen open, possibly with the Play Store
 * opened.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityMainBinding
import com.elravia.helperclass.ActivityExtensions
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util
import java.net.HttpURLConnection

class MainActivity : AppCompatActivity() {
    lateinit var ctx: Context
    /**
     * The delay in milliseconds that launchMain waits before leaving the splash screen.
     */
    private var SPLASH_DURATION = 2000
    var binding: ActivityMainBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ctx = this
        firebaseToken()
        versionContrl()
    }

    private fun firebaseToken() {
        try {
            // The listener runs asynchronously, so the token may arrive before or after the
            // version check finishes. A failed task is dropped silently.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                Util().showLog("token $token")
                if(Util().getLogin(ctx).equals("1"))
                    postToken(token)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun postToken(token:String?) {
        try {
            // Sends the stored auth token from Util().getToken along with the messaging token; a
            // null token is sent as the text "null" because of toString. The success reply is
            // ignored.
            UtilMethods.postToken(ctx,Util().getToken(ctx),token.toString(), object : MCallBackResponse {
                override fun success(from: String, message: String, responsecode: Int) {
                }


                override fun fail(message: String) {
                    Util().showToast(ctx, message)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding keeps the activity from holding its views after destruction.
        binding=null
    }

    private fun launchMain() {
        try {
            // The routing runs on the main looper after SPLASH_DURATION, 2000 ms, and each branch
            // finishes this activity so Back cannot return to the splash.
            Handler(Looper.getMainLooper()).postDelayed({
                if(Util().getLogin(ctx).equals("1")){
                    startActivity(Intent(ctx, Home::class.java))
                    finish()
                }else{
                    startActivity(Intent(ctx, Login::class.java))
                    finish()
                }
            }, SPLASH_DURATION.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun versionContrl() {
        try {
            UtilMethods.checkVersion(ctx, ActivityExtensions.getAppVersionCode(ctx).toString(), object : MCallBackResponse {
                override fun success(from: String, message: String, responsecode: Int) {
                    // The body is parsed before the status is checked. Only a 200 reply is acted
                    // on; other codes neither navigate nor show anything.
                    val lr = Gson().fromJson(message, VersionResponse::class.java)
                    if (responsecode == HttpURLConnection.HTTP_OK) {
                        if (lr.success) {
                            // "00" is the only error code that continues. Any other code shows the
                            // message and opens the Play Store without navigating.
                            if (lr.errorcode == "00") {
                                launchMain()
                            } else {
                               Util().showToast(ctx, lr.message)
                                ActivityExtensions.openPlayStore(ctx)
                            }
                        } else
                          Util().showToast(ctx, lr.message)
                    }
                }

                override fun fail(message: String) {
                  // A failed request only shows a toast, so the user stays on the splash screen.
                  Util().showToast(ctx, message)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
