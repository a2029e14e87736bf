/*
 * Runs a product search screen. Once the query is longer than two characters, each edit sends the
 * text to the search endpoint. A successful response refills the shared productList and redraws a
 * three-column grid whose items open product details. Non-OK responses clear stored preferences
 * and go to Login, and network failures also go to Login; either way this screen closes. A second
 * grid path uses ProductAdapter clicks to record the tapped product in prod_id and, for plus or
 * minus taps, compute qnty and call addCart. Every listener relies on onCreate having already
 * assigned binding and ctx.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.ProductAdapter
import com.elravia.adapter.SearchProductAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivitySearchBinding
import com.elravia.databinding.VarientDialogBinding
import com.elravia.helperclass.CartDBHelper
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ProductResponse
import com.elravia.model.ProductVarientData
import com.elravia.model.SearchResponse
import com.elravia.utility.Util
import java.net.HttpURLConnection

class Search : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var ctx: Context
    private var dialogBinding: VarientDialogBinding? = null

    private var dialogBuilder: AlertDialog? = null

    /**
     * Holds the products of the latest OK search response; it is emptied on each OK response
     * before refilling, so results from earlier queries do not accumulate.
     */
    private var productList = ArrayList<SearchResponse.ProductsData>()
    private val vlist = ArrayList<ProductVarientData>()

    private var sub_cat = "0"
    private var type = "category"

    private var catid = ""
    private var catname = ""
    private var cat_subcat_id = ""
    private var cat_subcat_type = ""
    private var prod_id = ""
    private var qnty = ""
    /**
     * Column count for the populateProducts grid only; populate always uses three columns.
     */
    private var grid_pro_size = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every network call, toast and adapter reads ctx, so none of them may run before this
        // assignment.
        ctx = this@Search

        binding.title.text = resources.getString(R.string.search)


        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing "abc" (length 3) fires a request, while "ab" (length 2) does nothing.
                // Each further keystroke fires another request. Shortening the text to two
                // characters or fewer sends nothing and leaves the last results on screen.
                if (s.length > 2) {

                    searchItem()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.cartlayout.setOnClickListener {

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun searchItem() {
        try {
            // The query is read from the field when the call is made, not when the keystroke
            // happened, and is sent with the stored token.
            UtilMethods.searchItem(ctx,
                Util().getToken(ctx),
                Constant.search,
                binding.search.text.toString(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            HttpURLConnection.HTTP_OK -> {
                                val response = Gson().fromJson(message, SearchResponse::class.java)

                                // Cleared before success is checked, so the list never mixes
                                // products from two responses.
                                productList.clear()
                                if (response.success) {

                                    // The non-null assertions require data, its products and the
                                    // nested products list to be present whenever success is true.
                                    for (i in 0 until response.data!!.products!!.products!!.size) {
                                        productList.add(response.data.products!!.products!![i])
                                    }
                                    populate()
                                }
                            }

                            // An unauthorized response ends the session: preferences are removed
                            // and the user is sent to Login.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                Util().removePref(ctx)
                                startActivity(Intent(applicationContext, Login::class.java))
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx)
                                startActivity(Intent(applicationContext, Login::class.java))
                                finish()
                            }
                        }

                    }

                    // A failed call shows its message and returns to Login, but unlike the
                    // status-code branches it leaves preferences in place.
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        startActivity(Intent(applicationContext, Login::class.java))
                        finish()
                    }

                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun populate() {
        try {
            // An empty result hides the grid rather than showing an empty one.
            if (productList.size > 0) {
                binding.datalist.visibility = View.VISIBLE

                binding.datalist.layoutManager = GridLayoutManager(ctx, 3)
                // A new adapter is built for each search around the same productList. Clicks
                // ignore flag and qty and open ProductDetails with the item id and this activity's
                // own "id" extra, forwarded as "areaid"; if this activity has no "id" extra,
                // areaid is null.
                binding.datalist.adapter =
                    SearchProductAdapter(ctx, productList,
                        SearchProductAdapter.OnClickListener { map, flag, qty ->
                            startActivity(
                                Intent(applicationContext, ProductDetails::class.java)
                                    .putExtra("id", map.id.toString())
                                    .putExtra("areaid", intent.getStringExtra("id"))
                            )
                        })
            } else {
                binding.datalist.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posts prod_id, which is set by the most recent ProductAdapter click, so it must run only
     * after that assignment.
     */
    private fun addCart() {
        try {
            UtilMethods.addcart(ctx,
                Util().getToken(ctx),
                Constant.add_cart,
                prod_id,
                "",
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            HttpURLConnection.HTTP_OK -> {
                                val response = Gson().fromJson(message, ProductResponse::class.java)
                                // The server message is toasted before success is checked, so a
                                // rejected request that still returned HTTP 200 is reported to the
                                // user too.
                                Util().showToast(ctx, response.message)
                                if (response.success) {
                                    CartDBHelper(ctx)
                                }
                            }

                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                Util().removePref(ctx)
                                startActivity(
                                    Intent(applicationContext, Login::class.java)
                                )
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx)
                                startActivity(
                                    Intent(applicationContext, Login::class.java)
                                )
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        startActivity(Intent(applicationContext, Login::class.java))
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the productList field, so this grid shows only the list passed in. The
     * grid uses grid_pro_size columns, and each click first stores the product id in prod_id.
     */
    private fun populateProducts(productList: ArrayList<ProductResponse.ProductData>) {
        try {
            binding.datalist.visibility = View.VISIBLE
            binding.datalist.layoutManager = GridLayoutManager(ctx, grid_pro_size)
            binding.datalist.adapter =
                ProductAdapter(ctx, productList,
                    ProductAdapter.OnClickListener { map, flag, qty ->
                        prod_id = map.id.toString()
                        // "D" opens details. "P" and "M" set qnty one above or below the shown
                        // qty, so a qty of "4" gives "5" or "3", and then call addCart. Any other
                        // flag only records prod_id.
                        if (flag == "D") {
                            startActivity(
                                Intent(applicationContext, ProductDetails::class.java)
                                    .putExtra("id", map.id.toString())
                                    .putExtra("areaid", intent.getStringExtra("id"))
                            )
                        } else if (flag == "P") {
                            qnty = (qty.toInt() + 1).toString()
                            addCart()
                        } else if (flag == "M") {
                            qnty = (qty.toInt() - 1).toString()
                            addCart()
                        }
                    })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
