package com.elravia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.Spinner
import com.elravia.config.Constant
import com.elravia.server.ShopServer
import com.elravia.utility.Util
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Each test gets a fresh shop server on loopback, the app pointed at it, and a validated Wi-Fi
 * network.
 */
abstract class AppTest {
    lateinit var server: ShopServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer()
        server.start(0)
        Constant.mainBase_URL = server.baseUrl()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Closes what the test left open before the server stops: its dialogs, then its other windows,
     * newest first (a screen's popups close with it), so a reply that comes back after the test has
     * ended finds nothing to act on.
     */
    @After
    fun stopServer() {
        for (dialog in ShadowDialog.getShownDialogs()) if (dialog.isShowing) dialog.dismiss()
        val windows = WindowManagerGlobal.getInstance()
        for (view in windows.windowViews.reversed()) windows.removeView(view, true)
        server.stop()
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    inline fun <reified T : View> Activity.find(id: Int): T = findViewById(id)

    /** The next activity that [activity] starts. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitFor("an activity to start") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Posts a form to the server's API as the app does, with the stored session's token. */
    fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val body = FormBody.Builder()
        for ((k, v) in fields) body.add(k, v)
        val request = Request.Builder().url(server.baseUrl() + "api/v1/" + path.replace("/", "%2F"))
            .header("Authorization", Util().getToken(app)).post(body.build()).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs the member in on the server and stores the session as Login does. */
    fun logIn(code: String = "ELR100002", password: String = "demo1234") {
        val data = post("customer/login", "membercode" to code, "password" to password).getAsJsonObject("data")
        Util().setToken(app, data.get("token_type").asString, data.get("access_token").asString)
    }

    /** Picks an item as a user does: the spinner reports it when its screen is next drawn. */
    fun Spinner.pick(position: Int) {
        setSelection(position, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Taps [trigger] on a screen with the device's image permission granted and a gallery installed,
     * and answers its picker with an image at [uri]; gives the image's bytes.
     */
    fun pickImage(screen: Activity, trigger: Int, uri: Uri): ByteArray {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.INTERNET)
        val gallery = ResolveInfo()
        gallery.activityInfo = ActivityInfo()
        gallery.activityInfo.packageName = "com.example.gallery"
        gallery.activityInfo.name = "Gallery"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        val png = File("src/main/res/drawable/logo.png").readBytes()
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        screen.find<View>(trigger).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(screen).clearNextStartedActivities()
        return png
    }

    /** Opens [screen] with the server down: its request fails with request_failed and its progress closes. */
    fun <T : Activity> openWithTheServerDown(screen: Class<T>) {
        server.stop()
        Robolectric.buildActivity(screen).setup()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.request_failed) }
        waitFor("the progress to close") { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /** Stores the demo member's profile as Home does once it has fetched it. */
    fun rememberProfile(name: String = "Ravi Kumar") = Util().setUserData(app, "2", "", name, "ravi@example.com", "9876500002", "Pune",
        "ELR100002", "5000.00", "500.00", "ELR100001", "", "", "2")

    /** Lays a list out on a tall screen and gives the view of one row. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}

/** The host's geocoder, answering with the addresses a test sets. */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()

        /** Gives the device a GPS fix that the geocoder turns into [line] and [pincode]. */
        fun place(line: String, pincode: String) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val fix = Location(LocationManager.GPS_PROVIDER)
            fix.latitude = 12.97
            fix.longitude = 77.59
            fix.time = System.currentTimeMillis()
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            val address = Address(Locale.getDefault())
            address.setAddressLine(0, line)
            address.postalCode = pincode
            addresses = listOf(address)
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses
}
