/*
 * Exercises the NavigationActivity menu and MyAccountActivity with a session and a stored profile
 * set up before each test by logIn and rememberProfile. Most checks click a view and take the
 * intent the activity started next, through opened or the shadow's queue, then compare its target
 * class and extras. Web pages are also fetched from the server directly, and log out is followed
 * through its confirmation dialog.
 */
package com.elravia

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.elravia.activity.AddBank
import com.elravia.activity.AddKyc
import com.elravia.activity.ChangePassword
import com.elravia.activity.Edit_Account
import com.elravia.activity.Form1
import com.elravia.activity.FundRequestReport
import com.elravia.activity.HelpActivity
import com.elravia.activity.Home
import com.elravia.activity.Login
import com.elravia.activity.MyAccountActivity
import com.elravia.activity.NavigationActivity
import com.elravia.activity.OrderList
import com.elravia.activity.PayoutReport
import com.elravia.activity.SubscriptioList
import com.elravia.activity.TeamView
import com.elravia.activity.UpgradeSelf
import com.elravia.activity.Wallet
import com.elravia.activity.WebActivity
import com.elravia.utility.Util
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {

    @Before
    fun session() {
        logIn()
        rememberProfile()
    }

    private fun menu() = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

    /**
     * Each call removes one intent from the queue, so every click is matched to the screen it
     * opened; a click that starts nothing makes this helper throw, because its return type is
     * non-null.
     */
    private fun opened(menu: NavigationActivity, item: Int): Intent {
        menu.find<View>(item).performClick()
        return shadowOf(menu).nextStartedActivity
    }

    @Test
    fun everyItemOpensItsScreen() {
        val menu = menu()
        // Fifteen items, three of which open Wallet; for those the type extra is what tells them
        // apart.
        val screens = mapOf(
            R.id.home to Home::class.java, R.id.wallet1_view to Wallet::class.java, R.id.wallet2_view to Wallet::class.java,
            R.id.wallet_report to Wallet::class.java, R.id.fund_req_report to FundRequestReport::class.java,
            R.id.payout_report to PayoutReport::class.java, R.id.team_view to TeamView::class.java,
            R.id.profile_kyc to Edit_Account::class.java, R.id.add_kyc to AddKyc::class.java,
            R.id.add_bank to AddBank::class.java, R.id.changepassword to ChangePassword::class.java,
            R.id.purchase_subscription to UpgradeSelf::class.java, R.id.my_order to OrderList::class.java,
            R.id.sub_report to SubscriptioList::class.java, R.id.help to HelpActivity::class.java)
        for ((item, screen) in screens) assertEquals(screen.name, opened(menu, item).component!!.className)
        // These three clicks are made again only to read the type extra of each Wallet intent:
        // "M", "E" and "A".
        assertEquals("M", opened(menu, R.id.wallet1_view).getStringExtra("type"))
        assertEquals("E", opened(menu, R.id.wallet2_view).getStringExtra("type"))
        assertEquals("A", opened(menu, R.id.wallet_report).getStringExtra("type"))
        // The menu's title shows the name stored by rememberProfile.
        assertEquals("Ravi Kumar", menu.find<TextView>(R.id.title).text.toString())
    }

    @Test
    fun pagesOpenInTheWebScreenFromTheServer() {
        val menu = menu()
        // Each item maps to the page path appended to server.baseUrl().
        val pages = mapOf(R.id.about to "ourprofile", R.id.contact to "contact", R.id.terms to "terms-and-conditions",
            R.id.privacy to "privacy-policy", R.id.refund to "refund-policy")
        for ((item, page) in pages) {
            val intent = opened(menu, item)
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            // WebActivity is built with the very intent the menu produced, so the loaded URL comes
            // from that intent's extras.
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            val view = web.find<WebView>(R.id.webview)
            assertEquals(server.baseUrl() + page, shadowOf(view).lastLoadedUrl)
            // A plain OkHttpClient fetch confirms the server itself answers each page with status
            // 200 and HTML.
            val served = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + page).build()).execute()
            assertEquals(200, served.code)
            assertTrue(served.body!!.string().contains("<html"))
        }
    }

    @Test
    fun shareSendsTheAppLinkAndRateOpensTheStore() {
        val menu = menu()
        // refer starts a chooser, and Intent.createChooser keeps the real share intent under
        // EXTRA_INTENT, so the link is read from that inner intent.
        val share = opened(menu, R.id.refer).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://download.example/app.apk", share.getStringExtra(Intent.EXTRA_TEXT))
        // rate opens the store page by its data string alone.
        assertEquals("https://play.google.com/store/apps/details?id=com.elravia", opened(menu, R.id.rate).dataString)
    }

    @Test
    fun logOutAsksThenClearsTheSession() {
        val menu = menu()
        menu.find<View>(R.id.logout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Answering no must leave the login flag at "1".
        dialog.findViewById<View>(R.id.no).performClick()
        assertEquals("1", Util().getLogin(app))
        // A second click opens a fresh dialog, and getLatestDialog returns that one, not the
        // dismissed first.
        menu.find<View>(R.id.logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        // Answering yes sets the login flag to "0" and opens Login.
        assertEquals("0", Util().getLogin(app))
        assertEquals(Login::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountScreenShowsTheMemberAndNavigates() {
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        // trim() is applied because the name view may pad its text.
        assertEquals("Ravi Kumar", account.find<TextView>(R.id.name).text.toString().trim())
        assertEquals("9876500002", account.find<TextView>(R.id.mobile).text.toString())
        assertEquals("ravi@example.com", account.find<TextView>(R.id.email).text.toString())
        // Each of the three buttons opens one screen, checked in turn from the same queue.
        account.find<View>(R.id.edit_account).performClick()
        assertEquals(Edit_Account::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        account.find<View>(R.id.menu).performClick()
        assertEquals(NavigationActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        account.find<View>(R.id.book).performClick()
        assertEquals(Form1::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountNameWithRepeatedSpacesIsShownInWords() {
        // The stored name has a leading space, a double space and lower case; trim() in the
        // assertion only removes outer spaces, so the screen has to collapse the inner run and
        // capitalise each word.
        rememberProfile(" ravi  kumar")
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        assertEquals("Ravi Kumar", account.find<TextView>(R.id.name).text.toString().trim())
    }
}
