package com.elravia.helperclass

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import com.elravia.databinding.CustomDialogProgressBinding

/**
 * A modal dialog showing custom_dialog_progress while a request runs.
 */
class CustomProgressBar {
    private var dialog: Dialog? = null

    fun showProgress(context: Context?) {
        if (context == null) return
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(CustomDialogProgressBinding.inflate(LayoutInflater.from(context)).root)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.setCancelable(false)
        d.show()
        dialog = d
    }

    /**
     * Callable from any thread, more than once: the dismiss is posted to the main thread.
     */
    fun hideProgress() {
        Handler(Looper.getMainLooper()).post {
            if (dialog?.isShowing == true) dialog?.dismiss()
            dialog = null
        }
    }
}
