/*
 * Lists the products of the package whose id arrives in the "id" extra, and upgrades to whichever
 * product the user taps. onCreate loads the list through UtilMethods.getPackageProducts. A tap
 * stores that product's id in pid and calls doUpgrade, which sends the package id and pid
 * together. A successful upgrade opens Home on a cleared task. A 401 or any other non-200 code,
 * and failure messages containing "authentication failed", clear stored preferences through
 * Util().removePref and start Login on a fresh task. The screen reuses the order-list layout with
 * its own title.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.SubscriptionProductAdapter
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderListBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.PackageProductResponse
import com.elravia.model.SelfSubscriptionResponse
import com.elravia.utility.Util
import java.util.ArrayList

class PackProd  : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderListBinding
    private lateinit var ctx: Context

    /**
     * Non-null products from the latest successful reply, replaced on each reload.
     */
    private var plist = ArrayList<PackageProductResponse.PackProductData>()
    /**
     * Id of the tapped product, set just before doUpgrade reads it.
     */
    private var pid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        binding.title.text = resources.getString(R.string.pack_prod)
        binding.back.setOnClickListener(this)
        getPackageProducts()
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
     * Default back handling followed by finish; the on-screen back view routes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View?) {
        if (v == binding.back) {
            onBackPressed()
        }
    }

    /**
     * Hides the keyboard only if some view has focus, using that view's window token; flags 0 adds
     * no extra conditions.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = ContextCompat.getSystemService(
                this, InputMethodManager::class.java
            )!!
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * Recursively attaches a keyboard-hiding touch listener to every view in the tree except
     * EditText, so a touch outside a text field closes the keyboard.
     */
    fun setupUI(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so the view still handles its own
                // clicks and scrolling.
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Children are visited depth-first, and each nested ViewGroup recurses further.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    private fun getPackageProducts() {
        try {
            // toString on a missing "id" extra sends the text "null" as the package id.
            UtilMethods.getPackageProducts(
                ctx, Util().getToken(ctx), intent.getStringExtra("id").toString(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // The body is parsed before the status code is checked, so this runs for
                        // any code passed to success.
                        val response = Gson().fromJson(message,
                            PackageProductResponse::class.java)
                        // Only a 200 reply with success true changes the list; every other case
                        // leaves the screen unchanged.
                        if (code == 200){
                            if (response.success){
                                if (plist.isNotEmpty()){
                                    plist.clear()
                                }
                                Util().showLog("" + response.data)
                                for (i in 0 until response.data.size) {
                                    if (response.data[i] != null) plist.add(response.data[i])
                                }
                                // An empty result leaves the list's visibility as it was and shows
                                // no empty-state view.
                                if (plist.size > 0) {
                                    binding.list.visibility = View.VISIBLE
                                    val mLayoutManager = GridLayoutManager(ctx, 1)
                                    binding.list.adapter = (SubscriptionProductAdapter(ctx, plist,  SubscriptionProductAdapter.OnClickListener { map ->
                                        pid = "" + map.id
                                        doUpgrade()
                                    }))
                                    binding.list.layoutManager = mLayoutManager
                                }
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // The match on the failure text ignores case; any other failure only shows
                        // the toast.
                        if (from.contains("authentication failed", true)){
                            Util().removePref(ctx)
                            val i = Intent(applicationContext, Login::class.java)
                            // NEW_TASK together with CLEAR_TASK drops the current task, so back
                            // cannot return to this screen from Login.
                            i.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                            finish()
                        }
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown while starting the request are only printed, and the list stays
            // empty.
            e.printStackTrace()
        }
    }

    private fun doUpgrade() {
        try {
            // Sends the same package id as the listing call, together with the chosen pid.
            UtilMethods.doUpgrade(
                ctx, Util().getToken(ctx), intent.getStringExtra("id").toString(),pid,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val response = Gson().fromJson(message,
                                    SelfSubscriptionResponse::class.java)
                                // A 200 reply whose success flag is false does nothing and shows
                                // no message.
                                if (response.success) {
                                    Util().showToast(ctx, response.message)
                                    startActivity(
                                        Intent(ctx, Home::class.java)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                    finish()
                                }
                            }
                            // A 401 removes stored preferences and starts Login on a fresh task.
                            401 -> {
                                Util().removePref(ctx)
                                val i = Intent(applicationContext, Login::class.java)
                                i.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(i)
                                finish()
                            }
                            else -> {
                                // Every code other than 200 and 401 takes the same path as 401.
                                Util().removePref(ctx)
                                val i = Intent(applicationContext, Login::class.java)
                                i.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(i)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // Same case-insensitive check as in the listing call's failure path.
                        if (from.contains("authentication failed", true)){
                            Util().removePref(ctx)
                            val i = Intent(applicationContext, Login::class.java)
                            i.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                            finish()
                        }
                    }
                })
        } catch (e: Exception) {
            // As in getPackageProducts, an exception here is only printed and the screen stays as
            // it was.
            e.printStackTrace()
        }
    }
}
