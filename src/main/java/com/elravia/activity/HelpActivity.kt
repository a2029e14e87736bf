/*
 * Help screen with back and submit buttons. Back closes the activity, and submit calls postQuery,
 * whose body is empty. helpReport is registered with the same listener, but onClick handles only
 * back and submit, so its taps take neither branch.
 */
package com.elravia.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.elravia.databinding.ActivityHelpBinding

import java.util.Calendar
import java.util.Date

class HelpActivity : AppCompatActivity(), View.OnClickListener {
    private var binding: ActivityHelpBinding? = null
    private var ctx: Context? = null

    /**
     * Moves the current time back by daysAgo days through Calendar. With 7 you get the same time
     * of day one week earlier; a negative value gives a date in the future.
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.getRoot())

        ctx = this

        binding!!.back.setOnClickListener(this);
        binding!!.submit.setOnClickListener(this);
        binding!!.helpReport.setOnClickListener(this);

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
     * The checks use identity (===), so only the exact bound view objects match.
     */
    override fun onClick(v: View) {
        if (v === binding!!.back) {
            onBackPressed()
        }else if (v === binding!!.submit) {
            postQuery()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun postQuery() {
    }
}
