/*
 * Covers the money screens (Wallet in its three types, FundRequest, FundRequestReport, Form1 for
 * payouts and PayoutReport) with a session and stored profile set up before each test. Screens are
 * driven through their views, while effects are confirmed on the server with post calls: report
 * fetches a report for the span from yesterday to today, and earning reads the earning balance
 * from the profile. The fund request and payout tests check what the server recorded, not only
 * what the screen shows.
 */
package com.elravia

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.activity.Form1
import com.elravia.activity.FundRequest
import com.elravia.activity.FundRequestReport
import com.elravia.activity.Home
import com.elravia.activity.PayoutReport
import com.elravia.activity.Wallet
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MoneyTest : AppTest() {

    @Before
    fun session() {
        logIn()
        rememberProfile()
    }

    /**
     * The type extra selects the wallet: "M" main, "E" earning and "A" the report that can switch
     * between the two.
     */
    private fun wallet(type: String) = Robolectric.buildActivity(Wallet::class.java,
        Intent(app, Wallet::class.java).putExtra("type", type)).setup().get()

    /**
     * Reads the title text of every row; row() binds each position before its view is read.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .map { list.row(it).findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Starting the range a day back covers everything sent during the test run, and data is
     * expected to hold one object per record.
     */
    private fun report(path: String): List<JsonObject> = post(path, "fromDate" to LocalDate.now().minusDays(1).toString(),
        "toDate" to LocalDate.now().toString()).getAsJsonArray("data").map { it.asJsonObject }

    private fun earning() = post("customer/profile").getAsJsonObject("data").get("earnbalance").asString

    @Test
    fun mainWalletListsItsTransactions() {
        val wallet = wallet("M")
        val list = wallet.find<RecyclerView>(R.id.list)
        waitFor("the transactions") { list.adapter != null }
        // The main wallet holds one transaction, and the description names the main wallet
        // balance.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.main_wallet_bal), wallet.find<TextView>(R.id.desc).text.toString())
    }

    @Test
    fun earningWalletFiltersByIncomeType() {
        val wallet = wallet("E")
        val list = wallet.find<RecyclerView>(R.id.list)
        waitFor("the transactions") { list.adapter != null }
        // Two earning transactions are shown before any filter is chosen.
        assertEquals(2, list.adapter!!.itemCount)
        val types = wallet.find<Spinner>(R.id.type)
        waitFor("the income types") { types.adapter != null }
        // Choosing the income type at position 2 must leave the one transaction whose title
        // mentions "level".
        types.pick(2)
        waitFor("the filtered list") { list.adapter!!.itemCount == 1 }
        assertEquals(true, titles(list)[0].contains("level"))
    }

    @Test
    fun walletReportSwitchesBetweenTheTwoWallets() {
        val wallet = wallet("A")
        val list = wallet.find<RecyclerView>(R.id.list)
        // walletview holds the two wallet buttons and is shown only for type "A".
        assertEquals(View.VISIBLE, wallet.find<View>(R.id.walletview).visibility)
        // The main wallet's 1 row and the earning wallet's 2 rows let the row count show which
        // wallet is loaded after each click.
        waitFor("the main wallet") { list.adapter?.itemCount == 1 }
        wallet.find<View>(R.id.wallet2).performClick()
        waitFor("the earning wallet") { list.adapter?.itemCount == 2 }
        assertEquals(app.getString(R.string.earn_wallet_bal), wallet.find<TextView>(R.id.desc).text.toString())
        wallet.find<View>(R.id.wallet1).performClick()
        waitFor("the main wallet again") { list.adapter?.itemCount == 1 }
    }

    /**
     * Fills every FundRequest field: the date through the picker dialog and its positive button as
     * a user would, payment mode 2, amount "1500", reference number and remarks.
     */
    private fun fillFundRequest(form: FundRequest) {
        form.find<EditText>(R.id.date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog.updateDate takes a zero-based month.
        picker.updateDate(2026, 11, 1)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        form.find<Spinner>(R.id.payment_mode).pick(2)
        form.find<EditText>(R.id.amount).setText("1500")
        form.find<EditText>(R.id.refno).setText("UTR778899")
        form.find<EditText>(R.id.remarks).setText("Top up")
    }

    @Test
    fun fundRequestShowsTheBankAndSendsTheReceipt() {
        val form = Robolectric.buildActivity(FundRequest::class.java).setup().get()
        // The company's bank details arrive from the server, so the account number is waited for
        // before the form is filled.
        waitFor("the company's bank") { form.find<TextView>(R.id.acc_no).text.contains("30211456789") }
        fillFundRequest(form)
        // pickImage returns the image bytes it supplied for the chosen content URI; those bytes
        // are compared with what the server stored.
        val png = pickImage(form, R.id.imageclick1, Uri.parse("content://media/external/images/media/7"))
        // The preview view turns visible once an image has been picked.
        assertEquals(View.VISIBLE, form.find<View>(R.id.profileimage1).visibility)
        form.find<View>(R.id.submit).performClick()
        assertEquals(Home::class.java.name, nextStarted(form).component!!.className)
        // single() fails if the report holds anything but exactly one request.
        val sent = report("customer/report/fundrequests").single()
        // Payment mode 2 is sent as "IMPS".
        assertEquals("IMPS", sent.get("payment_type").asString)
        // The request's image field holds a path on the server; fetching it must give back exactly
        // the picked bytes.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + sent.get("image").asString).build()).execute()
        assertEquals(png.toList(), stored.body!!.bytes().toList())
    }

    @Test
    fun fundRequestWithTheServerUnreachableClosesItsProgress() {
        openWithTheServerDown(FundRequest::class.java)
    }

    @Test
    fun fundRequestWithoutReceiptSendsTheFormAndNeedsAnAmount() {
        val form = Robolectric.buildActivity(FundRequest::class.java).setup().get()
        // Submitting an empty form must mark the amount field and send nothing.
        form.find<View>(R.id.submit).performClick()
        assertEquals(app.getString(R.string.amount_error), form.find<EditText>(R.id.amount).error)
        fillFundRequest(form)
        // Position 0 of the payment mode list is refused with a toast even though every other
        // field is filled.
        form.find<Spinner>(R.id.payment_mode).pick(0)
        form.find<View>(R.id.submit).performClick()
        assertEquals(app.getString(R.string.select_pay_mode), ShadowToast.getTextOfLatestToast())
        form.find<Spinner>(R.id.payment_mode).pick(2)
        form.find<View>(R.id.submit).performClick()
        assertEquals(Home::class.java.name, nextStarted(form).component!!.className)
        // substringBefore('.') drops any decimal part, so both "1500" and "1500.00" from the
        // server match.
        assertEquals("1500", report("customer/report/fundrequests").single().get("amount").asString.substringBefore('.'))
    }

    @Test
    fun fundRequestReportListsTheRequests() {
        // A UPI request for 750 dated today is placed on the server before the report screen
        // opens.
        post("customer/sendfundrequest", "paymenttype" to "UPI", "amount" to "750", "ref_no" to "R1",
            "reqdate" to LocalDate.now().toString(), "message" to "Top up")
        val reportScreen = Robolectric.buildActivity(FundRequestReport::class.java).setup().get()
        val list = reportScreen.find<RecyclerView>(R.id.list)
        waitFor("the requests") { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, list.row(0).findViewById<TextView>(R.id.amount).text.contains("750"))
    }

    @Test
    fun payoutPreviewsTheChargesAndDebitsTheEarningWallet() {
        val form = Robolectric.buildActivity(Form1::class.java).setup().get()
        // Idling the main looper lets the progress dialog from onCreate show before waiting for it
        // to close, once the fee rates have loaded.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitFor("the fee rates") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The charges are checked right after setText with no wait, so they are recomputed as the
        // text changes.
        form.find<EditText>(R.id.amount).setText("200.5")
        // With 200.5 the figures follow the same proportions as below: 200.5 − 20.05 − 9.0225 =
        // 171.4275, shown rounded as "171.43".
        assertEquals("171.43", form.find<EditText>(R.id.payable_amt).text.toString())
        form.find<EditText>(R.id.amount).setText("200")
        assertEquals("20.00", form.find<EditText>(R.id.admin).text.toString())
        assertEquals("9.00", form.find<EditText>(R.id.tds).text.toString())
        // With 200: 200 − 20 admin − 9 TDS = 171 payable.
        assertEquals("171.00", form.find<EditText>(R.id.payable_amt).text.toString())
        form.find<EditText>(R.id.msg).setText("Monthly")
        form.find<View>(R.id.submit).performClick()
        assertEquals(Home::class.java.name, nextStarted(form).component!!.className)
        // The earning balance drops from 500.00 to 300.00, so the full 200 requested is debited,
        // not the 171 payable.
        assertEquals("300.00", earning())
    }

    @Test
    fun payoutAboveTheBalanceIsRefused() {
        val form = Robolectric.buildActivity(Form1::class.java).setup().get()
        // An empty amount is caught by the form before anything is sent.
        form.find<View>(R.id.submit).performClick()
        assertEquals(app.getString(R.string.amount_error), form.find<EditText>(R.id.amount).error)
        // 1000 is more than the 500.00 earning balance, so the server refuses it: a toast, no next
        // screen and the balance unchanged.
        form.find<EditText>(R.id.amount).setText("1000")
        form.find<EditText>(R.id.msg).setText("Too much")
        form.find<View>(R.id.submit).performClick()
        waitFor("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals("500.00", earning())
    }

    @Test
    fun payoutReportListsThePayouts() {
        // A payout of 100 is placed on the server before the report screen opens.
        post("customer/payout", "amount" to "100", "message" to "Weekly")
        val reportScreen = Robolectric.buildActivity(PayoutReport::class.java).setup().get()
        val list = reportScreen.find<RecyclerView>(R.id.list)
        waitFor("the payouts") { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, list.row(0).findViewById<TextView>(R.id.amount).text.contains("100"))
    }
}
