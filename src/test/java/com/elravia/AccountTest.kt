/*
 * Robolectric tests of the account screens, run against the loopback shop server that AppTest
 * starts. Each test fills a form through its views and taps its button. It then drives the main
 * looper until the reply lands and checks both the screen's outcome and the member record the
 * server now holds. Every test starts logged in as ELR100002 with a locally stored profile, and
 * the report test also drives a confirm dialog and a date picker.
 */
package com.elravia

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.activity.AddBank
import com.elravia.activity.AddKyc
import com.elravia.activity.ChangePassword
import com.elravia.activity.Edit_Account
import com.elravia.activity.Home
import com.elravia.activity.Login
import com.elravia.activity.ReportActivity
import com.elravia.config.Constant
import com.elravia.utility.Util
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    @Before
    fun session() {
        logIn()
        rememberProfile()
    }

    /**
     * The server's record for the demo member; the !! fails the test at once if memberCopy returns
     * null.
     */
    private fun member() = server.memberCopy("ELR100002")!!

    @Test
    fun editProfileSendsNameAndAddress() {
        val form = Robolectric.buildActivity(Edit_Account::class.java).setup().get()
        form.find<EditText>(R.id.name).setText("Ravi K Sharma")
        form.find<EditText>(R.id.address).setText("9 River Road, Pune")
        form.find<View>(R.id.edit_account).performClick()
        // The saved fields are read back from the server only once the screen is finishing.
        waitFor("the saved profile") { form.isFinishing }
        assertEquals("Ravi K Sharma", member().get("name").asString)
        assertEquals("9 River Road, Pune", member().get("address").asString)
        assertEquals(false, ShadowToast.getTextOfLatestToast().isEmpty())
    }

    /**
     * demo1234 is also logIn's default password, so tests vary only the new and confirm fields.
     */
    private fun changePassword(new: String, confirm: String): ChangePassword {
        val form = Robolectric.buildActivity(ChangePassword::class.java).setup().get()
        form.find<EditText>(R.id.old_password).setText("demo1234")
        form.find<EditText>(R.id.new_password).setText(new)
        form.find<EditText>(R.id.confirm_password).setText(confirm)
        form.find<View>(R.id.update).performClick()
        return form
    }

    @Test
    fun changedPasswordNeedsANewLogIn() {
        val form = changePassword("fresh5678", "fresh5678")
        val next = nextStarted(form)
        assertEquals(Login::class.java.name, next.component!!.className)
        // Masking with the flag checks that CLEAR_TASK is set whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("0", Util().getLogin(app))
        // Logging in with the new password shows the server stored it.
        logIn("ELR100002", "fresh5678")
    }

    @Test
    fun differingNewPasswordsAreRefused() {
        // The confirmation lacks the final 8, so the screen must refuse it and the server's
        // password must stay demo1234.
        changePassword("fresh5678", "fresh567")
        assertEquals(app.getString(R.string.pass_not_matched), ShadowToast.getTextOfLatestToast())
        assertEquals("demo1234", member().get("password").asString)
    }

    @Test
    fun kycSendsBothNumbersAndBothImages() {
        val form = Robolectric.buildActivity(AddKyc::class.java).setup().get()
        // Both picks register the same logo bytes for their Uris, so each upload is compared
        // against png below.
        val png = pickImage(form, R.id.imageclick1, Uri.parse("content://media/external/images/media/11"))
        pickImage(form, R.id.imageclick2, Uri.parse("content://media/external/images/media/12"))
        assertEquals(View.VISIBLE, form.find<View>(R.id.profileimage2).visibility)
        form.find<EditText>(R.id.pan).setText("ABCDE1234F")
        form.find<EditText>(R.id.aadhar).setText("123412341234")
        form.find<View>(R.id.submit).performClick()
        assertEquals(Home::class.java.name, nextStarted(form).component!!.className)
        assertEquals("ABCDE1234F", member().get("pan_no").asString)
        assertEquals("P", member().get("kyc_status").asString)
        for (part in listOf("panimage", "adharimage")) {
            // Downloads each stored image by the path saved in the member record and checks it
            // matches the picked bytes exactly.
            val stored = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + member().get(part).asString).build()).execute()
            assertEquals(png.toList(), stored.body!!.bytes().toList())
        }
    }

    @Test
    fun bankDetailsAreSavedAndShownAgainFromTheProfile() {
        val form = Robolectric.buildActivity(AddBank::class.java).setup().get()
        form.find<EditText>(R.id.bank_name).setText("Canara Bank")
        form.find<EditText>(R.id.account_holder).setText("Ravi Kumar")
        form.find<EditText>(R.id.account_no).setText("11223344556")
        form.find<EditText>(R.id.ifsc_code).setText("CNRB0000123")
        form.find<View>(R.id.edit_account).performClick()
        waitFor("the saved bank") { form.isFinishing }
        assertEquals("11223344556", member().get("ac_number").asString)
        // Opening Home makes the test wait until the stored profile carries the new number. The
        // second AddBank is then expected to show it and to hide edit_account.
        Robolectric.buildActivity(Home::class.java).setup()
        waitFor("the profile") { Util().getUserData(app)[Constant.ac_number] == "11223344556" }
        val again = Robolectric.buildActivity(AddBank::class.java).setup().get()
        assertEquals("11223344556", again.find<EditText>(R.id.account_no).text.toString())
        assertEquals(View.GONE, again.find<View>(R.id.edit_account).visibility)
    }

    @Test
    fun bankDetailsTheServerRefusesStayOnTheForm() {
        // Same form as above but with bank_name left empty. The test waits only for some toast,
        // then checks that the screen stays open and the server's ac_number is unchanged.
        val before = member().get("ac_number")
        val form = Robolectric.buildActivity(AddBank::class.java).setup().get()
        form.find<EditText>(R.id.account_holder).setText("Ravi Kumar")
        form.find<EditText>(R.id.account_no).setText("11223344556")
        form.find<EditText>(R.id.ifsc_code).setText("CNRB0000123")
        form.find<View>(R.id.edit_account).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(false, form.isFinishing)
        assertEquals(before, member().get("ac_number"))
    }

    @Test
    fun salesReportListsADaysRecordsAndDeletesOne() {
        val report = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("flag", "T")).setup().get()
        val list = report.find<RecyclerView>(R.id.list)
        waitFor("today's records") { list.adapter?.itemCount == 2 }
        list.row(0).findViewById<View>(R.id.delete).performClick()
        // Confirms the deletion through the yes view of the dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        waitFor("the deletion") { list.adapter?.itemCount == 1 }
        report.find<TextView>(R.id.search).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val twoDaysAgo = Calendar.getInstance()
        twoDaysAgo.add(Calendar.DATE, -2)
        // Calendar months count from 0, as DatePickerDialog's do, so the fields pass straight
        // through.
        picker.updateDate(twoDaysAgo[Calendar.YEAR], twoDaysAgo[Calendar.MONTH], twoDaysAgo[Calendar.DAY_OF_MONTH])
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // row(0) lays the list out again on each check, so the wait sees rows bound once the
        // picked day's data arrives.
        waitFor("that day's record") { list.row(0).findViewById<TextView>(R.id.station1).text.toString() == "Mumbai Central" }
        assertEquals("Sharma Traders", list.row(0).findViewById<TextView>(R.id.customer).text.toString())
        assertEquals("12961", list.row(0).findViewById<TextView>(R.id.train_no).text.toString())
    }
}
