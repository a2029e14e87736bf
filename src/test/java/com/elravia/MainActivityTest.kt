/*
 * Checks which screen the MainActivity splash opens next under four conditions: no session, a
 * logged-in session, a stopped server and an installed version the server treats as outdated. Each
 * test builds the splash with setup() and reads the started intent through nextStarted or the
 * activity's shadow.
 */
package com.elravia

import com.elravia.activity.Home
import com.elravia.activity.Login
import com.elravia.activity.MainActivity
import com.elravia.utility.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    @Test
    fun loggedOutOpensLogin() {
        // No logIn call is made here, so the splash starts with no session.
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Login::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun loggedInOpensHomeAndSendsPushToken() {
        logIn()
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Home::class.java.name, nextStarted(splash).component!!.className)
        // The push token reaches the member record through a request that can finish after Home is
        // opened, so it is waited for rather than read at once.
        waitFor("the push token to reach the server") { server.memberCopy("ELR100002")!!.get("device_token").asString.isNotEmpty() }
    }

    @Test
    fun unreachableServerSaysSoAndClosesTheProgress() {
        openWithTheServerDown(MainActivity::class.java)
    }

    @Test
    fun outdatedVersionShowsMessageAndOpensStore() {
        // Setting versionCode to 9 on the installed package before the splash is built makes it
        // report that version to the server.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 9
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = nextStarted(splash)
        assertEquals("market://details?id=com.elravia", store.dataString)
        waitFor("the server's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A newer version of the app is available. Please update to continue.", ShadowToast.getTextOfLatestToast())
        // After sending the user to the store the splash stays open, starts no other screen and
        // leaves the login flag at "0".
        assertFalse(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertEquals("0", Util().getLogin(splash))
    }
}
