/*
 * Shows a web page inside the app: the caller passes a "title" extra shown in the header and a
 * "url" extra that is loaded into a WebView with JavaScript and DOM storage turned on. The WebView
 * stays hidden behind a custom progress indicator until the nested client reports that the page
 * has finished. At that point the client hides several of the site's header and footer elements by
 * script, dismisses the indicator and reveals the view. The client also decides, for each
 * navigation, whether a link is opened by another app or kept in the WebView.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.elravia.databinding.ActivityWebBinding
import com.elravia.helperclass.CustomProgressBar
import java.util.Locale

class WebActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWebBinding
    private var ctx: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ctx = this

        // If the title extra is absent, getStringExtra returns null and the title view shows no
        // text.
        binding.title.text = intent.getStringExtra("title")

        binding.back.setOnClickListener(this)

        val progressBar = CustomProgressBar()
        progressBar.showProgress(ctx)
        // The WebView stays hidden until onPageFinished in MyWebViewClient makes it visible, so
        // the user sees only the progress indicator and never the page before its header and
        // footer are hidden.
        binding.webview.visibility = View.GONE
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient =
            MyWebViewClient(binding.webview, progressBar, ctx!!)
        // The url extra is required: if it is missing, the !! throws and the activity fails during
        // creation.
        binding.webview.loadUrl(intent.getStringExtra("url")!!)

    }

    /**
     * Holds the WebView and the progress bar so it can show one and hide the other when loading
     * ends; context is the activity, which starts the external intents.
     */
    class MyWebViewClient(val wview: WebView, val progress: CustomProgressBar, val context: Context) :
        WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Map, mail and phone links are handed to external apps; everything else stays in the WebView
            if (url.lowercase(Locale.getDefault()).contains("map")) {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } else if (url.lowercase(Locale.getDefault()).contains("mailto:")) {

                val i = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse(url)
                i.setData(data)
                context.startActivity(i)
            } else if (url.lowercase(Locale.getDefault()).contains("tell:")
                || url.lowercase(Locale.getDefault()).contains("tel:")
            ) {
                // Turns the tell: scheme into tel: so the dial intent gets a standard telephone
                // URI, for example tell:123 becomes tel:123.
                val mobileNo = url.replace("tell:", "tel:")
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse(mobileNo))
                context.startActivity(intent)
            } else {
                view.loadUrl(url)
            }
            // Returning true tells the WebView that this method handled the navigation, which
            // includes the else branch that loads the URL itself.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {

            // Hides the first element found for each listed class name (main navigation, page
            // header, scroll-to-top text, right side of the header and the footer) by setting its
            // display to none.
            view.loadUrl("javascript:var footer = document.getElementsByClassName(\"main-header__nav main-menu\")[0].style.display='none'; javascript:var footer = document.getElementsByClassName(\"page-header page-header--services\")[0].style.display='none'; javascript:var footer = document.getElementsByClassName(\"scroll-to-top__text\")[0].style.display='none'; javascript:var footer = document.getElementsByClassName(\"main-header__right\")[0].style.display='none'; var header2 = document.getElementsByClassName(\"main-footer background-black-2\")[0].style.display='none'; ")

            progress.hideProgress()
            wview.visibility = View.VISIBLE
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
    }

    override fun onClick(view: View?) {
        // Sends the back button in the layout through the same back handling as the system back
        // key.
        if (view == binding.back) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
