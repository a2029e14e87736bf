/*
 * Robolectric tests for the team list, the package purchase screens and the subscription report,
 * all run against a session opened before each test. Each test builds an activity and waits until
 * its RecyclerView has an adapter, which is the sign that the list has loaded. It then clicks rows
 * or buttons and checks the text shown, the next activity started, any toast and the main wallet
 * balance read back from the profile endpoint. Expected names, codes, counts and amounts are those
 * of the server's seed data.
 */
package com.elravia

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.activity.Home
import com.elravia.activity.Login
import com.elravia.activity.PackProd
import com.elravia.activity.SubscriptioList
import com.elravia.activity.TeamView
import com.elravia.activity.UpgradeSelf
import com.elravia.utility.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeamAndPackagesTest : AppTest() {

    /**
     * Runs before every test, so each starts logged in; the expired-session test overwrites that
     * token itself.
     */
    @Before
    fun session() = logIn()

    /**
     * Reads data.balance from customer/profile as text, so assertions compare two-decimal strings
     * such as "2500.00".
     */
    private fun main() = post("customer/profile").getAsJsonObject("data").get("balance").asString

    @Test
    fun teamListsLevelOneMembersAndCopiesAMobile() {
        val team = Robolectric.buildActivity(TeamView::class.java).setup().get()
        val list = team.find<RecyclerView>(R.id.list)
        waitFor("level 1") { list.adapter != null }
        val row = list.row(0)
        assertEquals("Meena", row.findViewById<TextView>(R.id.detail).text.toString().substringBefore(' '))
        assertEquals("ELR100003", row.findViewById<TextView>(R.id.code).text.toString())
        assertEquals(app.getString(R.string.active), row.findViewById<TextView>(R.id.sts).text.toString())
        // The copy button should put the row's mobile number on the clipboard, so the clip is
        // compared with the row's number text.
        row.findViewById<View>(R.id.copy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(row.findViewById<TextView>(R.id.number).text.toString(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun deeperLevelsShowTotals() {
        val team = Robolectric.buildActivity(TeamView::class.java).setup().get()
        waitFor("level 1") { team.find<RecyclerView>(R.id.list).adapter != null }
        // Choosing spinner position 1, the second level, makes the screen show the totals block
        // instead of a member list.
        team.find<Spinner>(R.id.level).pick(1)
        waitFor("the level 2 totals") { team.find<View>(R.id.count_layout).visibility == View.VISIBLE }
        // Each totals view shows its value on its last line. Level 2 is expected to hold one
        // member, who counts as inactive.
        assertEquals("1", team.find<TextView>(R.id.total).text.lines().last())
        assertEquals("0", team.find<TextView>(R.id.active).text.lines().last())
        assertEquals("1", team.find<TextView>(R.id.inactive).text.lines().last())
    }

    @Test
    fun aPackageIsBoughtWithOneOfItsProducts() {
        val packages = Robolectric.buildActivity(UpgradeSelf::class.java).setup().get()
        val list = packages.find<RecyclerView>(R.id.list)
        waitFor("the packages") { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        // The second package row (index 1) should open PackProd with that package's id "2" in the
        // intent.
        list.row(1).findViewById<View>(R.id.submit1).performClick()
        val open = shadowOf(packages).nextStartedActivity
        assertEquals(PackProd::class.java.name, open.component!!.className)
        assertEquals("2", open.getStringExtra("id"))
        val products = Robolectric.buildActivity(PackProd::class.java, open).setup().get()
        val choice = products.find<RecyclerView>(R.id.list)
        waitFor("the package's products") { choice.adapter != null }
        assertEquals(2, choice.adapter!!.itemCount)
        choice.row(0).findViewById<View>(R.id.addcart).performClick()
        // Choosing a product should buy the package and lead to Home; the main balance afterwards
        // is expected to read 2500.00.
        assertEquals(Home::class.java.name, nextStarted(products).component!!.className)
        assertEquals("2500.00", main())
    }

    @Test
    fun aPackageTheWalletCannotPayIsRefused() {
        // Buys package 2 through the API first. The later attempt at package 3 must then be
        // refused with a toast, with no screen started and the 2500.00 balance unchanged.
        post("customer/packageupgrade", "packageId" to "2", "product_id" to "101")
        val open = Intent(app, PackProd::class.java).putExtra("id", "3").putExtra("name", "Gold").putExtra("amount", "5000")
        val products = Robolectric.buildActivity(PackProd::class.java, open).setup().get()
        val choice = products.find<RecyclerView>(R.id.list)
        waitFor("the package's products") { choice.adapter != null }
        choice.row(0).findViewById<View>(R.id.addcart).performClick()
        waitFor("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertNull(shadowOf(products).nextStartedActivity)
        assertEquals("2500.00", main())
    }

    @Test
    fun anExpiredSessionOnThePackageScreensGoesBackToLogIn() {
        val open = Intent(app, PackProd::class.java).putExtra("id", "2").putExtra("name", "Silver").putExtra("amount", "2500")
        val products = Robolectric.buildActivity(PackProd::class.java, open).setup().get()
        val choice = products.find<RecyclerView>(R.id.list)
        waitFor("the package's products") { choice.adapter != null }
        // The token is replaced only after the products have loaded, so it is the click on addcart
        // that meets the failed authentication.
        Util().setToken(app, "Bearer", "expired")
        choice.row(0).findViewById<View>(R.id.addcart).performClick()
        assertEquals(Login::class.java.name, nextStarted(products).component!!.className)
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast())
        // The token is set to "expired" again before each further screen, whatever the first
        // redirect did with the stored one. Both PackProd and UpgradeSelf should then go to Login
        // while loading.
        Util().setToken(app, "Bearer", "expired")
        val again = Robolectric.buildActivity(PackProd::class.java, open).setup().get()
        assertEquals(Login::class.java.name, nextStarted(again).component!!.className)
        val packages = Robolectric.buildActivity(UpgradeSelf::class.java).setup().get()
        assertEquals(Login::class.java.name, nextStarted(packages).component!!.className)
    }

    @Test
    fun subscriptionReportListsTodaysPurchases() {
        // One package is bought just before, so today's report should hold exactly one row, titled
        // with that package's name.
        post("customer/packageupgrade", "packageId" to "1", "product_id" to "102")
        val report = Robolectric.buildActivity(SubscriptioList::class.java).setup().get()
        val list = report.find<RecyclerView>(R.id.list)
        waitFor("today's purchases") { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Starter", list.row(0).findViewById<TextView>(R.id.title).text.toString())
    }
}
