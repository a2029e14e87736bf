/*
 * Runs the checkout screen: it reads the cart passed in as JSON, lists the items with a price
 * summary, shows the two wallet balances, and lets the user pick a payment source and a shipping
 * address before placing the order. The address line starts from a reverse-geocoded last known
 * location, while the saved address chosen in AddressSelection supplies the id that the order
 * needs. Fields such as deliveryaddress, shipid and value are shared state filled by these paths
 * and read by doOrder. doOrder hands them to UtilMethods.doOrder and routes to Home on success, or
 * back to Login when the session ends.
 */
package com.elravia.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.nornerix.crm.model.Version.VersionResponse
import com.elravia.R
import com.elravia.adapter.CartReviewAdapter
import com.elravia.adapter.PriceAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityCheckoutBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.CartListResponse
import com.elravia.model.PriceModel
import com.elravia.utility.Util
import java.util.Locale

/**
 * The activity is its own click listener only for the back button; the other buttons get lambdas
 * set in onCreate.
 */
class Checkout : AppCompatActivity(), View.OnClickListener {
    private var binding: ActivityCheckoutBinding? = null

    private var ctx: Context? = null
    var locationManager: LocationManager? = null
    private var areaid = ""
    /**
     * Filled either by geocoding or by the address picker; while it is empty, submit refuses to
     * place the order.
     */
    private var deliveryaddress: String = ""

    private var name = ""
    private var number = ""
    private var pincode = ""
    /**
     * Id of the saved address returned by AddressSelection; only that path sets it, and doOrder
     * sends it with the order.
     */
    private var shipid = ""

    private var tpin = ""
    private var a_list: ArrayList<CartListResponse.ItemData> = ArrayList()

    var distance = 0

    private var pm: PriceModel? = null
    /**
     * Both totals are summed the same way in getList, so the Price and Sub Total rows always show
     * the same figure.
     */
    private var final_amount = 0.0
    private val pricelist = ArrayList<PriceModel>()
    private var p_total = 0.0

    private var radiobutton_value: RadioButton? = null

    /**
     * Payment source sent with the order; it stays "main" until the user checks a radio button,
     * after which it holds that button's tag.
     */
    private var value = "main"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        ctx = this@Checkout

        // These defaults come from the stored user profile; an address picked later replaces them.
        name = Util().getUserData(ctx!!)[Constant.name].toString()
        number = Util().getUserData(ctx!!)[Constant.mobile].toString()

        binding!!.title.text = resources.getString(R.string.checkout)
        binding!!.main.text =
            "${resources.getString(R.string.main_wallet)} (${resources.getString(R.string.currency)}${
                Util().getUserData(ctx!!)[Constant.balance]
            })"

        binding!!.earn.text =
            "${resources.getString(R.string.earn_wallet)} (${resources.getString(R.string.currency)}${
                Util().getUserData(ctx!!)[Constant.earnbalance]
            })"

        binding!!.back.setOnClickListener(this)


        // Runs after ctx and binding are set, because getList builds its adapters from both.
        getList()

        binding!!.radioPayment.setOnCheckedChangeListener { group, checkedId ->
            val selectedId = group.checkedRadioButtonId
            radiobutton_value = findViewById(selectedId)
            // The trim drops spaces and control characters, meaning every character up to and
            // including the space, from both ends of the tag.
            value = radiobutton_value!!.tag.toString().trim { it <= ' ' }

            Util().showLog("value -> " + value)
        }

        binding!!.submit.setOnClickListener {
            // The order needs a saved address, chosen through the address selection, since only
            // its id is sent.
            if (deliveryaddress == "" || shipid == "") {
                Util().showToast(ctx, resources.getString(R.string.delivery_address_error))

            } else {
                if (Util().internet_check(ctx!!)) {
                    doOrder()
                } else {
                    Util().showToast(ctx, resources.getString(R.string.check_internet))
                }
            }
        }

        binding!!.changeAddr.setOnClickListener {
            val intent = Intent(applicationContext, AddressSelection::class.java)
            // Request code 1 is the one onActivityResult matches to read the picked address back.
            startActivityForResult(intent, 1)
        }

        // Runs last, so the geocoded line is built with the name and number already loaded; a
        // later pick from AddressSelection overwrites it.
        getLastBestLocation()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing extra yields the text "null", because toString on a null String? returns
            // that word.
            name = data!!.getStringExtra("name").toString()
            number = data!!.getStringExtra("mobile").toString()
            deliveryaddress = data!!.getStringExtra("address").toString()
            pincode = data!!.getStringExtra("pincode").toString()
            shipid = data!!.getStringExtra("id").toString()

            binding!!.shippingaddress.text = "$name , $number\n$deliveryaddress"


        }
    }

    private fun getAddress(lat: Double, lng: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        // Any exception here, including a null result, propagates to the catch in
        // getLastBestLocation.
        val addresses: List<Address> =
            geocoder.getFromLocation(lat, lng, 1)!! // Here 1 represents the maximum number of results returned

        if (addresses.isNotEmpty()) {
            val address: Address = addresses[0] // Here 0 represents the first result

            val fulladdress = address.getAddressLine(0)
            val city = address.locality
            val state = address.adminArea
            val country = address.countryName
            val postalCode = address.postalCode
            val knownName = address.featureName

            deliveryaddress = fulladdress
            // Only deliveryaddress and pincode change here; shipid stays empty, so submit still
            // asks for an address from the picker.
            pincode = postalCode ?: ""


        }
        // Runs even when there are no results, showing whatever deliveryaddress held before.
        binding!!.shippingaddress.text = "$name , $number\n$deliveryaddress"


    }

    private fun getLastBestLocation() {
        try {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
            }
            val locationGPS: Location? = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val locationNet: Location? = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            var GPSLocationTime = 0L
            if (null != locationGPS) {
                GPSLocationTime = locationGPS.time
            }
            var NetLocationTime = 0L
            if (null != locationNet) {
                NetLocationTime = locationNet.time
            }
            // Takes the GPS fix only when it is strictly newer: a GPS time of 1000 against a
            // network time of 900 gives 100 > 0, so GPS wins. Equal times or a missing GPS fix
            // fall to the network branch. With neither fix, both times are 0, so the network
            // branch asserts a null location and the throw lands in the catch, leaving the address
            // text unset.
            if (0 < GPSLocationTime - NetLocationTime) {
                getAddress(locationGPS!!.latitude, locationGPS!!.longitude)
            } else {
                getAddress(locationNet!!.latitude, locationNet!!.longitude)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getList() {
        val gson = Gson()
        val response =
            gson.fromJson(intent.getStringExtra("data").toString(), CartListResponse::class.java)

        // Clearing the list and resetting the totals first keeps a second call from counting items
        // twice.
        if (a_list.isNotEmpty()) {
            a_list.clear()
        }
        final_amount = 0.0
        p_total = 0.0

        // Null items are skipped, but a null quantity or retail_price throws. Example: 2 at 50 and
        // 1 at 30 give 130.0 for both totals.
        for (data in response!!.data!!) {
            if (data != null) {
                a_list.add(data)
                final_amount += (data.quantity!!.toDouble() * data.retail_price!!.toDouble())
                p_total += (data.quantity!!.toDouble() * data.retail_price!!.toDouble())
            }
        }

        if (a_list.size > 0) {
            val gridLayoutManager = GridLayoutManager(ctx, 1)

            binding!!.cartlist.visibility = View.VISIBLE
            binding!!.cartlist.layoutManager = gridLayoutManager
            binding!!.cartlist.adapter =
                CartReviewAdapter(ctx!!, a_list, CartReviewAdapter.OnClickListener { map, flag ->  })

        }

        // Builds three rows in fixed order: Price, a delivery charge of 0, and Sub Total; amounts
        // use Double's string form, such as "130.0".
        pricelist.clear()
        pm = PriceModel()
        pm!!.name = "Price"
        pm!!.amount = p_total.toString()
        pm!!.data = p_total.toString()
        pricelist.add(pm!!)

        pm = PriceModel()
        pm!!.name = "Delivery Charge"
        pm!!.amount = "0"
        pm!!.data = "0"
        pricelist.add(pm!!)

        pm = PriceModel()
        pm!!.name = "Sub Total"
        pm!!.amount = final_amount.toString()
        pm!!.data = final_amount.toString()
        pricelist.add(pm!!)

        val gridLayoutManager = GridLayoutManager(ctx, 1)
        binding!!.pricelist.adapter = PriceAdapter(ctx!!, pricelist)
        binding!!.pricelist.layoutManager = gridLayoutManager
        binding!!.pricelist.visibility = View.VISIBLE

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun doOrder() {
        try {
            // Sends only the saved address id and the payment tag; the token comes from stored
            // user data and the action name from Constant.placeorder.
            UtilMethods.doOrder(
                ctx!!, Util().getToken(ctx!!), Constant.placeorder, shipid, value,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            // A 200 reply is parsed for its message, which is shown whether or not
                            // the order succeeded; only success true moves on to Home.
                            200 -> {
                                val response =
                                    Gson().fromJson(message, VersionResponse::class.java)
                                Util().showToast(applicationContext, response!!.message)
                                if (response!!.success) {
                                    val intent = Intent(applicationContext, Home::class.java)
                                    // Clearing the task means Back cannot return to this checkout
                                    // after the order is placed.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                }
                            }
                            // Any other 2xx code clears stored preferences and restarts at Login.
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                // Every code other than 200 and 401 takes the same logout path as
                                // 401.
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                        }

                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // Only a failed authentication ends the session; other failures keep the
                        // user on this screen.
                        if (from.contains("authentication failed", true)) {
                            Util().removePref(ctx!!)
                            val intent = Intent(applicationContext, Login::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }

                })
        } catch (e: Exception) {
            // Exceptions raised while starting the call are printed, and the screen stays as it
            // is.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the back view is routed here; any other view passed in does nothing.
            binding!!.back -> {
                onBackPressed()
            }
        }
    }


}
