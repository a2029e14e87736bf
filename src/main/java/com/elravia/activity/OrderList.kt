/*
 * Shows the orders for the stored token on one date as a single-column list, and lets each row
 * open map directions or that order's detail screen. onCreate sets the date filter to today in
 * yyyy-MM-dd form, tries to resolve the device's current address, and asks for location permission
 * if it is missing, then loads the list. onResume loads the list again. getList sends the token
 * and date through UtilMethods.getOrderList, then rebuilds a_list and a new adapter from the
 * Gson-parsed reply. cur_address is filled by getLocationAddress from getLastBestLocation, is the
 * start point for directions, and is looked up again once permission is granted.
 */
package com.elravia.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.OrderListAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderListBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.OrderResponse
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class OrderList  : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderListBinding
    private lateinit var ctx: Context
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare it.
     */
    private var PERMISSION_ALL: Int = 0
    private var locationManager: LocationManager? = null
    /**
     * Holds the non-null orders from the latest 200 reply; it is cleared and refilled on each
     * reply and handed to the adapter as is.
     */
    private var a_list = ArrayList<OrderResponse.OrderData>()
    private var flag:String = ""
    /**
     * Date sent with every order request, always in yyyy-MM-dd form; onCreate starts it at today.
     */
    var fromdate = ""
    private var status:String = "processing"
    /**
     * Start address for directions. It stays empty until geocoding succeeds, then holds "address
     * line - postal code".
     */
    private var cur_address: String = ""


    /**
     * Subtracts daysAgo days from the current moment and keeps the time of day; 7 gives the same
     * clock time one week back, and a negative value moves forward instead.
     */
    public fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.time
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        // This runs before the permission request below, so on a first launch without permission
        // getLastBestLocation returns null and cur_address stays empty until
        // onRequestPermissionsResult runs the lookup again.
        getLocationAddress()

        binding.title.text = resources.getString(R.string.my_order)
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Both location permissions are requested in one dialog, and only when
        // Util().hasPermissions returns false.
        if (!Util().hasPermissions(ctx, PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS,
                PERMISSION_ALL
            )
        }

        val cal = Calendar.getInstance()

        // Today's date in the default locale, formatted as yyyy-MM-dd, becomes the initial filter
        // sent to the server.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val str_date = format.format(Date(cal.timeInMillis))
        fromdate = str_date
        // Concatenating an absent extra stores the text "null", so flag is never Kotlin null.
        flag = "" + intent.getStringExtra("flag")
        binding.back.setOnClickListener(this)
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "dd MMM yyyy"
                val dateFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                val sdf2 = SimpleDateFormat(dateFormat, Locale.US)
                // Picking a date replaces the filter with the chosen day in yyyy-MM-dd form, using
                // the US locale, and reloads the list at once.
                fromdate = sdf2.format(myCalendar.getTime())
                getList()
            }
        populateData()
    }

    private fun populateData() {
        getList()
    }

    override fun onResume() {
        super.onResume()
       // Reloads every time the activity comes to the foreground, and that includes right after
       // onCreate.
       populateData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getList() {
        try {
            // The result arrives through MCallBackResponse. Only a 200 code changes the list;
            // success with any other code leaves the current views as they are.
            UtilMethods.getOrderList(
                ctx,
                Util().getToken(ctx),
                Constant.orderlist,
                fromdate,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        if (code == 200) {
                            val response = Gson().fromJson(
                                message,
                                OrderResponse::class.java
                            )
                            // Clearing before refilling stops repeat loads from onResume or a date
                            // change from duplicating rows.
                            if (a_list.isNotEmpty()){
                                a_list.clear()
                            }
                            for (i in 0 until response.data!!.size) {
                                // Null entries in the parsed array are skipped, so a_list holds
                                // only real orders.
                                if (response.data[i] != null) a_list.add(response.data[i])
                            }
                            if (a_list.size > 0) {
                                // A span count of 1 gives a plain single column; a new manager and
                                // a new adapter are created on every successful load.
                                val mLayoutManager =
                                    GridLayoutManager(ctx, 1)
                                binding.list.visibility = View.VISIBLE
                                binding.noorder.visibility = View.GONE
                                binding.list.layoutManager = mLayoutManager
                                binding.list.setAdapter(
                                    OrderListAdapter(
                                        ctx,
                                        a_list, OrderListAdapter.OnClickListener { map, flag ->
                                            if (flag == "M"){
                                                // Both addresses are URL-encoded; while cur_address
                                                // is still empty, the saddr parameter is sent empty.
                                                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + Uri.encode(cur_address) + "&daddr=" + Uri.encode(map.shipping_address))
                                                Util().showLog("" + gmmIntentUri.toString())
                                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                                // Pins the intent to the maps app package rather
                                                // than letting the system choose a handler.
                                                mapIntent.setPackage("com.google.android.apps.maps")
                                                startActivity(mapIntent)
                                            }else if (flag == "D"){
                                                Util().showLog("" + map.items)
                                                // Passes only the order id, under the key "id".
                                                startActivity(Intent(ctx, OrderDetailsActivity::class.java).putExtra("id", map.id))
                                            }
                                        })
                                )
                            } else {
                                // A successful reply with no orders hides the list and shows the
                                // no-order view.
                                binding.list.visibility = View.GONE
                                binding.noorder.visibility = View.VISIBLE
                            }
                        }
                    }

                    // On failure the list is hidden and the request layer's message is shown as a
                    // toast.
                    override fun fail(from: String) {
                        binding.list.visibility = View.GONE
                        binding.noorder.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
            // An exception thrown while starting the request falls back to the no-order view.
            binding.list.visibility = View.GONE
            binding.noorder.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.back) {
            onBackPressed()
        }
    }


    /**
     * Calls finish after the default back handling; the on-screen back view also routes here
     * through onClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // all() on an empty grantResults, as from an interrupted request, returns true. The
        // address lookup then still runs, finds no permission and leaves cur_address unchanged.
        var index = 0
        val PermissionsMap: HashMap<String, Int> = HashMap()
        for (permission in permissions) {
            PermissionsMap[permission] = grantResults[index]
            // Stop at the first permission that was not granted
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                break
            }
            index++
        }
        // Once location is granted, the address is looked up again.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) getLocationAddress()
    }

    private fun getLocationAddress(){
        try{
            val geocoder = Geocoder(this, Locale.getDefault())
            // getLastBestLocation is called once per coordinate. A null location throws here, and
            // the catch leaves cur_address as it was; maxResults 1 means only the first match is
            // used.
            val addresses = geocoder.getFromLocation(getLastBestLocation()!!.latitude,getLastBestLocation()!!.longitude,1)
            // An empty result list throws on index 0 and is caught the same way.
            val address = addresses!![0].getAddressLine(0)
            cur_address = address+" - "+addresses[0].postalCode
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Returns the fresher of the cached GPS and network fixes. It returns null when neither
     * location permission is held or when any exception occurs.
     */
    private fun getLastBestLocation(): Location? {
        try {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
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
            // These are cached last fixes; no new location update is requested.
            val locationGPS =
                locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val locationNet =
                locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // A missing fix counts as time 0 in the comparison below.
            var GPSLocationTime: Long = 0
            if (null != locationGPS) {
                GPSLocationTime = locationGPS.time
            }

            var NetLocationTime: Long = 0
            if (null != locationNet) {
                NetLocationTime = locationNet.time
            }
            // GPS wins only when it is strictly newer: GPS 1000 against network 900 gives 100 > 0,
            // so GPS. Equal times or a newer network fix return the network one. A GPS fix with no
            // network fix gives GPS, and no fix at all returns null.
            return if (0 < GPSLocationTime - NetLocationTime) {
                locationGPS
            } else {
                locationNet
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
