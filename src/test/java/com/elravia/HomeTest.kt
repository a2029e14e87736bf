/*
 * Drives the Home activity under Robolectric against `server`, with a session opened by logIn
 * before each test. Each test builds Home, lets its asynchronous loads land through waitFor
 * conditions, then clicks views found by id and checks the outcome in up to three places: the
 * views, the local CartDBHelper store and the member record read back with server.memberCopy. The
 * tile and serverQuantity helpers let a click on a home tile be matched to the quantity the server
 * holds for that product. Some tests bind adapters by hand or stop the server to reach cases a
 * normal screen load does not show.
 */
package com.elravia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.activity.GrocerySubCat_Products
import com.elravia.activity.Home
import com.elravia.activity.ProductDetails
import com.elravia.adapter.HomeProductTitleAdapter
import com.elravia.config.Constant
import com.elravia.helperclass.CartDBHelper
import com.elravia.model.DynamicProductResponse
import com.elravia.utility.Util
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Before
    fun session() = logIn()

    /**
     * setup() takes the activity through create, start, resume and visible, so the returned Home
     * has already sent its first requests.
     */
    private fun home() = Robolectric.buildActivity(Home::class.java).setup().get()

    /** The tile of a product in the first home section ("Best sellers": 101, 104, 106). */
    private fun tile(home: Home, index: Int): View {
        val sections = home.find<RecyclerView>(R.id.dynamiclistlayout)
        // Waiting for the outer adapter keeps the row lookups below from running before the
        // sections have been bound.
        waitFor("the home sections") { sections.adapter != null }
        // Row 0 of the outer list is the first section; index picks a tile inside that section's
        // own child_recyclerview, not a row of the outer list.
        return sections.row(0).findViewById<RecyclerView>(R.id.child_recyclerview).row(index)
    }

    /**
     * Gives null when the product has no line in member ELR100002's cart, so a condition comparing
     * it with "1" stays false until the line exists; the !! fails the test if that member is
     * missing.
     */
    private fun serverQuantity(productId: String): String? = server.memberCopy("ELR100002")!!
        .getAsJsonArray("cart").map { it.asJsonObject }
        .firstOrNull { it.get("product_id").asString == productId }?.get("quantity")?.asString

    @Test
    fun bannersFillBothSliders() {
        val home = home()
        // Both sliders get the same checks: each must turn visible and then hold exactly one page
        // with an imageView in it.
        for (id in listOf(R.id.imageSlider1, R.id.imageSlider2)) {
            val slider = home.find<SliderView>(id)
            waitFor("the banners") { slider.visibility == View.VISIBLE }
            assertEquals(1, slider.childCount)
            assertEquals(true, slider.getChildAt(0).findViewById<ImageView>(R.id.imageView) != null)
        }
    }

    @Test
    fun repliesThatArriveAfterLeavingAreDropped() {
        // create() alone skips start and resume, and destroy() follows at once, so anything
        // requested in onCreate can only answer after the activity is gone.
        val controller = Robolectric.buildActivity(Home::class.java).create()
        controller.destroy()
        // Each of the 20 rounds advances the main looper's clock by 100 ms and sleeps 20 ms of
        // real time, so background replies have time to post to the main thread and then run
        // there.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // nextStartedActivity removes one intent per call and gives null once none are left, so
        // generateSequence collects every screen the destroyed activity tried to open.
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.toList()
        // Comparing class names with an empty list, rather than checking emptiness, makes a
        // failure print which screens were opened.
        assertEquals(emptyList<String>(), started.mapNotNull { it.component?.className })
    }

    @Test
    fun categoryTapOpensItsProducts() {
        val home = home()
        val categories = home.find<RecyclerView>(R.id.categorylayout)
        waitFor("the categories") { categories.adapter != null }
        // Three categories are expected; row 1 is the second, which must carry catid "2" and its
        // name as extras.
        assertEquals(3, categories.adapter!!.itemCount)
        categories.row(1).performClick()
        val next = nextStarted(home)
        assertEquals(GrocerySubCat_Products::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("catid"))
        assertEquals("Personal Care", next.getStringExtra("catname"))
    }

    @Test
    fun productTileOpensDetailsAndAddsToCart() {
        val home = home()
        // innerView is the tile's body; a tap there opens ProductDetails for the product at index
        // 1, whose id must be "104".
        tile(home, 1).findViewById<View>(R.id.innerView).performClick()
        val next = nextStarted(home)
        assertEquals(ProductDetails::class.java.name, next.component!!.className)
        assertEquals("104", next.getStringExtra("id"))
        // tile() is looked up again after each click because the row may have been rebound in the
        // meantime; addcart creates the line with quantity 1 and plus raises it to 2.
        tile(home, 1).findViewById<View>(R.id.addcart).performClick()
        waitFor("the cart line") { serverQuantity("104") == "1" }
        tile(home, 1).findViewById<View>(R.id.plus).performClick()
        waitFor("the raised quantity") { serverQuantity("104") == "2" }
    }

    @Test
    fun minusLowersTheQuantityByOne() {
        // The server cart holds 3 of product 101 before Home opens, so the screen must pick that
        // quantity up rather than start from zero.
        post("customer/addtocart", "product_id" to "101", "quantity" to "3")
        val home = home()
        // The tile's minus is only pressed once the local store mirrors the server's 3, so the
        // expected result is 3 − 1 = 2 in the server, on the tile and in the local store.
        waitFor("the cart to sync") { CartDBHelper(app).getQty("101", "101") == "3" }
        val minus = tile(home, 0).findViewById<View>(R.id.minus)
        minus.performClick()
        waitFor("the lowered quantity") { serverQuantity("101") == "2" }
        assertEquals("2", tile(home, 0).findViewById<TextView>(R.id.qty).text.toString())
        assertEquals("2", CartDBHelper(app).getQty("101", "101"))
    }

    @Test
    fun aRecycledSectionRowWithNoProductsHidesTheGrid() {
        // One freshly created holder is bound first to the real first section and then to a
        // section whose product list is empty, as RecyclerView does when it recycles a row; the
        // grid must end GONE, so the second bind has to undo what the first showed.
        val sections = home().find<RecyclerView>(R.id.dynamiclistlayout)
        waitFor("the home sections") { sections.adapter != null }
        val empty = DynamicProductResponse.HeaderData()
        empty.products = DynamicProductResponse.ProductList()
        empty.products!!.products = emptyList()
        // The listener ignores all four arguments because no click is made on this adapter.
        val adapter = HomeProductTitleAdapter(app, listOf((sections.adapter as HomeProductTitleAdapter).list!![0], empty),
            HomeProductTitleAdapter.OnClickListener { _, _, _, _ -> })
        val holder = adapter.onCreateViewHolder(sections, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.child_recyclerview.visibility)
    }

    @Test
    fun cartIsMirroredAndCountedOnTheBadge() {
        // Two cart lines, 2 of product 102 and 1 of product 105, are placed before Home opens.
        post("customer/addtocart", "product_id" to "102", "quantity" to "2")
        post("customer/addtocart", "product_id" to "105", "quantity" to "1")
        val home = home()
        val badge = home.find<TextView>(R.id.cartcount)
        waitFor("the badge") { badge.visibility == View.VISIBLE }
        // The badge reads "2" for 2 + 1 = 3 units, so it counts lines, not units; the local store
        // must hold the same two lines with product 102 at quantity 2.
        assertEquals("2", badge.text.toString())
        assertEquals("2", CartDBHelper(app).getQty("102", "102"))
        assertEquals(2, CartDBHelper(app).count)
    }

    @Test
    fun anUnreachableServerLeavesNoProgressOpen() {
        // Stopping the server before Home is built makes each of its requests fail.
        server.stop()
        home()
        waitFor("the failures") { ShadowToast.shownToastCount() > 0 }
        // At least one failure toast must appear, and afterwards no dialog may still be showing.
        waitFor("the progress to close") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun profileRefreshShowsNameAndBalances() {
        val controller = Robolectric.buildActivity(Home::class.java).setup()
        // The stored user data is read through Util until it carries the name from the server's
        // profile.
        waitFor("the profile") { Util().getUserData(app)[Constant.name] == "Ravi Kumar" }
        // Pausing and resuming makes Home run its resume path again after the profile is stored,
        // and the views are read only after that.
        val home = controller.pause().resume().get()
        assertEquals("Ravi Kumar", home.find<TextView>(R.id.name).text.toString())
        // The two balances are shown with the rupee sign and two decimals: "₹ 5000.00" and "₹
        // 500.00".
        assertEquals("₹ 5000.00", home.find<TextView>(R.id.wallet1).text.toString())
        assertEquals("₹ 500.00", home.find<TextView>(R.id.wallet2).text.toString())
        assertEquals("9876500002", Util().getUserData(app)[Constant.mobile])
    }

    @Test
    @Config(shadows = [HostGeocoder::class])
    fun currentAddressComesFromTheLastKnownLocation() {
        // HostGeocoder is installed as a shadow through @Config; place() gives it the line and
        // pincode the lookup returns.
        HostGeocoder.place("12 MG Road, Bengaluru", "560001")
        val home = home()
        // Home joins the address line and the pincode with " - ".
        assertEquals("12 MG Road, Bengaluru - 560001", home.find<TextView>(R.id.address).text.toString())
    }
}
