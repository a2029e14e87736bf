/*
 * Shows the user's shipping addresses fetched from the server and returns the tapped one to the
 * activity that started this screen. onResume calls getList each time the screen becomes visible,
 * so an address saved in AddAddress shows up on return. getList parses the JSON reply into a_list
 * and attaches a fresh adapter; the adapter's click callback packs the chosen address into a
 * result intent and finishes the activity.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elravia.adapter.ShippingAddressAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityAddressSelectionBinding
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.AddressResponse
import com.elravia.utility.Util

class AddressSelection : AppCompatActivity() {
    private lateinit var binding: ActivityAddressSelectionBinding
    private lateinit var ctx: Context
    /**
     * Holds the non-null entries of the last successful reply; it is cleared before each refill,
     * so a reload replaces the list instead of appending to it.
     */
    private var a_list: ArrayList<AddressResponse.AddrData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this

        binding.back.setOnClickListener { onBackPressed() }
        // AddAddress is started without expecting a result; the new address reaches this screen
        // through the reload in onResume.
        binding.addAddress.setOnClickListener{
            intent = Intent(applicationContext, AddAddress::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate is what refreshes the list after returning from
        // AddAddress.
        getList()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    private fun getList() {
        try {
            UtilMethods.getShippingAddress(
                ctx,
                Util().getToken(ctx),
                Constant.getShippingaddr,
                object : MCallBackResponse{
                    override fun success(from: String, message: String, code: Int) {
                        // Only code 200 is handled, so any other code leaves the list and its
                        // visibility as they were.
                        when (code) {
                            200 -> {
                                val response = Gson().fromJson(message, AddressResponse::class.java)
                                if (!a_list.isEmpty()) {
                                    a_list.clear()
                                }
                                // Null entries in data are skipped, so a reply with entries [a,
                                // null, b] yields a two-item list.
                                for (i in response.data!!.indices) {
                                    val item = response.data!![i]
                                    if (item != null) {
                                        a_list.add(item)
                                    }
                                }
                                // With no addresses the list view is hidden; nothing else on this
                                // screen changes.
                                if (a_list.size > 0) {
                                    val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(ctx, 1)
                                    binding.addrlist.visibility = View.VISIBLE
                                    binding.addrlist.layoutManager = mLayoutManager
                                    // A new layout manager and adapter are attached on every
                                    // reload.
                                    binding.addrlist.adapter = ShippingAddressAdapter(
                                        ctx,
                                        a_list,
                                        ShippingAddressAdapter.OnClickListener { map, flag ->
                                            val returnIntent = Intent()
                                            // On a null field, toString() yields the text "null",
                                            // so the caller still receives the extra.
                                            returnIntent.putExtra("name", map.name.toString())
                                            returnIntent.putExtra("mobile", map.mobile_no.toString())
                                            returnIntent.putExtra("address", map.address.toString())
                                            returnIntent.putExtra("pincode", map.pincode.toString())
                                            returnIntent.putExtra("id", map.id.toString())
                                            // The caller reads these five extras under RESULT_OK,
                                            // and finishing returns control to it at once.
                                            setResult(RESULT_OK, returnIntent)
                                            finish()
                                        })
                                } else {
                                    binding.addrlist.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // On a failed request the list is hidden and the message passed in from is
                    // shown as a toast.
                    override fun fail(from: String) {
                        binding.addrlist.visibility = View.GONE
                        Util().showToast(ctx, from)
                    }

                })
        } catch (e: Exception) {
            // An exception raised while starting the request hides the list and is only logged.
            binding.addrlist.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
