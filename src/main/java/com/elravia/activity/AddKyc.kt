/*
 * Shows a KYC form with two ID number fields prefilled from stored user data, lets the user attach
 * two images from the system picker, and sends the numbers and image paths through
 * UtilMethods.addKyc. onCreate fills the fields and sets the status banner from the stored
 * kyc_status. Clicks go through onClick either to validateForm and then addKyc, or to permission
 * and then openImagePicker. Picked images come back in onActivityResult under request codes 1000
 * and 1001, which set the path1 and path2 values that addKyc later sends. The server result
 * decides whether the user goes to Home or is sent to Login with stored preferences cleared.
 */
package com.elravia.activity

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
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityKycBinding
import com.elravia.helperclass.PathUtil
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util
import java.util.Calendar
import java.util.HashMap

/**
 * The activity is its own click listener, so onClick tells the buttons apart by comparing the
 * clicked view with the binding's views by identity.
 */
class AddKyc : AppCompatActivity(), View.OnClickListener {
    /**
     * Nulled in onDestroy; every use below goes through !!, so any access after destruction
     * throws.
     */
    private var binding: ActivityKycBinding? = null
    private var ctx: Context? = null
    /**
     * Request code passed with every permission request; nothing here reassigns it, so it stays 0.
     */
    private var PERMISSION_ALL: Int=0
    private var request_user_ary: ArrayList<HashMap<String, String>>? = null
    private var payment_mode_ary: ArrayList<HashMap<String, String>>? = null
    private val calendar: Calendar = Calendar.getInstance()
    private var requestUser = ""
    private var paymentMode = ""
    private var tdate = ""
    private var bankid = ""
    private var bm: HashMap<String, String>? = null
    private var bmp1: Bitmap? = null
    private var bmp2: Bitmap? = null
    /**
     * File paths resolved from the picked images; they stay empty until a pick resolves a path,
     * and addKyc sends them as they are, so a submit without picks sends empty strings.
     */
    private var path1 = ""
    private var path2 = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ctx = this@AddKyc

        // A stored value that is missing or is the literal text "null" is shown as an empty field
        // instead; each check reads the user data again through a new Util.
        if(Util().getUserData(ctx!!)[Constant.adhar_no]!=null && Util().getUserData(ctx!!)[Constant.adhar_no]!="null")
        {
            binding!!.aadhar.setText(Editable.Factory.getInstance().newEditable(Util().getUserData(ctx!!)[Constant.adhar_no]))
        } else {
            binding!!.aadhar.setText(Editable.Factory.getInstance().newEditable(""))
        }

        if(Util().getUserData(ctx!!)[Constant.pan_no]!=null && Util().getUserData(ctx!!)[Constant.pan_no]!="null")
        {
            binding!!.pan.setText(Editable.Factory.getInstance().newEditable(Util().getUserData(ctx!!)[Constant.pan_no]))
        } else {
            binding!!.pan.setText(Editable.Factory.getInstance().newEditable(""))
        }

        binding!!.back.setOnClickListener(this)
        binding!!.submit.setOnClickListener(this)
        binding!!.imageclick1.setOnClickListener(this)
        binding!!.imageclick2.setOnClickListener(this)

        // "A" and "P" hide submit and show the banner, so an approved or pending KYC cannot be
        // sent again; "R" and any other value, including a missing one, show submit and hide the
        // banner.
        if(Util().getUserData(ctx!!)[Constant.kyc_status]=="A")
        {
            binding!!.msg.text="Status : Approved"
            binding!!.submit.visibility=View.GONE
            binding!!.msg.visibility=View.VISIBLE
        }
        else if(Util().getUserData(ctx!!)[Constant.kyc_status]=="P")
        {
            binding!!.msg.text="Status : Pending"
            binding!!.submit.visibility=View.GONE
            binding!!.msg.visibility=View.VISIBLE
        }
        else if(Util().getUserData(ctx!!)[Constant.kyc_status]=="R")
        {
            binding!!.msg.text="Status : Rejected"
            binding!!.submit.visibility=View.VISIBLE
            binding!!.msg.visibility=View.GONE
        }
        else{
            binding!!.msg.text=""
            binding!!.submit.visibility=View.VISIBLE
            binding!!.msg.visibility=View.GONE
        }

    }
    /**
     * Walks the view tree recursively; each non-EditText view gets a touch listener that hides the
     * keyboard and returns false, so the touch still reaches the view's own handling.
     */
    fun setupUI(view: View) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Acts only when some view has focus, because the window token is taken from the focused view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow((currentFocus)!!.windowToken, 0)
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
        if (binding != null) {
            binding = null
        }
    }

    /**
     * Any view other than these four is ignored.
     */
    override fun onClick(v: View) {
        if (v === binding!!.back) {
            onBackPressed()
        } else if (v === binding!!.submit) {
            hideSoftKeyboard()
            validateForm()

        } else if (v === binding!!.imageclick1) {
            permission("1")

        } else if (v === binding!!.imageclick2) {
            permission("2")

        }
    }
    /**
     * Checks pan before aadhar, so only the first empty field gets focus and an error per tap. The
     * length test counts spaces, so whitespace-only input passes here even though addKyc trims it
     * to empty. The request is sent only when the internet check passes; otherwise a toast is
     * shown.
     */
    private fun validateForm() {
        if (binding!!.pan.text.toString().length == 0) {
            binding!!.pan.requestFocus()
            binding!!.pan.error = resources.getString(R.string.pan_error)
        }
        else if (binding!!.aadhar.text.toString().length == 0) {
            binding!!.aadhar.requestFocus()
            binding!!.aadhar.error = resources.getString(R.string.aadhar_error)
        }
        else {
            if (Util().internet_check(ctx!!)) {
                addKyc()
            } else {
                Util().showToast(ctx,resources.getString(R.string.check_internet))
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    /**
     * Sends the trimmed field texts with both stored paths. Exceptions raised while making the
     * call are caught and only printed.
     */
    private fun addKyc() {
        try {
            UtilMethods.addKyc(
                ctx!!,
                Util().getToken(ctx!!),
                binding!!.pan.text.toString().trim(),
                binding!!.aadhar.text.toString().trim(),
                path1,
               path2,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // Only 200 is parsed as a VersionResponse. Its message is always toasted,
                        // and the user moves to Home only when success is true; with success false
                        // the form stays open. 401 and every other code clear stored preferences
                        // and go to Login.
                        when (code) {
                            200 -> {
                                val response: VersionResponse =
                                    Gson().fromJson(
                                        message,
                                        VersionResponse::class.java
                                    )
                                Util().showToast(
                                    ctx!!, response.message.toString()
                                )
                                if (response.success) {
                                    val intent = Intent(applicationContext, Home::class.java)
                                    // NEW_TASK with CLEAR_TASK empties the task before starting
                                    // Home, so Back cannot return to this form; finish also ends
                                    // this instance.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                }
                            }
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // The failure text is always toasted. The third argument makes the match
                    // ignore case, so for example "Authentication Failed" also clears preferences
                    // and sends the user to Login.
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        if (from.contains("authentication failed", true)) {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Asks for READ_MEDIA_IMAGES on Android 13 and later and READ_EXTERNAL_STORAGE before that,
     * plus INTERNET. If any of them is not held, only the request is made and the picker is not
     * opened in this call. Once all are held, a tap opens the picker directly.
     */
    private fun permission(flag: String) {
        val PERMISSIONS = arrayOf(
            // Only the read permission that this Android version can grant is asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES"
            else "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.INTERNET"
        )
        if (!Util().hasPermissions(
                this,
                PERMISSIONS
            )
        ) {
            ActivityCompat.requestPermissions(
                this, PERMISSIONS, PERMISSION_ALL
            )
        } else {
            openImagePicker(flag)
        }
    }
    /**
     * Copies results into a local map in order and stops at the first denied one. For example,
     * results [granted, denied] leave two entries, with i stopped at 1. The map is not used
     * anywhere else.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val PermissionsMap = HashMap<String, Int>()
        var i = 0
        for (permission in permissions) {
            // Initialize the map with permission name and granted result
            PermissionsMap[permission] = grantResults[i]
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied
                break  // No need to continue checking other permissions
            }
            i++
        }
    }

    /**
     * The picker starts only if some app can handle ACTION_GET_CONTENT for images. Flag "1" maps
     * to code 1000 and "2" to 1001; any other flag starts nothing.
     */
    private fun openImagePicker(flag: String) {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickerIntent.type = "image/*"
        if (pickerIntent.resolveActivity(packageManager) != null) {
            if (flag == "1") startActivityForResult(pickerIntent, 1000) else if (flag == "2") startActivityForResult(
                pickerIntent, 1001
            )
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the earlier path and preview as they were.
        if (resultCode == RESULT_OK) {
              when (requestCode) {
                1000 -> try {
                    // A null result intent throws here and is caught below, leaving the path and
                    // preview unchanged.
                    val returnUri = data!!.data
                    val imagePath = returnUri?.let { PathUtil().getPath(ctx!!, it) }
                    // When the URI or its resolved path is null, the stored path stays empty.
                    path1 = imagePath ?: ""
                    // The path is set before the bitmap loads, so if loading fails, path1 holds
                    // the new pick while the preview still shows the old state.
                    bmp1 = MediaStore.Images.Media.getBitmap(this@AddKyc.contentResolver, returnUri)
                    binding!!.profileimage1.setImageBitmap(bmp1)
                    binding!!.profileimage1.visibility = View.VISIBLE
                    binding!!.deftxt1.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                  // Same steps as code 1000, for the second image slot, path2 and its preview.
                  1001 -> try {
                      val returnUri = data!!.data
                      val imagePath = returnUri?.let { PathUtil().getPath(ctx!!, it) }
                      path2 = imagePath ?: ""
                      bmp2 = MediaStore.Images.Media.getBitmap(this@AddKyc.contentResolver, returnUri)
                      binding!!.profileimage2.setImageBitmap(bmp2)
                      binding!!.profileimage2.visibility = View.VISIBLE
                      binding!!.deftxt2.visibility = View.GONE
                  } catch (e: Exception) {
                      e.printStackTrace()
                  }

            }
        }
    }
}
