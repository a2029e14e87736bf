/*
 * Tests the Login and Register screens with no session set up beforehand: successful and refused
 * log in, field checks that stop a request before it is sent, the sponsor lookup and a full
 * registration. Successes are confirmed by the next started screen together with Util's stored
 * login flag or the member record on the server; refusals by a field error, a toast or the absence
 * of a started activity.
 */
package com.elravia

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elravia.activity.Home
import com.elravia.activity.Login
import com.elravia.activity.Register
import com.elravia.utility.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTest() {

    private fun login() = Robolectric.buildActivity(Login::class.java).setup().get()
    private fun register() = Robolectric.buildActivity(Register::class.java).setup().get()

    /**
     * Fills every registration field except the sponsor; the confirmation is a parameter so one
     * test can make it differ from "nisha123".
     */
    private fun fillRegistration(register: Register, confirmation: String) {
        register.find<EditText>(R.id.name).setText("Nisha Rao")
        register.find<EditText>(R.id.number).setText("9123456780")
        register.find<EditText>(R.id.password).setText("nisha123")
        register.find<EditText>(R.id.password_con).setText(confirmation)
        register.find<EditText>(R.id.address).setText("12 Lake Road")
    }

    @Test
    fun logInOpensHomeWithTheSessionSaved() {
        val login = login()
        login.find<EditText>(R.id.number).setText("ELR100002")
        login.find<EditText>(R.id.password).setText("demo1234")
        login.find<View>(R.id.login).performClick()
        assertEquals(Home::class.java.name, nextStarted(login).component!!.className)
        // The login flag is stored as the string "1" on success and stays "0" otherwise.
        assertEquals("1", Util().getLogin(app))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = login()
        login.find<EditText>(R.id.number).setText("ELR100002")
        login.find<EditText>(R.id.password).setText("wrong")
        login.find<View>(R.id.login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's own message, and the login flag stays "0".
        assertEquals("Invalid member code or password", ShadowToast.getTextOfLatestToast())
        assertEquals("0", Util().getLogin(app))
    }

    @Test
    fun emptyMemberCodeIsRefusedBeforeSending() {
        val login = login()
        login.find<EditText>(R.id.password).setText("demo1234")
        login.find<View>(R.id.login).performClick()
        // With the member code empty the field is marked with uid_error and no screen opens.
        assertEquals(app.getString(R.string.uid_error), login.find<EditText>(R.id.number).error)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registrationOpensFromLoginAndGoesBack() {
        val login = login()
        login.find<View>(R.id.register1).performClick()
        assertEquals(Register::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Register is built on its own, not from the intent Login produced.
        val register = register()
        register.find<View>(R.id.login).performClick()
        assertEquals(Login::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
    }

    @Test
    fun sponsorCodeShowsTheSponsorsName() {
        val register = register()
        register.find<EditText>(R.id.sponsor).setText("ELR100002")
        // The sponsor's name is looked up from the code as it is typed and shown once it arrives.
        waitFor("the sponsor's name") { register.find<TextView>(R.id.sponsor_details).visibility == View.VISIBLE }
        assertEquals("Ravi Kumar", register.find<TextView>(R.id.sponsor_details).text.toString())
    }

    @Test
    fun registerCreatesAMemberUnderTheSponsor() {
        val register = register()
        register.find<EditText>(R.id.sponsor).setText("ELR100002")
        fillRegistration(register, "nisha123")
        register.find<View>(R.id.submit).performClick()
        assertEquals(Login::class.java.name, nextStarted(register).component!!.className)
        // The server assigns the next member code, ELR100005, and the success toast reports it.
        assertEquals(true, ShadowToast.getTextOfLatestToast().contains("ELR100005"))
        val member = server.memberCopy("ELR100005")!!
        assertEquals("ELR100002", member.get("sponsor_code").asString)
        // The new member's code and password are then used with logIn, so the account created here
        // is one that can log in.
        logIn("ELR100005", "nisha123")
    }

    @Test
    fun registerRefusesADifferingConfirmation() {
        val register = register()
        fillRegistration(register, "nisha124")
        register.find<View>(R.id.submit).performClick()
        // A confirmation differing from the password is marked on password_con.
        assertEquals(app.getString(R.string.pass_not_matched), register.find<EditText>(R.id.password_con).error)
        // Without a member ELR100005 on the server, nothing was registered.
        assertNull(server.memberCopy("ELR100005"))
    }

    @Test
    fun registerRefusesAnInvalidMobile() {
        val register = register()
        register.find<EditText>(R.id.name).setText("Nisha Rao")
        register.find<EditText>(R.id.number).setText("12345")
        // "12345" is too short a mobile number, so the number field is marked and no screen opens.
        register.find<View>(R.id.submit).performClick()
        assertEquals(app.getString(R.string.phone_error), register.find<EditText>(R.id.number).error)
        assertNull(shadowOf(register).nextStartedActivity)
    }
}
