/*
 * Shows a navigation menu screen: it fills a header with the user's name, mobile number, team
 * count and two wallet balances, and routes every tappable view to a single onClick dispatcher.
 * Depending on which view was tapped, that dispatcher starts another screen, opens a web page with
 * a title and URL, shares a download link, opens the Play Store listing, or expands and collapses
 * one of five menu sections. The logout entry opens a confirmation dialog built in Logout. On
 * confirmation it calls Util().removePref, starts Login and finishes this screen.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.databinding.ActivityNavigationBinding
import com.elravia.databinding.LogoutDialogBinding
import com.elravia.utility.Util

/**
 * Acts as the click listener for its own views, so every registration below passes this activity
 * and all handling happens in onClick.
 */
class NavigationActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds this activity as a Context. It is set in onCreate and used later for intents,
     * resources and the logout dialog.
     */
    private lateinit var ctx: Context
    private lateinit var binding: ActivityNavigationBinding
    /**
     * Replaced with a new dialog on every Logout call. The yes and no handlers dismiss whichever
     * dialog is stored here at the time they run.
     */
    private lateinit var dialogBuilder: AlertDialog
    private lateinit var dialogBinding: LogoutDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ctx must be assigned before the Util().getUserData calls below, because touching an
        // unset lateinit property throws.
        ctx = this@NavigationActivity

        // View does not override equals, so each branch in onClick matches only the exact instance
        // registered here. A view wired here but missing from onClick does nothing when tapped.
        binding.notification.setOnClickListener(this@NavigationActivity)
        binding.home.setOnClickListener(this@NavigationActivity)
        binding.logout.setOnClickListener(this@NavigationActivity)
        binding.order.setOnClickListener(this@NavigationActivity)
        binding.cart.setOnClickListener(this@NavigationActivity)
        binding.back.setOnClickListener(this@NavigationActivity)

        binding.walletReport.setOnClickListener(this@NavigationActivity)
        binding.wallet2View.setOnClickListener(this@NavigationActivity)
        binding.wallet1View.setOnClickListener(this@NavigationActivity)
        binding.teamView.setOnClickListener(this@NavigationActivity)
        binding.profileKyc.setOnClickListener(this@NavigationActivity)
        binding.addKyc.setOnClickListener(this@NavigationActivity)
        binding.addBank.setOnClickListener(this@NavigationActivity)
        binding.purchaseSubscription.setOnClickListener(this@NavigationActivity)
        binding.changepassword.setOnClickListener(this@NavigationActivity)
        binding.myOrder.setOnClickListener(this@NavigationActivity)
        binding.subReport.setOnClickListener(this@NavigationActivity)
        binding.fundReqReport.setOnClickListener(this@NavigationActivity)
        binding.payoutReport.setOnClickListener(this@NavigationActivity)
        binding.help.setOnClickListener(this@NavigationActivity)
        binding.about.setOnClickListener(this@NavigationActivity)
        binding.contact.setOnClickListener(this@NavigationActivity)
        binding.refer.setOnClickListener(this@NavigationActivity)
        binding.rate.setOnClickListener(this@NavigationActivity)
        binding.terms.setOnClickListener(this@NavigationActivity)
        binding.privacy.setOnClickListener(this@NavigationActivity)
        binding.refund.setOnClickListener(this@NavigationActivity)
        binding.logout.setOnClickListener(this@NavigationActivity)

        binding.accountSettings.setOnClickListener(this@NavigationActivity)
        binding.kyc.setOnClickListener(this@NavigationActivity)
        binding.supportSettings.setOnClickListener(this@NavigationActivity)
        binding.reportSettings.setOnClickListener(this@NavigationActivity)
        binding.policiesSettings.setOnClickListener(this@NavigationActivity)

        // getUserData is called again for each field and indexed by a Constant key. The header is
        // filled only in onCreate, and onResume does not refresh it.
        binding.title.text=Util().getUserData(ctx)[Constant.name]
        binding.number.text=Util().getUserData(ctx)[Constant.mobile]
        binding.team.text=Util().getUserData(ctx)[Constant.team_count]
        // Builds the currency string, a space, then the stored balance. For example, a stored
        // balance of 250 shows as the currency text followed by " 250".
        binding.wallet1.text=resources.getString(R.string.currency)+" "+Util().getUserData(ctx)[Constant.balance]
        binding.wallet2.text=resources.getString(R.string.currency)+" "+Util().getUserData(ctx)[Constant.earnbalance]
        // The version number shown is the fixed text " 0.0.1 beta" after the version label, not a
        // value read from the package.
        binding.version.text=resources.getString(R.string.version)+" 0.0.1 beta"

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
     * Both the system back action and the on-screen back view (through onClick) end here, and
     * finish is called after the default handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    /**
     * Runs the first branch whose view matches and ignores the rest. A null view, or any view not
     * listed, falls through every branch and does nothing.
     */
    override fun onClick(view: View?) {
        if (view==binding.notification){
        } else if (view==binding.home){
            // CLEAR_TASK together with NEW_TASK empties the current task before Home starts, so
            // Home becomes the root and this screen is gone from the back stack.
            startActivity(Intent(ctx,Home::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        else if (view==binding.wallet1View){
            // Assigning intent here calls the activity's setIntent. After any branch that does
            // this, getIntent returns the last launched Intent instead of the one that opened this
            // screen. Wallet receives a "type" extra: "M" from wallet1View, "E" from wallet2View
            // and "A" from walletReport.
            intent = Intent(ctx, Wallet::class.java).putExtra("type","M")
            startActivity(intent)
        }else if (view==binding.wallet2View){
            intent = Intent(ctx, Wallet::class.java).putExtra("type","E")
            startActivity(intent)
        }
        else if (view==binding.walletReport){
            intent = Intent(ctx, Wallet::class.java).putExtra("type","A")
            startActivity(intent)
        }
        else if(view==binding.fundReqReport){
            intent = Intent(ctx, FundRequestReport::class.java)
            startActivity(intent)
        }
        else if(view==binding.payoutReport){
            intent = Intent(ctx, PayoutReport::class.java)
            startActivity(intent)
        }
        else if (view==binding.teamView){
        intent = Intent(ctx, TeamView::class.java)
        startActivity(intent)
        } else if (view==binding.profileKyc){
            intent = Intent(ctx, Edit_Account::class.java)
            startActivity(intent)
        } else if (view==binding.purchaseSubscription){
            intent = Intent(ctx, UpgradeSelf::class.java)
            startActivity(intent)
        } else if (view==binding.myOrder){
            intent = Intent(ctx, OrderList::class.java)
            startActivity(intent)
        } else if (view==binding.subReport){
            intent = Intent(ctx, SubscriptioList::class.java)
            startActivity(intent)
        } else if (view==binding.changepassword){
            intent = Intent(ctx, ChangePassword::class.java)
            startActivity(intent)
        } else if (view==binding.help){
            intent = Intent(ctx, HelpActivity::class.java)
            startActivity(intent)
        } else if (view==binding.addKyc){
            intent = Intent(ctx, AddKyc::class.java)
            startActivity(intent)
        } else if (view==binding.addBank){
            intent = Intent(ctx, AddBank::class.java)
            startActivity(intent)
        } else if(view==binding.about){
            // WebActivity receives a title, a URL built as Constant.mainBase_URL plus a page path,
            // and a one-letter flag. The flags are A for about, C for contact, T for terms, P for
            // privacy and R for refund. FLAG_ACTIVITY_CLEAR_TOP brings an existing WebActivity
            // forward by clearing the activities above it.
            intent=Intent(ctx,WebActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("title",ctx.resources.getString(R.string.about))
            intent.putExtra("url",Constant.mainBase_URL+ Constant.about)
            intent.putExtra("flag","A")
            startActivity(intent)

        } else if(view==binding.contact){
            intent=Intent(ctx,WebActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("title",ctx.resources.getString(R.string.contact_us))
            intent.putExtra("url",Constant.mainBase_URL+ Constant.contact)
            intent.putExtra("flag","C")
            startActivity(intent)
        } else if(view==binding.refer){
            // Sends a plain-text share containing the download link through a system chooser
            // titled with the app name, so the user picks the target app.
            intent=Intent(android.content.Intent.ACTION_SEND)
            intent.type="text/plain"
            intent.putExtra(Intent.EXTRA_TEXT,"https://download.example/app.apk")

            startActivity(Intent.createChooser(intent,resources.getString(R.string.app_name)))
        }else if(view==binding.rate){
            intent=Intent(android.content.Intent.ACTION_VIEW)
            // Opens the store listing for the package id com.elravia through any app that handles
            // ACTION_VIEW for that URL.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id="+"com.elravia")
            startActivity(intent)
        }
        else if(view==binding.terms){
            intent=Intent(ctx,WebActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("title",ctx.resources.getString(R.string.terms))
            intent.putExtra("url",Constant.mainBase_URL+ Constant.terms_conditions)
            intent.putExtra("flag","T")
            startActivity(intent)
        }else if(view==binding.privacy){
            intent=Intent(ctx,WebActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("title",ctx.resources.getString(R.string.privacy))
            intent.putExtra("url",Constant.mainBase_URL+ Constant.privacy)
            intent.putExtra("flag","P")
            startActivity(intent)
        }else if(view==binding.refund){
            intent=Intent(ctx,WebActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("title",ctx.resources.getString(R.string.refund))
            intent.putExtra("url",Constant.mainBase_URL+ Constant.refund)
            intent.putExtra("flag","R")
            startActivity(intent)
        }else if (view==binding.logout){
            Logout()
        }
        else if (view==binding.accountSettings){
            // Each section header works as a toggle. VISIBLE becomes GONE with the arrow at 180
            // degrees, and GONE becomes VISIBLE with the arrow at 270 degrees. A section left
            // INVISIBLE matches neither check and does not change. The same pattern repeats for
            // the kyc, report, support and policies sections.
            if (binding.accountDetails.visibility==View.VISIBLE){
                binding.accountDetails.visibility=View.GONE
                binding.accountArrow.rotation=180F
            }else if(binding.accountDetails.visibility==View.GONE){
                binding.accountDetails.visibility=View.VISIBLE
                binding.accountArrow.rotation=270F
            }
        }else if(view==binding.kyc){
            if (binding.kycDetails.visibility==View.VISIBLE){
                binding.kycDetails.visibility=View.GONE
                binding.kycArrow.rotation=180F
            }else if(binding.kycDetails.visibility==View.GONE){
                binding.kycDetails.visibility=View.VISIBLE
                binding.kycArrow.rotation=270F
            }
        }else if(view==binding.reportSettings){
            if (binding.reportDetails.visibility==View.VISIBLE){
                binding.reportDetails.visibility=View.GONE
                binding.reportArrow.rotation=180F
            }else if(binding.reportDetails.visibility==View.GONE){
                binding.reportDetails.visibility=View.VISIBLE
                binding.reportArrow.rotation=270F
            }
        }else if(view==binding.supportSettings){
            if (binding.supportDetails.visibility==View.VISIBLE){
                binding.supportDetails.visibility=View.GONE
                binding.supportArrow.rotation=180F
            }else if(binding.supportDetails.visibility==View.GONE){
                binding.supportDetails.visibility=View.VISIBLE
                binding.supportArrow.rotation=270F
            }
        }else if(view==binding.policiesSettings){
        if (binding.policiesDetails.visibility==View.VISIBLE){
            binding.policiesDetails.visibility=View.GONE
            binding.policiesArrow.rotation=180F
        }else if(binding.policiesDetails.visibility==View.GONE){
            binding.policiesDetails.visibility=View.VISIBLE
            binding.policiesArrow.rotation=270F
        }
    }else if (view==binding.back){
            // Sends the on-screen back view through the same path as the system back action.
            onBackPressed()
        }
    }

    /**
     * Builds and shows a new full-screen logout confirmation dialog on each call, replacing
     * dialogBuilder and dialogBinding.
     */
    private fun Logout() {
        try {
            dialogBuilder = AlertDialog.Builder(ctx).create()
            // h is 80% of the screen height; for example, a 2000 px tall display gives h = 1600.
            val h = (resources.displayMetrics.heightPixels * 0.8).toInt()
            val window = dialogBuilder.window
            window!!.setGravity(Gravity.CENTER)
            dialogBuilder.window
                ?.setLayout(resources.displayMetrics.widthPixels, h)
            // This later setLayout replaces the size set just above, so the dialog window ends up
            // MATCH_PARENT in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialogBinding = LogoutDialogBinding.inflate(
                LayoutInflater.from(
                    ctx
                )
            )
            val dialogView: View = dialogBinding.root
            dialogBuilder.window?.setBackgroundDrawableResource(R.drawable.product_alert_corner_trans)

            //setting custom layout to dialog
            dialogBuilder.setView(dialogView)
            // With cancelling disabled, neither back nor an outside tap closes the dialog; only
            // the yes or no buttons do.
            dialogBuilder.setCancelable(false)
            dialogBuilder.show()
            // The listeners are attached after show. Taps are delivered later on the main thread,
            // so no click is missed.
            dialogBinding.yes.setOnClickListener {
                // removePref runs before Login is started. finish then removes this screen, so
                // back from Login cannot return here. No task flags are set, so activities below
                // this one stay in the stack.
                Util().removePref(ctx)
                dialogBuilder.dismiss()
                val intent = Intent(applicationContext, Login::class.java)
                startActivity(intent)
                finish()
            }
            dialogBinding.no.setOnClickListener { dialogBuilder.dismiss() }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
