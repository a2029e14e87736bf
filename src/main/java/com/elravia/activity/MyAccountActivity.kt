/*
 * Shows the stored user's name, mobile and email, read from Util().getUserData, and offers
 * navigation to other screens. onCreate fills the fields before wiring the five click targets.
 * onClick picks the destination by comparing the clicked view with the binding's views.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elravia.config.Constant
import com.elravia.databinding.ActivityAccountBinding
import com.elravia.helperclass.ActivityExtensions
import com.elravia.utility.Util

class MyAccountActivity  : AppCompatActivity(), View.OnClickListener {
    private lateinit var ctx: Context
    private lateinit var binding: ActivityAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this@MyAccountActivity
       populatedata()
        binding.notification.setOnClickListener(this)
        binding.home.setOnClickListener(this)
        binding.menu.setOnClickListener(this)
        binding.editAccount.setOnClickListener(this)
        binding.book.setOnClickListener(this)
    }

     private fun populatedata(){
        try {
            // Each field reads getUserData again. A missing name entry reaches toCamelCase as the
            // text "null", because toString() on a null value yields that.
            binding.name.text=ActivityExtensions.toCamelCase(Util().getUserData(ctx)[Constant.name].toString())
            binding.mobile.text=Util().getUserData(ctx)[Constant.mobile]
            binding.email.text=Util().getUserData(ctx)[Constant.email]

        }catch (e:Exception){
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
    }



    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View) {
        if (v === binding.notification) {
            // The notification view acts as Back, which finishes this screen.
            onBackPressed()
        } else if (v === binding.home){
            // Only Home replaces this screen. Menu, book and edit-account open on top of it, so
            // Back returns here.
            val i = Intent(ctx, Home::class.java)
            startActivity(i)
            finish()
        } else if (v === binding.menu) {
            startActivity(Intent(ctx, NavigationActivity::class.java))
        } else if (v === binding.book) {
            val i = Intent(ctx, Form1::class.java)
            startActivity(i)
        }else if (v === binding.editAccount) {

            val i = Intent(ctx, Edit_Account::class.java)

            startActivity(i)

        }
    }
}
