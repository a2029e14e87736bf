/*
 * Covers shopping from category and search through cart, address and checkout to orders, with a
 * session opened by logIn before each test. Screens are built from intents shaped like the ones
 * the app sends, so each can be tested on its own: category mirrors a tap on Home, checkout passes
 * the server's cartlist reply as the data extra, and chooseSavedAddress feeds Checkout the result
 * AddressSelection returns. Results are read back from the member record through member and cart,
 * from CartDBHelper and from balances in the profile, so each action is checked on the server as
 * well as on screen.
 */
package com.elravia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.activity.AddAddress
import com.elravia.activity.AddressSelection
import com.elravia.activity.CartList
import com.elravia.activity.Checkout
import com.elravia.activity.GrocerySubCat_Products
import com.elravia.activity.Home
import com.elravia.activity.OrderDetailsActivity
import com.elravia.activity.OrderList
import com.elravia.activity.ProductDetails
import com.elravia.activity.Search
import com.elravia.adapter.ProductAdapter
import com.elravia.adapter.ShippingAddressAdapter
import com.elravia.helperclass.CartDBHelper
import com.elravia.utility.Util
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShoppingTest : AppTest() {

    @Before
    fun session() = logIn()

    /**
     * A copy of the member ELR100002 as the server holds it; the !! fails the test if it is
     * missing.
     */
    private fun member(): JsonObject = server.memberCopy("ELR100002")!!

    /**
     * Maps each cart product id to its quantity as strings; with duplicate product ids, associate
     * keeps the last line.
     */
    private fun cart(): Map<String, String> = member().getAsJsonArray("cart").map { it.asJsonObject }
        .associate { it.get("product_id").asString to it.get("quantity").asString }

    /**
     * Reads the name view of every row in order.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .map { list.row(it).findViewById<TextView>(R.id.name).text.toString() }

    /**
     * wallet names a field of the profile data, such as "balance" or "earnbalance".
     */
    private fun balance(wallet: String) = post("customer/profile").getAsJsonObject("data").get(wallet).asString

    /** A category's screen, as a tap on Home opens it, once its products have arrived. */
    private fun category(id: String, name: String): GrocerySubCat_Products {
        // The same two extras a tap on Home puts on the intent.
        val intent = Intent(app, GrocerySubCat_Products::class.java).putExtra("catid", id).putExtra("catname", name)
        val category = Robolectric.buildActivity(GrocerySubCat_Products::class.java, intent).setup().get()
        // The adapter is set once the products have arrived, so callers can read rows at once.
        waitFor("the products") { category.find<RecyclerView>(R.id.datalist).adapter != null }
        return category
    }

    /** The answer AddressSelection gives for the saved address. */
    private val savedAddress = Intent().putExtra("id", "1").putExtra("name", "Ravi Kumar").putExtra("mobile", "9876500002")
        .putExtra("address", "12 MG Road, Indore").putExtra("pincode", "452001")

    /** Chooses the saved address on [checkout] as AddressSelection answers. */
    private fun chooseSavedAddress(checkout: Checkout) {
        // change_addr starts AddressSelection for a result; the returned request is used to
        // deliver savedAddress as if the user had picked it.
        checkout.find<View>(R.id.change_addr).performClick()
        val request = shadowOf(checkout).nextStartedActivityForResult
        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, savedAddress)
        // Clearing the queue keeps the address screen from being taken for the next screen the
        // order opens.
        shadowOf(checkout).clearNextStartedActivities()
    }

    private fun checkout(): Checkout {
        // The server's cartlist reply is sent as a string in the data extra, with type "C", as the
        // cart screen does for checkout.
        val data = post("customer/cartlist").toString()
        return Robolectric.buildActivity(Checkout::class.java,
            Intent(app, Checkout::class.java).putExtra("type", "C").putExtra("data", data)).setup().get()
    }

    @Test
    fun categoryListsItsProductsAndATappedSubcategoryFiltersThem() {
        val category = category("1", "Grocery")
        val products = category.find<RecyclerView>(R.id.datalist)
        // Grocery lists three products in this order before any subcategory is chosen.
        assertEquals(listOf("Basmati Rice 5kg", "Toor Dal 1kg", "Groundnut Oil 1L"), names(products))
        val subcategories = category.find<RecyclerView>(R.id.list)
        waitFor("the subcategories") { subcategories.adapter?.itemCount == 2 }
        // The second subcategory must narrow the list to the last two of those products.
        subcategories.row(1).findViewById<View>(R.id.layoutMenu).performClick()
        waitFor("the subcategory's products") { products.adapter!!.itemCount == 2 }
        assertEquals(listOf("Toor Dal 1kg", "Groundnut Oil 1L"), names(products))
    }

    @Test
    fun gridAddPlusAndMinusChangeTheCart() {
        // Row 0 of Beverages is product 106.
        val products = category("3", "Beverages").find<RecyclerView>(R.id.datalist)
        products.row(0).findViewById<View>(R.id.addcart).performClick()
        // addcart creates the line with 1, plus raises it to 2 and minus lowers it back to 1, each
        // checked on the server before the next click.
        waitFor("the cart line") { cart()["106"] == "1" }
        products.row(0).findViewById<View>(R.id.plus).performClick()
        waitFor("the raised quantity") { cart()["106"] == "2" }
        products.row(0).findViewById<View>(R.id.minus).performClick()
        waitFor("the lowered quantity") { cart()["106"] == "1" }
        assertEquals("1", CartDBHelper(app).getQty("106", "106"))
    }

    @Test
    fun aRecycledProductRowShowsAddForAProductNotInTheCart() {
        val products = category("1", "Grocery").find<RecyclerView>(R.id.datalist)
        // Adding row 0 puts that product in the cart; the closed dialogs show the request has
        // finished.
        products.row(0).findViewById<View>(R.id.addcart).performClick()
        waitFor("the added product") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        val adapter = products.adapter as ProductAdapter
        // One holder is bound first to the product in the cart and then to one that is not, as
        // RecyclerView does when it recycles a row; the second bind must show addcart again and
        // hide the quantity controls.
        val holder = adapter.onCreateViewHolder(products, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.addcart.visibility)
        assertEquals(View.GONE, holder.addcartvalue.visibility)
    }

    @Test
    fun productDetailsShowPricesAndOpenARelatedProduct() {
        val details = Robolectric.buildActivity(ProductDetails::class.java,
            Intent(app, ProductDetails::class.java).putExtra("id", "102")).setup().get()
        // main_layout becomes visible once the product has loaded.
        waitFor("the product") { details.find<View>(R.id.main_layout).visibility == View.VISIBLE }
        assertEquals("Toor Dal 1kg", details.find<TextView>(R.id.name).text.toString())
        // price shows the selling price and discount the higher struck price.
        assertEquals("₹ 155", details.find<TextView>(R.id.price).text.toString())
        assertEquals("₹ 180", details.find<TextView>(R.id.discount).text.toString())
        val related = details.find<RecyclerView>(R.id.list)
        waitFor("the related products") { related.adapter != null }
        related.row(0).performClick()
        val next = shadowOf(details).nextStartedActivity
        assertEquals(ProductDetails::class.java.name, next.component!!.className)
        // The first related product must open details for a product other than 102.
        assertEquals(true, next.getStringExtra("id") != "102")
    }

    @Test
    fun productDetailsKeepTheQuantityInTheLocalCart() {
        val details = Robolectric.buildActivity(ProductDetails::class.java,
            Intent(app, ProductDetails::class.java).putExtra("id", "104")).setup().get()
        waitFor("the product") { details.find<View>(R.id.main_layout).visibility == View.VISIBLE }
        val qty = details.find<TextView>(R.id.qty)
        // Each click is followed by a wait for the quantity text, so the next click starts from
        // the updated count: 1, 2, then 1 again.
        details.find<View>(R.id.addcart).performClick()
        waitFor("one in the cart") { qty.text.toString() == "1" }
        details.find<View>(R.id.plus).performClick()
        waitFor("two in the cart") { qty.text.toString() == "2" }
        details.find<View>(R.id.minus).performClick()
        waitFor("one in the cart again") { qty.text.toString() == "1" }
        // The final 1 must agree on screen, on the server and in the local store.
        assertEquals("1", cart()["104"])
        assertEquals("1", CartDBHelper(app).getQty("104", "104"))
    }

    @Test
    fun searchListsMatchesAndOpensOne() {
        val search = Robolectric.buildActivity(Search::class.java).setup().get()
        val results = search.find<RecyclerView>(R.id.datalist)
        search.find<EditText>(R.id.search).setText("te")
        // Two characters do not search, so the results list has no adapter yet.
        assertNull(results.adapter)
        search.find<EditText>(R.id.search).setText("tea")
        waitFor("the matches") { results.adapter != null }
        // "tea" matches one product, and tapping it opens details for id 106.
        assertEquals(listOf("Green Tea 100g"), names(results))
        results.row(0).performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(ProductDetails::class.java.name, next.component!!.className)
        assertEquals("106", next.getStringExtra("id"))
    }

    @Test
    fun cartChangesAQuantityRemovesALineAndGoesToCheckout() {
        // The server's cart holds 2 of 101 and 1 of 105, and the local store is given 101 at 2 to
        // match.
        post("customer/addtocart", "product_id" to "101", "quantity" to "2")
        post("customer/addtocart", "product_id" to "105", "quantity" to "1")
        CartDBHelper(app).insert("101", "101", "2")
        val cartList = Robolectric.buildActivity(CartList::class.java).setup().get()
        val lines = cartList.find<RecyclerView>(R.id.cartlist)
        waitFor("the cart") { lines.adapter?.itemCount == 2 }
        // plus on row 0 raises product 101 from 2 to 3 in the local store and on the server.
        lines.row(0).findViewById<View>(R.id.plus).performClick()
        waitFor("the raised quantity") { CartDBHelper(app).getQty("101", "101") == "3" }
        assertEquals("3", cart()["101"])
        // The list reloads after each change, so rows are only read once it holds two lines again.
        waitFor("the reloaded cart") { lines.adapter?.itemCount == 2 }
        // Row 1 is product 105; removing it must leave only 101 at 3 on the server and one row on
        // screen.
        lines.row(1).findViewById<View>(R.id.cartRemove).performClick()
        waitFor("the removed line") { cart() == mapOf("101" to "3") }
        waitFor("the reloaded cart") { lines.adapter?.itemCount == 1 }
        cartList.find<View>(R.id.submit).performClick()
        val next = shadowOf(cartList).nextStartedActivity
        assertEquals(Checkout::class.java.name, next.component!!.className)
        // The checkout intent carries the cart data containing the remaining product's id.
        assertEquals(true, next.getStringExtra("data")!!.contains("\"product_id\":\"101\""))
    }

    @Test
    fun cartRequestsTheServerNeverAnswersCloseTheirProgress() {
        post("customer/addtocart", "product_id" to "101", "quantity" to "1")
        // Both screens are opened and fully loaded while the server still answers.
        val products = category("3", "Beverages").find<RecyclerView>(R.id.datalist)
        val lines = Robolectric.buildActivity(CartList::class.java).setup().get().find<RecyclerView>(R.id.cartlist)
        waitFor("the cart") { lines.adapter?.itemCount == 1 }
        waitFor("the loads to finish") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // Toasts already shown are counted so exactly the two failures below are measured.
        val toasts = ShadowToast.shownToastCount()
        server.stop()
        // With the server stopped, an add on the category screen and a removal on the cart screen
        // each fail with one toast.
        products.row(0).findViewById<View>(R.id.addcart).performClick()
        lines.row(0).findViewById<View>(R.id.cartRemove).performClick()
        waitFor("both failures") { ShadowToast.shownToastCount() == toasts + 2 }
        waitFor("the progress to close") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    @Config(shadows = [HostGeocoder::class])
    fun checkoutShowsItemsPricesAndTheDeviceAddress() {
        HostGeocoder.place("5 Park Street, Kolkata", "700016")
        post("customer/addtocart", "product_id" to "101", "quantity" to "2")
        val checkout = checkout()
        assertEquals(1, checkout.find<RecyclerView>(R.id.cartlist).adapter!!.itemCount)
        val prices = checkout.find<RecyclerView>(R.id.pricelist)
        // Row 2 of the price list holds the total: 2 of product 101 come to 1198.0, so 599 each.
        assertEquals(true, prices.row(2).findViewById<TextView>(R.id.amount).text.toString().contains("1198.0"))
        // The shipping text comes from HostGeocoder's placed address.
        assertEquals(true, checkout.find<TextView>(R.id.shippingaddress).text.toString().contains("5 Park Street, Kolkata"))
        checkout.find<View>(R.id.submit).performClick()
        // That device address alone is not accepted for delivery: submit is refused and the cart
        // stays at 2 of 101.
        assertEquals(app.getString(R.string.delivery_address_error), ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("101" to "2"), cart())
    }

    @Test
    fun aSavedAddressIsChosenForTheOrder() {
        val selection = Robolectric.buildActivity(AddressSelection::class.java).setup().get()
        val addresses = selection.find<RecyclerView>(R.id.addrlist)
        waitFor("the saved addresses") { addresses.adapter != null }
        // Ticking the first saved address closes the selection with RESULT_OK and that address's
        // id "1".
        addresses.row(0).findViewById<View>(R.id.add_sel).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        val chosen = shadowOf(selection).resultIntent
        assertEquals("1", chosen.getStringExtra("id"))
        post("customer/addtocart", "product_id" to "102", "quantity" to "1")
        val checkout = checkout()
        checkout.find<View>(R.id.change_addr).performClick()
        val request = shadowOf(checkout).nextStartedActivityForResult
        // The intent AddressSelection produced is handed to Checkout as the result of its own
        // request.
        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, chosen)
        assertEquals(true, checkout.find<TextView>(R.id.shippingaddress).text.toString().contains("12 MG Road, Indore"))
    }

    @Test
    fun aRecycledAddressRowIsNotShownChosen() {
        // A second address is saved, so the list has two rows to bind.
        post("customer/addnewaddress", "name" to "Ravi Kumar", "mobile" to "9876500002", "address" to "7 Hill Road",
            "pincode" to "411001", "state" to "Maharashtra")
        val addresses = Robolectric.buildActivity(AddressSelection::class.java).setup().get().find<RecyclerView>(R.id.addrlist)
        waitFor("the saved addresses") { addresses.adapter?.itemCount == 2 }
        val adapter = addresses.adapter as ShippingAddressAdapter
        // One holder is ticked while bound to row 0 and then rebound to row 1, which must not
        // carry the tick over.
        val holder = adapter.onCreateViewHolder(addresses, 0)
        adapter.onBindViewHolder(holder, 0)
        holder.add_sel.performClick()
        adapter.onBindViewHolder(holder, 1)
        assertEquals(false, holder.add_sel.isChecked)
    }

    @Test
    fun addAddressChecksEachFieldAndSaves() {
        val form = Robolectric.buildActivity(AddAddress::class.java).setup().get()
        val fields = listOf(R.id.name to "Ravi Kumar", R.id.number to "9876500002", R.id.address to "7 Hill Road",
            R.id.pincode to "411001", R.id.state to "Maharashtra", R.id.country to "India")
        form.find<EditText>(R.id.name).setText("Ravi Kumar")
        // With only the name filled, the mobile number is the first field marked.
        form.find<View>(R.id.proceed).performClick()
        assertEquals(app.getString(R.string.mobilenumber_error), form.find<EditText>(R.id.number).error)
        for ((id, text) in fields) form.find<EditText>(id).setText(text)
        form.find<View>(R.id.proceed).performClick()
        // The member starts with one saved address, so the new one is the second, at index 1.
        waitFor("the new address") { member().getAsJsonArray("addresses").size() == 2 }
        assertEquals("7 Hill Road", member().getAsJsonArray("addresses")[1].asJsonObject.get("address").asString)
    }

    @Test
    fun placingAnOrderPaysFromTheChosenWalletAndEmptiesTheCart() {
        // rememberProfile is needed here for the wallet choice at checkout.
        rememberProfile()
        post("customer/addtocart", "product_id" to "102", "quantity" to "2")
        val checkout = checkout()
        // earn pays from the earning wallet instead of the main one.
        checkout.find<RadioButton>(R.id.earn).performClick()
        checkout.find<View>(R.id.submit).performClick()
        // The first submit has no delivery address chosen and is refused.
        assertEquals(app.getString(R.string.delivery_address_error), ShadowToast.getTextOfLatestToast())
        chooseSavedAddress(checkout)
        checkout.find<View>(R.id.submit).performClick()
        assertEquals(Home::class.java.name, nextStarted(checkout).component!!.className)
        assertEquals(emptyMap<String, String>(), cart())
        // The earning balance falls from 500.00 to 190.00: 500 − 2 × 155 for product 102.
        assertEquals("190.00", balance("earnbalance"))
    }

    @Test
    fun anOrderTheWalletCannotPayIsRefused() {
        // 9 of product 101 at 599 each come to 5391, more than the main wallet's 5000.00.
        post("customer/addtocart", "product_id" to "101", "quantity" to "9")
        val checkout = checkout()
        chooseSavedAddress(checkout)
        checkout.find<View>(R.id.submit).performClick()
        waitFor("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals(false, ShadowToast.getTextOfLatestToast().isEmpty())
        assertNull(shadowOf(checkout).nextStartedActivity)
        // After the refusal the cart and the main balance are both unchanged.
        assertEquals(mapOf("101" to "9"), cart())
        assertEquals("5000.00", balance("balance"))
    }

    @Test
    fun anOrderThatCannotReachTheServerKeepsTheSession() {
        post("customer/addtocart", "product_id" to "102", "quantity" to "1")
        val checkout = checkout()
        chooseSavedAddress(checkout)
        // The server is stopped only after the address is chosen, so only the order request fails.
        server.stop()
        checkout.find<View>(R.id.submit).performClick()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.request_failed) }
        assertNull(shadowOf(checkout).nextStartedActivity)
        // A failed request shows request_failed but keeps the user logged in.
        assertEquals("1", Util().getLogin(app))
    }

    @Test
    fun todaysOrdersListAndOpenTheirDetails() {
        post("customer/addtocart", "product_id" to "103", "quantity" to "1")
        // Ordering 103 through the server, paid from the main wallet to address 1, gives today's
        // order list one order.
        post("customer/placeorder", "shipping_id" to "1", "payments" to "main")
        val orders = Robolectric.buildActivity(OrderList::class.java).setup().get()
        val list = orders.find<RecyclerView>(R.id.list)
        waitFor("today's orders") { list.adapter != null }
        list.row(0).findViewById<View>(R.id.view_details).performClick()
        val next = shadowOf(orders).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        // The details screen is built with the intent the list produced, so it loads the order
        // that row names.
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next).setup().get()
        waitFor("the order") { details.find<View>(R.id.main_layout).visibility == View.VISIBLE }
        // The invoice number INV00001 and one line item are expected for the only order.
        assertEquals(true, details.find<TextView>(R.id.oid).text.toString().contains("INV00001"))
        assertEquals(1, details.find<RecyclerView>(R.id.list).adapter!!.itemCount)
    }
}
