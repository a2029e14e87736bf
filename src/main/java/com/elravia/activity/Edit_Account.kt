/*
 * Shows a form prefilled from the stored user data and sends an edited name and address to the
 * server. onCreate inflates the binding, fills the fields and wires the two buttons. The save
 * button runs validateForm, which needs a non-empty name and a live connection before doEdit calls
 * UtilMethods.updateProfile with the stored token. On success the reply is parsed as a
 * VersionResponse, its message is shown and the screen closes; on failure the message is only
 * shown. Each resume also walks the form's view tree so that touching anything but a text field
 * hides the keyboard.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import com.elravia.databinding.ActivityEditAccountBinding
import com.elravia.helperclass.ActivityExtensions.Companion.toCamelCase
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util

class Edit_Account : AppCompatActivity(), View.OnClickListener {

    /**
     * Created in onCreate before any other member reads it.
     */
    private lateinit var binding: ActivityEditAccountBinding
    private lateinit var ctx:Context
    private var intent: Intent?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before populateData, which passes ctx to Util to read the stored profile.
        ctx = this
        populateData()
        binding.editAccount.setOnClickListener(this)
        binding.back.setOnClickListener(this)
    }

    private fun populateData() {
        try {
            // The name is camel-cased before display, while email and address are shown as stored.
            // Any exception while reading leaves the fields as they are and is only logged.
            binding.name.setText(Editable.Factory.getInstance().newEditable(toCamelCase(Util().getUserData(ctx)[Constant.name].toString())))
            binding.email.setText(Editable.Factory.getInstance().newEditable(Util().getUserData(ctx)[Constant.email]))
            binding.address.setText(Editable.Factory.getInstance().newEditable(Util().getUserData(ctx)[Constant.address]))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        //setup touch listener if not an editText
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
        // Identity checks on the bound views pick the action, and clicks from any other view do
        // nothing.
        if (view === binding.editAccount) {
            validateForm()
        }else if (view === binding.back) {
            onBackPressed()
        }
    }

    private fun validateForm() {
        try
        {
            // Only the name is required; email and address may be left empty.
            if (binding.name.text.toString().isEmpty()) {
                binding.name.requestFocus()
                binding.name.error = (resources.getString(R.string.name_error))

            } else {
                if (Util().internet_check(ctx)) {
                    doEdit()
                } else {
                    Util().showToast(ctx, (resources.getString(R.string.check_internet)))
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun doEdit() {
        try
        {
            // The email field is shown but not sent; only the name and address go with the token.
            UtilMethods.updateProfile(ctx, Util().getToken(ctx),
                binding.name.text.toString(),
                binding.address.text.toString(), object : MCallBackResponse{

                    override fun success(from: String, message: String, code: Int) {

                        // The reply is parsed whatever code came back, and the screen closes after
                        // every success callback.
                        var response: VersionResponse = Gson().fromJson(message, VersionResponse::class.java)
                        Util().showToast(ctx, response.message)
                        finish()
                    }

                    override fun fail(msg: String) {
                        Util().showToast(ctx, msg)
                    }
                })

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * `Hide Keyboard`
     */
    fun hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token is taken from the focused
        // view.
        currentFocus?.let {
            val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     *  setup touch listener that hides the keyboard on every view that is not an editText
     */
    fun setupUI(view:View){
        if(view !is EditText){
            // Returns false so the touch is not consumed and the view still handles it as usual.
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }
        //if a viewGroup then we need to loop  through its children
        if(view is ViewGroup){
            for(i in 0 until view.childCount){
                val innerView = view.getChildAt(i)
                // Recursion reaches nested groups, so every non-EditText view at any depth gets
                // the listener.
                setupUI(innerView)
            }
        }
    }
}
