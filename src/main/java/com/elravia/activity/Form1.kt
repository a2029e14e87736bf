/*
 * Lets the user request a payout from their earned balance and previews the deductions as they
 * type. onCreate wires the buttons, shows the stored earn balance and starts getConfig, which
 * loads the admin and TDS percentages into admin and tds. Until that reply arrives both stay 0.0,
 * so no charge is deducted in the preview. A TextWatcher on the amount recomputes the admin
 * charge, TDS and payable amount on each edit. Submit runs validateForm, which needs a positive
 * amount, a message and a connection, and then callApi posts the payout and routes to Home on
 * success or to Login after clearing preferences on a non-200 code or an authentication failure.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityForm1Binding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ConfigResponse
import com.elravia.utility.Util
import java.math.BigDecimal
import java.math.RoundingMode

class Form1 : AppCompatActivity(), View.OnClickListener {

    private var binding: ActivityForm1Binding? = null
    private lateinit var ctx :Context
    /**
     * Admin charge as a percent of the amount; 0.0 until getConfig succeeds.
     */
    private  var admin: Double = 0.0
    /**
     * TDS as a percent, applied to what is left after the admin charge.
     */
    private  var tds: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForm1Binding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ctx = this
        binding!!.submit.setOnClickListener(this)
        binding!!.back.setOnClickListener(this)

        getConfig()

        // The balance comes from stored user data read once in onCreate.
        binding!!.balance.setText((resources.getString(R.string.wallet_balance))+" "+(resources.getString(R.string.currency))+" "+ Util().getUserData(ctx)[Constant.earnbalance].toString())

        binding!!.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding!!.amount.text.toString().length>0){
                    // Text that does not parse counts as 0.0 and, like zero or negative amounts,
                    // clears the three result fields.
                    if ((binding!!.amount.text.toString().toDoubleOrNull() ?: 0.0)>0){
                        // The admin charge is admin percent of the full amount, and TDS is tds
                        // percent of what remains, so the two compound. With admin 10, tds 5 and
                        // amount 1000: adminchrg 100, tdschrg 0.05 × 900 = 45, payable 855.
                        var adminchrg =  ((admin/100.0) * (binding!!.amount.text.toString().toDouble()))
                        var tdschrg =  ((tds/100.0) * (binding!!.amount.text.toString().toDouble() -adminchrg))

                        var payable = (binding!!.amount.text.toString().toDouble() - adminchrg - tdschrg)
                        // Shown to two decimals with HALF_EVEN rounding; BigDecimal(double) keeps
                        // the exact binary value of the double, so ties are judged on that value.
                        binding!!.admin!!.setText (Editable.Factory.getInstance().newEditable(BigDecimal(adminchrg).setScale(2, RoundingMode.HALF_EVEN).toString()))
                        binding!!.tds!!.setText (Editable.Factory.getInstance().newEditable(BigDecimal(tdschrg).setScale(2, RoundingMode.HALF_EVEN).toString()))
                        val bigDecimal = BigDecimal(payable).setScale(2, RoundingMode.HALF_EVEN)
                        binding!!.payableAmt.setText (Editable.Factory.getInstance().newEditable(bigDecimal.toString()))
                    }
                    else{
                        binding!!.admin!!.setText (Editable.Factory.getInstance().newEditable(""))
                        binding!!.tds!!.setText (Editable.Factory.getInstance().newEditable(""))
                        binding!!.payableAmt.setText (Editable.Factory.getInstance().newEditable(""))
                    }
                }
                else{
                    // An empty amount clears the previews too.
                    binding!!.admin!!.setText (Editable.Factory.getInstance().newEditable(""))
                    binding!!.tds!!.setText (Editable.Factory.getInstance().newEditable(""))
                    binding!!.payableAmt.setText (Editable.Factory.getInstance().newEditable(""))
                }

            }
            override fun afterTextChanged(s: Editable?) {}
        })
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
        // Dropping the binding lets the views be collected after the activity is destroyed.
        if (binding != null) {
            binding = null // removing the binding reference from the activity
        }
    }

    override fun onClick(view: View?) {
        if (view === binding!!.submit) {
            validateForm()
        }else if (view === binding!!.back) {
            onBackPressed()
        }
    }

    private fun validateForm() {
        try {
            if (binding!!.amount.text.toString().length==0 || binding!!.amount.text.toString().toDouble()<=0) {
                binding!!.amount.requestFocus()
                binding!!.amount.error = (resources.getString(R.string.amount_error))
            } else {
                if(binding!!.msg.text.toString().isEmpty()){
                    binding!!.msg.requestFocus()
                    binding!!.msg.error = (resources.getString(R.string.msg_error))
                }
                else{

                    if (Util().internet_check(ctx)) {
                        callApi()
                    } else {
                        Util().showToast(ctx, (resources.getString(R.string.check_internet)))
                    }
                }
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun callApi() {
        try
        {
            // The amount and message are trimmed before sending, and the typed amount is sent
            // rather than the computed payable value.
            UtilMethods.payout(ctx, Util().getToken(ctx), binding!!.amount.text.toString().trim(), binding!!.msg.text.toString().trim(), Constant.dopayouts, object :MCallBackResponse{
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                var response: VersionResponse = Gson().fromJson(message, VersionResponse::class.java)
                                Util().showToast(ctx, response.message)
                                // A 200 reply with success false only shows the message and keeps
                                // the form open.
                                if (response.success) {
                                    startActivity(Intent(ctx, Home::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                    finish()
                                }
                            }
                            // 401 and every other code clear preferences and restart at Login as a
                            // new task, clearing the back stack.
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // A case-insensitive match on the failure text is the only way a failed
                        // call triggers the same logout; other failures just show the message.
                        if (from.contains("authentication failed",true)){
                            Util().removePref(ctx)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }

                })

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun getConfig() {
        try
        {
            UtilMethods.getConfig(ctx, Constant.webconfig, object : MCallBackResponse{
                override fun success(from: String, message: String, code: Int) {
                    // The reply is parsed before the code is checked; on any code other than 200
                    // the percentages keep their previous values.
                    var response: ConfigResponse = Gson().fromJson(message, ConfigResponse::class.java)
                    if (code==200){
                        admin = response.data!!.websiteConfig!!.admincharge!!.toDouble()
                        tds = response.data!!.websiteConfig!!.tdscharge!!.toDouble()
                    }
                }

                override fun fail(from: String) {
                    // On failure admin and tds keep their prior values, which are 0.0 if no config
                    // has loaded, so the preview then deducts nothing.
                    Util().showToast(ctx, from)
                }

            })

        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
