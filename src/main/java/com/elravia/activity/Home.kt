/*
 * Runs the home screen. On creation it asks for location permission, loads banners and categories,
 * empties the local cart table and picks a screen-size value. On each resume it reloads the server
 * cart (which also starts the product request) and the user profile, and fills the name and wallet
 * labels from stored preferences. Each request goes through UtilMethods with an MCallBackResponse
 * whose success handler parses JSON with Gson and fills a slider or RecyclerView; most handlers
 * also clear the stored preferences and open Login on 401 or other codes. Product clicks write
 * prod_id and qnty, which addtoCart then reads.
 */
package com.elravia.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.CategoryAdapter
import com.elravia.adapter.HomeProductTitleAdapter
import com.elravia.adapter.SliderAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityHomeBinding
import com.elravia.helperclass.CartDBHelper
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.BannerResponse
import com.elravia.model.CartListResponse
import com.elravia.model.CategoryResponse
import com.elravia.model.DynamicProductResponse
import com.elravia.model.ProductResponse
import com.elravia.model.SliderItems
import com.elravia.model.UserDataResponse
import com.elravia.utility.Util
import com.smarteist.autoimageslider.SliderAnimations
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * One onClick serves every view registered in onCreate, and the activity receives the location
 * permission result itself.
 */
class Home : AppCompatActivity(), View.OnClickListener {
    /**
     * Rebuilt as a fresh list on each successful banner reply; one SliderItems entry per banner,
     * holding the banner's image value as text.
     */
    private var bannerList: ArrayList<SliderItems>? = null
    var binding: ActivityHomeBinding? = null
    /**
     * Registered in onResume and unregistered in onPause; the two calls must stay paired, because
     * Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    var sizeReceiver: CartUpdateReceiver = CartUpdateReceiver()
    var ctx: Context? = null
    /**
     * Request code 0 passed to requestPermissions; onRequestPermissionsResult handles any result
     * without comparing requestCode to it.
     */
    private var PERMISSION_ALL = 0
    var locationManager: LocationManager? = null

    private var device_token: String = ""
    /**
     * Same list instance handed to CategoryAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private var alist: ArrayList<CategoryResponse.CategoryData> = ArrayList<CategoryResponse.CategoryData>()
    /**
     * Mirrors the non-null items of the latest successful cart reply.
     */
    private var cartList: ArrayList<CartListResponse.ItemData> = ArrayList<CartListResponse.ItemData>()
    /**
     * Holds only the product headers that have at least one product; HomeProductTitleAdapter keeps
     * a reference to this list.
     */
    private var dynamiclist: ArrayList<DynamicProductResponse.HeaderData> = ArrayList<DynamicProductResponse.HeaderData>()
    /**
     * Written by the product click handler just before addtoCart runs, because addtoCart takes the
     * product id from this field and not from a parameter.
     */
    private var prod_id: String = ""
    /**
     * Quantity sent by addtoCart, stored as a whole-number string by the click handler.
     */
    private var qnty: String = ""

    /**
     * Listens, while the activity is resumed, for broadcasts whose action is "login", since that
     * is the only filter it is registered with.
     */
    class CartUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val type = intent.getStringExtra("type")
            // True only when the "type" extra equals "S"; a missing extra reads as null, which
            // compares unequal, so it gives false.
            val status = type == "S"
        }
    }

    /**
     * Order matters: binding must exist before any request starts, because every reply handler
     * returns early when binding is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Set before permission(), getbanners() and getCategory(), since each of them reads ctx!!
        // and would throw if ctx were still null.
        ctx = this
        permission()
        getbanners()
        getCategory()
        // The local cart table is emptied at startup; onResume, which always follows onCreate,
        // calls getCart to refill it from the server.
        val db = CartDBHelper(ctx!!)
        db.deleteAllCart()
        db.close()
        getScreenSize()

        binding!!.notification.setOnClickListener(this)
        binding!!.cart.setOnClickListener(this)
        binding!!.order.setOnClickListener(this)
        binding!!.rechargeBillpay.setOnClickListener(this)
        binding!!.home.setOnClickListener(this)
        binding!!.menu.setOnClickListener(this)
        binding!!.payout.setOnClickListener(this)
        binding!!.addFund.setOnClickListener(this)
        binding!!.search.setOnClickListener(this)
        binding!!.wal1.setOnClickListener(this)
        binding!!.wal2.setOnClickListener(this)
    }

    /**
     * Defaults to 3 and is overwritten by getScreenSize from the device's screen-size class.
     */
    private var size: Int = 3
    /**
     * Maps the size class to a count: small and normal give 3, large gives 4, xlarge gives 6, and
     * an undefined class falls back to 3.
     */
    private fun getScreenSize() {
        try {
            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so the
            // long, direction and round bits do not affect the match.
            when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> size = 3
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> size = 3
                Configuration.SCREENLAYOUT_SIZE_LARGE -> size = 4
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> size = 6
                else -> size = 3
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the banner list without a token and shows it in both image sliders, which share one
     * SliderAdapter.
     */
    private fun getbanners() {
        try {
            UtilMethods.getApi(ctx!!, Constant.banners, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    // Only code 200 has a branch here, so any other status leaves the sliders
                    // exactly as the layout or an earlier reply left them.
                    when (code) {
                        200 -> {
                            val response = Gson().fromJson<BannerResponse>(message, BannerResponse::class.java)
                            // When the server reports failure, both sliders are hidden rather than
                            // shown empty.
                            if (response.success) {
                                bannerList = ArrayList<SliderItems>()
                                var si: SliderItems
                                var i = 0
                                val length = response.data!!.size
                                // Copies each banner's image into a new SliderItems, in the
                                // server's order, so the slides follow that order.
                                while (i < length) {
                                    si = SliderItems()
                                    si.name = response.data!!.get(i).image.toString()
                                    bannerList?.add(si)
                                    i++
                                }
                                // The same adapter instance backs both sliders, so they show the
                                // same slides.
                                val sliderAdapter = SliderAdapter(ctx!!, bannerList!!)

                                binding!!.imageSlider1.setSliderAdapter(sliderAdapter)
                                binding!!.imageSlider1.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                binding!!.imageSlider1.setAutoCycleDirection(2)
                                binding!!.imageSlider1.setScrollTimeInSec(4) //set scroll delay in seconds :
                                binding!!.imageSlider1.startAutoCycle()
                                binding!!.imageSlider1.setVisibility(View.VISIBLE)

                                binding!!.imageSlider2.setSliderAdapter(sliderAdapter)
                                binding!!.imageSlider2.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                binding!!.imageSlider2.setAutoCycleDirection(2)
                                binding!!.imageSlider2.setScrollTimeInSec(4) //set scroll delay in seconds :
                                binding!!.imageSlider2.startAutoCycle()
                                binding!!.imageSlider2.setVisibility(View.VISIBLE)
                            } else {
                                binding!!.imageSlider1.setVisibility(View.GONE)
                                binding!!.imageSlider2.setVisibility(View.GONE)
                            }
                        }
                    }
                }

                // A transport failure hides only imageSlider1 and shows the failure text in a
                // toast; the activity stays open.
                override fun fail(from: String) {
                    if (binding == null) return
                    binding!!.imageSlider1.setVisibility(View.GONE)
                    Util().showToast(ctx, from)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fetches categories without a token and lists them in a horizontal RecyclerView whose items
     * open a category screen.
     */
    private fun getCategory() {
        try {
            UtilMethods.getApi(ctx!!, Constant.categories, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    when (code) {
                        200 -> {
                            val response = Gson().fromJson<CategoryResponse>(message, CategoryResponse::class.java)
                            if (response.success) {
                                // Cleared before refilling, so repeated replies (for example after
                                // a restart of the request) do not duplicate categories.
                                if (!alist.isEmpty()) {
                                    alist.clear()
                                }
                                // Null entries in the reply are skipped; for example, a reply of
                                // five entries with one null gives four categories.
                                for (i in response.data.indices) {
                                    val m = response.data[i]
                                    if (m != null) {
                                        alist.add(m)
                                    }
                                }

                                // When no category survives, the RecyclerView keeps whatever
                                // visibility the layout gave it.
                                if (alist.size > 0) {
                                    binding!!.categorylayout.setVisibility(View.VISIBLE)

                                    binding!!.categorylayout.setLayoutManager(
                                        LinearLayoutManager(
                                            ctx!!, RecyclerView.HORIZONTAL,
                                            false
                                        )
                                    )
                                    // A tap on a category opens GrocerySubCat_Products with the
                                    // category's id, image preview and name as the "catid",
                                    // "catimg" and "catname" extras.
                                    binding!!.categorylayout.setAdapter(
                                        CategoryAdapter(
                                            ctx!!,
                                            alist,
                                            CategoryAdapter.OnClickListener { map ->
                                                startActivity(
                                                    Intent(
                                                        ctx,
                                                        GrocerySubCat_Products::class.java
                                                    )
                                                        .putExtra("catid", map.id)
                                                        .putExtra("catimg", map.img_preview)
                                                        .putExtra("catname", map.name)
                                                )
                                            })
                                    )
                                }
                            }
                        }

                        // A 401 clears the stored preferences and starts Login with CLEAR_TASK and
                        // NEW_TASK, which empties the task's back stack, then finishes this
                        // screen.
                        401 -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }

                        else -> {
                            // Any code other than 200 and 401 is handled the same way as 401.
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                // A transport failure shows the message and opens Login in a new cleared task, but
                // leaves the stored preferences in place.
                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    val intent = Intent(getApplicationContext(), Login::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads the server cart with the stored token, replaces the local cart table with it, stores
     * the item count and refreshes the badge; it also starts the product request.
     */
    private fun getCart() {
        try {
            UtilMethods.getApiToken(ctx!!, Util().getToken(ctx!!), Constant.cartlist, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    when (code) {
                        200 -> {
                            val response = Gson().fromJson<CartListResponse>(message, CartListResponse::class.java)
                            if (response.success == true) {
                                if (!cartList.isEmpty()) {
                                    cartList.clear()
                                }
                                // All local rows are deleted first, so the table ends up as a copy
                                // of the server cart rather than a merge with older rows.
                                val db = CartDBHelper(ctx!!)
                                db.deleteAllCart()
                                for (m in response.data!!) {
                                    if (m != null) {
                                        cartList.add(m)
                                            // Each non-null item is written with its product id
                                            // and quantity converted to text.
                                            db.insert(m.product_id.toString(), m.product_id.toString(), m.quantity.toString())
                                    }
                                }
                                db.close()
                                // The count goes into preferences as text; cartData reads it back
                                // from there, not from cartList.
                                Util().setCartCount(ctx!!, response.data!!.size.toString())

                                cartData()
                            } else {
                                // An unsuccessful reply empties the local table but leaves the
                                // stored count and the badge unchanged.
                                val db = CartDBHelper(ctx!!)
                                db.deleteAllCart()
                                db.close()
                            }
                        }

                        401 -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }

                        else -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    val intent = Intent(getApplicationContext(), Login::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called after the try block, so the product request starts even when starting the cart
        // request threw.
        getProducts()
    }

    /**
     * Fetches the product sections without a token and shows them in a single-column list whose
     * item callbacks open details or change cart quantities.
     */
    private fun getProducts() {

        try {
            UtilMethods.getApi(ctx!!, Constant.products, object : MCallBackResponse {
                override fun success(from: String, message: String, code: Int) {
                    if (binding == null) return
                    when (code) {
                        200 -> {
                            val response = Gson().fromJson<DynamicProductResponse>(message, DynamicProductResponse::class.java)
                            if (response.success) {
                                // Cleared before refilling, so the adapter never shows sections
                                // from an older reply next to new ones.
                                if (!dynamiclist.isEmpty()) {
                                    dynamiclist.clear()
                                }

                                for (i in response.data.indices) {
                                    val m = response.data[i]
                                    // Headers that are null or have no products are left out, so a
                                    // response where every header is empty shows no section.
                                    if ((m?.products?.products?.size ?: 0)>0) {
                                        if (m != null) {
                                            dynamiclist.add(m)
                                        }
                                    }

                                }

                                // The sections list is shown only when at least one header
                                // survived the filter above.
                                if (dynamiclist.size > 0) {
                                    // One span, so each product section header takes the full
                                    // width in a single column.
                                    val gm = GridLayoutManager(ctx, 1)

                                    binding!!.dynamiclistlayout.setVisibility(View.VISIBLE)
                                    binding!!.dynamiclistlayout.setLayoutManager(gm)
                                    binding!!.dynamiclistlayout.setAdapter(
                                        HomeProductTitleAdapter(
                                            ctx!!,
                                            dynamiclist,
                                            HomeProductTitleAdapter.OnClickListener { map, flag, qty, map2 ->
                                                prod_id = map2.id.toString()
                                                // The flag decides the action: "D" opens
                                                // ProductDetails with the id, and "P", "M" and "A"
                                                // set qnty and call addtoCart; any other flag does
                                                // nothing, though prod_id has already been updated.
                                                if (flag.equals("D")) {
                                                    startActivity(
                                                        Intent(
                                                            getApplicationContext(),
                                                            ProductDetails::class.java
                                                        ).putExtra("id", prod_id)
                                                    )
                                                } else if (flag.equals("P")) {
                                                    // qty passes through Int, so the quantity sent
                                                    // carries no fractional part.
                                                    qnty = qty.toInt().toString()
                                                    addtoCart()
                                                } else if (flag.equals("M")) {
                                                    qnty = qty.toInt().toString()
                                                    addtoCart()
                                                } else if (flag.equals("A")) {
                                                    qnty = qty.toInt().toString()
                                                    addtoCart()
                                                }
                                            })
                                    )
                                }
                            }
                        }

                        401 -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }

                        else -> {
                            Util().removePref(ctx!!)
                            val intent = Intent(getApplicationContext(), Login::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun fail(from: String) {
                    if (binding == null) return
                    Util().showToast(ctx, from)
                    val intent = Intent(getApplicationContext(), Login::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts prod_id and qnty to the add-to-cart endpoint with the stored token; the caller must
     * set both fields first.
     */
    private fun addtoCart() {
        try {
            UtilMethods.addcart(
                ctx!!,
                Util().getToken(ctx!!),
                Constant.add_cart,
                prod_id,
                qnty,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        if (binding == null) return
                        when (code) {
                            200 -> {
                                val response =
                                    Gson().fromJson<ProductResponse>(message, ProductResponse::class.java)
                                // On 200, the server's message is shown as a toast whether or not
                                // success is true.
                                Util().showToast(ctx, response.message)
                                if (response.success) {

                                }
                            }

                            // On 401, and on any other code below, the stored preferences are
                            // cleared and Login opens in a new cleared task.
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(getApplicationContext(), Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }

                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(getApplicationContext(), Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // A transport failure shows the message and opens Login without clearing the
                    // stored preferences.
                    override fun fail(from: String) {
                        if (binding == null) return
                        Util().showToast(ctx, from)
                        val intent = Intent(getApplicationContext(), Login::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with the registration in onResume, so the receiver is registered only while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(sizeReceiver)
    }

    /**
     * Cached user data is shown at once by populateUser, while getUserDetails refreshes it from
     * the server and calls populateUser again on success.
     */
    override fun onResume() {
        super.onResume()
        getCart()
        getUserDetails()

        // Registered on each resume with the action "login"; RECEIVER_EXPORTED lets broadcasts
        // from other apps reach it.
        registerReceiver(sizeReceiver, IntentFilter("login"), Context.RECEIVER_EXPORTED)
        populateUser()
    }

    /**
     * Reads the stored user map each time; for example, a stored balance of "150" shows as the
     * currency string, a space, then "150".
     */
    private fun populateUser() {
        binding!!.name.setText(Util().getUserData(ctx!!)[Constant.name])
        binding!!.wallet1.setText(resources.getString(R.string.currency) + " " + Util().getUserData(ctx!!)[Constant.balance])
        binding!!.wallet2.setText(resources.getString(R.string.currency) + " " + Util().getUserData(ctx!!)[Constant.earnbalance])
    }

    /**
     * The stored count is parsed as an Int; above zero the badge shows the count, while zero or
     * less sets it to "0" and hides it.
     */
    private fun cartData() {
        if (Util().getCartCount(ctx!!).toInt() > 0) {
            binding!!.cartcount.setText(Util().getCartCount(ctx!!))
            binding!!.cartcount.setVisibility(View.VISIBLE)
        } else {
            binding!!.cartcount.setText("0")
            binding!!.cartcount.setVisibility(View.GONE)
        }
    }

    /**
     * Lets late replies see a null binding and return early.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the view tree; replies that arrive after this find no binding and are dropped.
        binding = null
    }

    /**
     * finishAffinity closes this activity and those below it in the same task, so Back leaves the
     * app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Loads the profile with the stored token and saves user, bank and KYC fields into
     * preferences, then refreshes the labels.
     */
    private fun getUserDetails() {
        try {
            UtilMethods.getUserDetails(
                ctx!!, Util().getToken(ctx!!),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        if (binding == null) return
                        when (code) {
                            200 -> {
                                val response =
                                    Gson().fromJson<UserDataResponse>(message, UserDataResponse::class.java)
                                if (response.success) {
                                    // Each field goes through toString on a nullable value, so a
                                    // missing field is stored as the text "null".
                                    Util().setUserData(
                                        ctx!!,
                                        response.data?.id.toString(),
                                        response.data?.profileimg.toString(),
                                        response.data?.name.toString(),
                                        response.data?.email.toString(),
                                        response.data?.mobile.toString(),
                                        response.data?.address.toString(),
                                        response.data?.user_code.toString(),
                                        response.data?.balance.toString(),
                                        response.data?.earnbalance.toString(),
                                        response.data?.sponsor_code.toString(),
                                        response.data?.package_id.toString(),
                                        response.data?.package_purchase.toString(),
                                        response.data?.getChild.toString()
                                    )
                                    Util().setBankData(
                                        ctx!!,
                                        response.data?.ac_holder.toString(),
                                        response.data?.ac_number.toString(),
                                        response.data?.ifsc.toString(),
                                        response.data?.bank_status.toString()
                                    )
                                    Util().setKycData(
                                        ctx!!,
                                        response.data?.pan_no.toString(),
                                        response.data?.adhar_no.toString(),
                                        response.data?.kyc_status.toString()
                                    )

                                    // The labels are refreshed only after the new data is saved,
                                    // so they show the server's values rather than the cached
                                    // ones.
                                    populateUser()
                                }
                            }

                            // Here, and in the branch below, Login starts without task flags
                            // before this screen finishes, so the stored preferences are cleared
                            // and earlier activities stay on the stack.
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(getApplicationContext(), Login::class.java)

                                startActivity(intent)
                                finish()
                            }

                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(getApplicationContext(), Login::class.java)

                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // A transport failure only shows a toast; the user stays on the home screen
                    // with the cached data.
                    override fun fail(from: String) {
                        if (binding == null) return
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches the clicked view against the bound views; notification, rechargeBillpay and home are
     * registered in onCreate but have no branch, so clicking them does nothing here.
     */
    override fun onClick(v: View?) {
        if (v == binding!!.menu) {
            val intent = Intent(ctx, NavigationActivity::class.java)
            startActivity(intent)
        } else if (v == binding!!.payout) {
            val intent = Intent(ctx, Form1::class.java)
            startActivity(intent)
        } else if (v == binding!!.addFund) {
            val intent = Intent(ctx, FundRequest::class.java)
            startActivity(intent)
        } else if (v == binding!!.order) {
            val intent = Intent(ctx, OrderList::class.java)
            startActivity(intent)
        } else if (v == binding!!.cart) {
            val intent = Intent(ctx, CartList::class.java)
            startActivity(intent)
        } else if (v == binding!!.search) {
            val intent = Intent(ctx, Search::class.java)
            startActivity(intent)
        } else if (v == binding!!.wal1) {
            // Both wallet views open the same Wallet screen, told apart by the "type" extra: "M"
            // for wal1 and "E" for wal2.
            val intent = Intent(ctx, Wallet::class.java).putExtra("type", "M")
            startActivity(intent)
        } else if (v == binding!!.wal2) {
            val intent = Intent(ctx, Wallet::class.java).putExtra("type", "E")
            startActivity(intent)
        }
    }


    /**
     * Reverse-geocodes the chosen location into one result and shows its first address line, a
     * dash, then its postal code in the address label.
     */
    private fun getLocationAddress() {
        try {
            val gcd = Geocoder(this, Locale.getDefault())
            // If getLastBestLocation returns null, the !! throws; the catch prints it and the
            // address label keeps its previous text. An empty result list ends the same way at
            // index 0.
            val addresses = gcd.getFromLocation(getLastBestLocation()!!.getLatitude(), getLastBestLocation()!!.getLongitude(), 1)
            val cur_address = addresses!![0].getAddressLine(0) + " - " + addresses[0].postalCode
            binding!!.address.setText(cur_address)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Returns the more recent of the last known GPS and network locations
    private fun getLastBestLocation(): Location? {
        // Both last-known fixes are read only after the permission check, because
        // getLastKnownLocation throws SecurityException without location permission.
        try {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Returns null only when neither fine nor coarse location is granted; either one is
            // enough to continue.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            // getLastKnownLocation returns null when a provider has no cached fix, which is
            // handled by the time defaults below.
            val locationGPS = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val locationNet = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // A missing fix counts as time 0, so a present fix always counts as newer than a
            // missing one.
            var GPSLocationTime = 0L
            if (null != locationGPS) {
                GPSLocationTime = locationGPS.time
            }
            var NetLocationTime = 0L
            if (null != locationNet) {
                NetLocationTime = locationNet.time
            }
            // GPS wins only when strictly newer; for example, GPS at 5000 and network at 3000 give
            // 2000 > 0, so GPS. Equal times, or both fixes missing, return the network result,
            // which may be null.
            if (0L < GPSLocationTime - NetLocationTime) {
                return locationGPS
            } else {
                return locationNet
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Requests both location permissions when either is missing; otherwise it fills the address
     * immediately.
     */
    private fun permission() {
        if (!Util().hasPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) {
            // The result arrives later in onRequestPermissionsResult, which fills the address only
            // if every permission was granted.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_ALL
            )
        } else {
            getLocationAddress()
        }
    }

    /**
     * Stops at the first denial; for example, fine granted and coarse denied ends the loop with
     * allPermissionsGranted false and shows the permission error toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var permissionsMap = HashMap<String, Int>()

        var allPermissionsGranted = true
        // Index into grantResults, kept in step with the permissions being iterated, since Android
        // returns both arrays in the same order.
        var i = 0
        for (permission in permissions) {
            permissionsMap[permission] = grantResults[i]

            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                break
            }
            i++
        }

        // With empty arrays, as when the request is interrupted, the loop never runs and
        // getLocationAddress is still called; getLastBestLocation then returns null unless a
        // location permission is already held.
        if (!allPermissionsGranted) {
            Util().showToast(ctx, resources.getString(R.string.permission_error))
        } else {
            getLocationAddress()
        }
    }

}
