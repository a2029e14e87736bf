/*
 * Shows a subscription (package) report for one date in a single-column list. The data comes from
 * UtilMethods.SubscriptionReport, called with the saved token and fromdate, which starts as today
 * in yyyy-MM-dd form. The list is loaded from onCreate and again from every onResume, so on first
 * launch it is requested twice. Each successful callback clears a_list, refills it from the parsed
 * Gson response and builds a new adapter. An error, an exception or an empty result hides the list
 * and shows the noorder view. Separately, location permissions are requested and a background
 * thread turns the newest last-known fix into an address stored in cur_address.
 */
package com.elravia.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.PackageReportAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityOrderListBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.PackageReportResponse
import com.elravia.utility.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SubscriptioList : AppCompatActivity(), View.OnClickListener {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private val PERMISSION_ALL = 0
    private lateinit var binding: ActivityOrderListBinding
    private lateinit var ctx: Context
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each successful
     * load.
     */
    private var a_list = ArrayList<PackageReportResponse.PackData>()
    private var flag = ""
    /**
     * Report date sent to the server in yyyy-MM-dd form; set to today in onCreate and overwritten
     * by the date picker listener.
     */
    var fromdate: String = ""

    /**
     * Returns the current moment shifted back by daysAgo days, keeping the time of day; for
     * example, daysAgo = 7 on the 10th gives the 3rd at the same clock time, and a negative value
     * moves forward.
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return calendar.time
    }

    private val status="processing"
    private lateinit var locationManager: LocationManager
    /**
     * Written from the background thread in getLocationAddress as "address line - postal code";
     * stays empty if any step there fails.
     */
    private var cur_address=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ctx = this

     // The lookup runs off the main thread. It starts before the permission request below, so
     // unless location permission was granted on an earlier run, no fix is found and cur_address
     // stays empty.
     Thread { getLocationAddress() }.start()

        binding.title.text = resources.getString(R.string.sub_report)

        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        if (!Util().hasPermissions(ctx, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
        }

        val cal = Calendar.getInstance()
        // Today's date, formatted with the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fromdate =
            sdf.format(Date(cal.timeInMillis))

        binding.back.setOnClickListener(this)

        val myCalendar = Calendar.getInstance()
        // Copies the picked day into myCalendar, with the month zero-based as DatePickerDialog
        // reports it, stores it as yyyy-MM-dd in fromdate and reloads the list.
        val dateto = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "dd MMM yyyy"
            val myFormatapi = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            val sdfapi = SimpleDateFormat(myFormatapi, Locale.US)

            fromdate = sdfapi.format(myCalendar.time)
            getList()
        }


        populateData()
    }


    private fun populateData(){
        getList()
    }

    override fun onResume() {
        super.onResume()
        populateData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Exceptions thrown while starting the request are caught below and shown as the empty state.
     */
    private fun getList() {
        try {
            UtilMethods.SubscriptionReport(
                ctx, Util().getToken(ctx), Constant.packagesreport,fromdate,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        // Any code other than 200 leaves the current list and visibility
                        // unchanged.
                        if (code == 200) {
                            val response = Gson().fromJson(message, PackageReportResponse::class.java)
                            if (a_list.isNotEmpty()) {
                                a_list.clear()
                            }


                            // response.data must be non-null or the !! throws; null entries are
                            // skipped, so a data array holding only nulls ends in the empty state.
                            for (i in response.data!!.indices) {
                                 var item = response.data.get(i)

                                 if (item != null) {
                                     a_list.add( item)
                                }
                            }
                            if (a_list.size > 0) {
                                // A span count of 1 lays the items out as one column; a fresh
                                // adapter is set on each load, and its click listener does
                                // nothing.
                                val glm = GridLayoutManager(ctx, 1)
                                binding.list.visibility = View.VISIBLE
                                binding.noorder.visibility = View.GONE
                                binding.list.layoutManager = glm
                                binding.list.adapter =
                                    PackageReportAdapter(ctx, a_list, PackageReportAdapter.OnClickListener { map, flag ->
                                    })

                            } else {
                                binding.list.visibility = View.GONE
                                binding.noorder.visibility = View.VISIBLE
                            }


                        }
                    }

                    // Switches to the empty state and shows the message passed in as from as a
                    // toast.
                    override fun fail(from: String) {
                        binding.list.visibility = View.GONE
                        binding.noorder.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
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

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Records each grant result into PermissionsMap, stopping at the first denied permission;
        // the map is local to this method.
        var i = 0
        val PermissionsMap = HashMap<String, Int>()
        for (permission in permissions) {

            PermissionsMap[permission] = grantResults[i]
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                break
            }
            i++

        }


    }

    @SuppressLint("MissingPermission")
    private fun getLocationAddress() {
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            // getLastBestLocation is called twice, once for latitude and once for longitude, and
            // the Geocoder is asked for at most one match. A null location throws at !!, and an
            // empty address list throws at [0]; both are caught below, leaving cur_address
            // unchanged.
            val addresses = geocoder.getFromLocation(
                getLastBestLocation()!!.latitude,
                getLastBestLocation()!!.longitude,
                1
            )
            cur_address =
                addresses!![0].getAddressLine(0) + " - " + addresses[0].postalCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns the newer of the GPS and network last-known fixes. It returns null when neither
     * location permission is granted or when an exception occurs.
     */
    private fun getLastBestLocation(): Location? {

        var locationGPS: Location?=null
        var locationNet: Location?=null
        val GPSLocationTime: Long
        val NetLocationTime: Long

        try {
            locationManager =  getSystemService(LOCATION_SERVICE) as LocationManager

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {

                locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                 // A missing fix counts as time 0. For example, a GPS time of 1000 and a network
                 // time of 400 give a difference of 600, which is above 0, so GPS is returned.
                 // Equal times or a missing GPS fix return the network fix, which may itself be
                 // null.
                 GPSLocationTime = if (null != locationGPS) { locationGPS.time } else { 0 }

                 NetLocationTime = if (null != locationNet) { locationNet.time } else { 0 }

                // Prefer whichever provider has the more recent fix
                return if (0 < GPSLocationTime - NetLocationTime) { locationGPS } else { locationNet }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


// Reached when neither location permission is granted or an exception was caught.
return null;
    }
}
