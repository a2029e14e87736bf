/*
 * Shows the server-side cart, lets the user raise, lower or remove items, and hands the raw cart
 * JSON to Checkout. getList runs from onCreate and again from onResume; it fills a_list and
 * cart_data and rebuilds the adapter. The adapter callback writes prod_id, cart_id and qnty before
 * calling addtoCart or removeCart, which read those fields, so they must be set first. After a
 * change succeeds, the local CartDBHelper copy is updated and the cart is fetched again;
 * unexpected codes or failed requests send the user to Login with the task cleared.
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
import com.elravia.adapter.CartAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityCartBinding
import com.elravia.helperclass.CartDBHelper
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.CartListResponse
import com.elravia.model.ProductResponse
import com.elravia.utility.Util

class CartList : AppCompatActivity(),View.OnClickListener {
    private lateinit var binding: ActivityCartBinding
    private lateinit var ctx: Context
    private var a_list: ArrayList<CartListResponse.ItemData>? = ArrayList()
    /**
     * prod_id, qnty and cart_id carry the tapped item from the adapter callback to the request
     * methods; they hold only the most recent tap.
     */
    private var prod_id = ""
    private var qnty = ""
    /**
     * Raw JSON of the last 200 cart reply, sent unchanged to Checkout; it stays empty until a load
     * succeeds.
     */
    private var cart_data = ""
    private var cart_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        binding.back.setOnClickListener(this@CartList)
        binding.submit.setOnClickListener(this@CartList)
        populateData()
    }

    private fun populateData() {
        getList()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the list in step with the server after returning from
        // another screen.
        populateData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getList() {
        try {
            UtilMethods.getCartList(
                ctx,
                Util().getToken(ctx),
                Constant.cartlist,
                object : MCallBackResponse {
                    override fun success(
                        from: String,
                        message: String,
                        code: Int
                    ) {
                        when (code) {
                            200 -> {
                                val gson = Gson()
                                val response = gson.fromJson(message, CartListResponse::class.java)
                                // The raw reply is kept before the item list is checked, so an
                                // empty cart still overwrites the previous cart_data.
                                cart_data = message
                                if (!a_list!!.isEmpty()) {
                                    a_list!!.clear()
                                }
                                // Null entries are skipped, so only real items reach the adapter
                                // and the empty check below.
                                for (i in response.data!!.indices) {
                                    val item = response.data!![i]
                                    if (item != null) {
                                        a_list!!.add(item)
                                    }
                                }
                                if (a_list!!.size > 0) {
                                    val mLayoutManager: RecyclerView.LayoutManager =
                                        GridLayoutManager(ctx, 1)
                                    binding.cartlist.visibility = View.VISIBLE
                                    // The submit button is shown only when at least one item is
                                    // present.
                                    binding.submit.visibility = View.VISIBLE
                                    binding.noorder.visibility = View.GONE
                                    binding.cartlist.layoutManager = mLayoutManager
                                    binding.cartlist.adapter = CartAdapter(
                                        ctx, a_list!!,
                                        CartAdapter.OnClickListener { map, flag ->
                                            prod_id = map.product_id.toString()
                                            cart_id = map.id.toString()
                                            // For "M" and "P" the new absolute quantity is
                                            // computed here and sent by addtoCart: a quantity of
                                            // "3" gives qnty "2" for M and "4" for P.
                                            if (flag.equals("M")) {
                                                qnty = (Integer.parseInt(map.quantity!!) - 1).toString()
                                                addtoCart()
                                            } else if (flag.equals("P")) {
                                                qnty = (Integer.parseInt(map.quantity!!) + 1).toString()
                                                addtoCart()
                                            } else if (flag.equals("R")) {
                                                removeCart()
                                            }
                                        })
                                } else {
                                    // With an empty cart the submit button is hidden, so Checkout
                                    // cannot be opened from this screen.
                                    binding.submit.visibility = View.GONE
                                    binding.cartlist.visibility = View.GONE
                                    binding.noorder.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    // On a failed load the empty-state view is shown in place of the list, along
                    // with the message passed in from.
                    override fun fail(from: String) {
                        binding.cartlist.visibility = View.GONE
                        binding.noorder.visibility = View.VISIBLE
                        Util().showToast(ctx, from)
                    }
                })
        } catch (e: Exception) {
            binding.cartlist.visibility = View.GONE
            binding.noorder.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when(v) {
            binding.back -> onBackPressed()
            // The "C" type and the stored cart JSON are the only data Checkout receives from this
            // screen.
            binding.submit ->{
                startActivity(
                    Intent(applicationContext, Checkout::class.java).putExtra(
                        "type",
                        "C"
                    ).putExtra("data", cart_data)
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun addtoCart() {
        try {
            UtilMethods.addcart(
                ctx,
                Util().getToken(
                    ctx
                ),
                Constant.add_cart, prod_id, qnty, object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            // On 401, removePref is called and Login is opened with NEW_TASK and
                            // CLEAR_TASK, which drops every activity in the current task.
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                            // The server message is always shown; the local quantity changes only
                            // when success is true, yet the cart is refetched either way so the
                            // screen follows the server.
                            200 -> {
                                val gson = Gson()
                                val response = gson.fromJson(message, ProductResponse::class.java)
                                Util().showToast(ctx, response.message)
                                if (response.success) {
                                    val db = CartDBHelper(ctx)
                                    // qnty here is the absolute value computed in the adapter
                                    // callback, not a change relative to the current quantity.
                                    db.updateQty(prod_id, qnty)
                                }
                                getList()
                            }
                            else -> {
                                // Every code other than 200 and 401 is handled exactly like 401.
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        // A failed request shows the message and reopens Login with the task
                        // cleared.
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }

                })
        } catch (e: Exception) {
            // Exceptions raised while starting the request are only logged, and the screen stays
            // as it was.
            e.printStackTrace()
        }
    }

    private fun removeCart() {
        try {
            // The callback below follows the same code handling as addtoCart.
            UtilMethods.removeCart(
                ctx,
                Util().getToken(
                    ctx
                ),
                Constant.remove_cart, cart_id, object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                            200 -> {
                                val gson = Gson()
                                val response = gson.fromJson(message, ProductResponse::class.java)
                                Util().showToast(ctx, response.message)
                                // The local cart copy is changed only when the server reports
                                // success; the list is refetched in both cases.
                                if (response.success) {
                                    val db = CartDBHelper(ctx)
                                    db.deleteCart(prod_id, "", prod_id)
                                }
                                getList()
                            }
                            else -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        // When removal fails, removePref is called before Login is opened with the
                        // task cleared.
                        Util().removePref(ctx)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }

                })
        } catch (e: Exception) {
            // Exceptions raised while starting the removal request are only logged.
            e.printStackTrace()
        }
    }

}
