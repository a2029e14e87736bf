/*
 * Shows the products of one category in a grid, with an optional strip of its subcategories beside
 * it. onCreate reads the category id and name from the launching intent, shows the local cart
 * count, then starts two separate GET requests: one for subcategories and one for the category's
 * products. Tapping a subcategory rewrites the two fields that build the product URL and reloads
 * the grid. Tapping a product either opens its details or posts a quantity to the cart, after
 * which the grid is rebuilt and the cart badge is read again from CartDBHelper. A non-200 reply or
 * a failed request clears the stored preferences and opens Login.
 */
package com.elravia.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.ProductAdapter
import com.elravia.adapter.SubCatAdapter
import com.elravia.adapter.VarientAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityGrocerySubcatProductsBinding
import com.elravia.databinding.VarientDialogBinding
import com.elravia.helperclass.CartDBHelper
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.CategoryResponse
import com.elravia.model.CategoryResponse.CategoryData
import com.elravia.model.ProductResponse
import com.elravia.model.ProductResponse.ProductData
import com.elravia.model.ProductVarientData
import com.elravia.utility.Util

class GrocerySubCat_Products : AppCompatActivity() {
    /**
     * Set in onCreate before anything else reads it; the !! uses throughout rely on that order.
     */
    private var binding: ActivityGrocerySubcatProductsBinding? = null
    /**
     * Assigned only inside populateVarient.
     */
    private var dialogBinding: VarientDialogBinding? = null
    private var ctx: Context? = null
    /**
     * Replaced by a new CartDBHelper on every populateCart call.
     */
    private var db: CartDBHelper? = null
    private var dialogBuilder: AlertDialog? = null
    /**
     * alist holds the subcategories and productList the products on screen; each is cleared and
     * refilled on every 200 reply, so callers always pass these same list objects.
     */
    private val alist = ArrayList<CategoryData>()
    private val productList = ArrayList<ProductData>()
    private val vlist = ArrayList<ProductVarientData>()
    /**
     * Stays "0" until a subcategory is tapped.
     */
    private var sub_cat = "0"
    private var type: String = "category"
    private var catid: String = ""
    private var catname: String = ""
    /**
     * These two form the last path segments of the product request; they start as the category id
     * and the category string resource.
     */
    private var cat_subcat_id: String = ""
    private var cat_subcat_type: String = ""
    /**
     * Written by the product grid's click callback and read by addCart, so they hold the last
     * tapped product and quantity.
     */
    private var prod_id: String = ""
    private var qnty: String = ""
    /**
     * Product grid column count. populateSubcategories sets it to 2 when the subcategory strip is
     * shown and 3 when it is hidden; populateProducts reads it.
     */
    private var grid_pro_size: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrocerySubcatProductsBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.getRoot())

        ctx = this

        // getStringExtra gives null when the extra is absent, and toString on that nullable result
        // gives the text "null", not a Kotlin null.
        cat_subcat_id = getIntent().getStringExtra("catid").toString()
        catid = getIntent().getStringExtra("catid").toString()
        catname = getIntent().getStringExtra("catname").toString()
        cat_subcat_type = resources.getString(R.string.category)

        binding!!.title.text = catname

        // The badge is filled from the local database before either network reply arrives.
        populateCart()

        //clicks
        binding!!.back.setOnClickListener { v: View? -> onBackPressed() }
        binding!!.cartlayout.setOnClickListener { v: View? -> startActivity(Intent(ctx, CartList::class.java)) }

        binding!!.cartcount.setOnClickListener { v: View? -> startActivity(Intent(ctx, CartList::class.java)) }


        // Both requests run at once and their replies can come back in either order.
        getSubcategory()
        getProducts()


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun getSubcategory() {
        try {
            // The path is the sub_cat constant, a slash, then catid; with catid "12" it ends in
            // "/12".
            UtilMethods.getApi(
                ctx!!,
                Constant.sub_cat + "/" + catid,
                object : MCallBackResponse {
                    @SuppressLint("SetTextI18n")
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val serverAnswer = Gson().fromJson(
                                    message,
                                    CategoryResponse::class.java
                                )
                                // The list is emptied before success is checked, so when success
                                // is false alist stays empty and the strip is left as the layout
                                // defines it.
                                alist.clear()

                                if (serverAnswer.success) {
                                    val size = serverAnswer.data.size
                                    for (i in 0 until size) {
                                        alist.add(serverAnswer.data!![i])
                                    }
                                    populateSubcategories(alist)
                                }
                            }
                            // A 401 and every other non-200 code take the same path: preferences
                            // removed through Util, Login started, this screen finished.
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    // A failed request shows the failure text and also sends the user to Login.
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field.
     */
    private fun populateSubcategories(alist: ArrayList<CategoryData>) {
        try {
            if (alist.size > 0) {
                grid_pro_size = 2
                binding!!.listlaout.visibility = View.VISIBLE
                binding!!.divider.visibility = View.VISIBLE

                // One span, so the subcategories form a single column.
                binding!!.list.layoutManager = GridLayoutManager(ctx, 1)
                binding!!.list.adapter = SubCatAdapter(
                    ctx!!,
                    alist,
                    SubCatAdapter.OnClickListener { map ->
                        sub_cat = map.id.toString()
                        // The product request is built from these two, so the tapped subcategory
                        // replaces the category there.
                        cat_subcat_type = "subcategory"
                        cat_subcat_id = sub_cat
                        getProducts()
                    }
                )
            } else {
                grid_pro_size = 3
                binding!!.listlaout.visibility = View.GONE
                binding!!.divider.visibility = View.GONE
            }
            // Products that arrived first are laid out again in the new column count.
            (binding!!.datalist.layoutManager as? GridLayoutManager)?.spanCount = grid_pro_size
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getProducts() {
        try {
            UtilMethods.getApi(
                ctx!!,
                Constant.cat_product + "/" + cat_subcat_type + "/" + cat_subcat_id,
                object : MCallBackResponse {
                    @SuppressLint("SetTextI18n")
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val serverAnswer = Gson().fromJson(
                                    message,
                                    ProductResponse::class.java
                                )
                                // Cleared before success is checked, so a reply with success false
                                // empties the list without rebuilding the grid.
                                productList.clear()
                                if (serverAnswer.success) {
                                    // The products sit three levels deep in the reply; the !!
                                    // calls require data, products and the inner products to be
                                    // present.
                                    val size =
                                        serverAnswer.data!!.products!!.products!!.size
                                    for (i in 0 until size) {
                                        productList.add(serverAnswer.data!!.products!!.products!![i])
                                    }
                                    populateProducts(productList)
                                }
                            }
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addCart() {
        try {
            // Sends the stored token, the last tapped product id and the quantity to the add_cart
            // endpoint.
            UtilMethods.addcart(
                ctx!!,
                Util().getToken(ctx!!),
                Constant.add_cart,
                prod_id,
                qnty,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val serverAnswer = Gson().fromJson(
                                    message,
                                    ProductResponse::class.java
                                )

                                // The server's message is shown whether or not success is true.
                                Util().showToast(ctx, serverAnswer.message)
                                if (serverAnswer.success) {
                                    // The grid is rebuilt from the existing productList without a
                                    // new request, then the badge is recounted from the local
                                    // database.
                                    populateProducts(productList)
                                    populateCart()
                                }
                            }
                            401 -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                Util().removePref(ctx!!)
                                val intent = Intent(applicationContext, Login::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateProducts(alist: ArrayList<ProductData>) {
        try {
            binding!!.datalist.visibility = View.VISIBLE
            // A fresh layout manager is built on every call, so the grid always uses the span
            // count current at that moment.
            binding!!.datalist.setLayoutManager(GridLayoutManager(ctx, grid_pro_size))
            binding!!.datalist.setAdapter(
                ProductAdapter(
                    ctx!!,
                    alist,
                    ProductAdapter.OnClickListener { map, flag, qty ->
                        prod_id = map.id.toString()
                        // Flag "D" opens ProductDetails. "areaid" is read from this activity's
                        // "id" extra, which onCreate never reads.
                        if (flag == "D") {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    ProductDetails::class.java
                                ).putExtra("id", map.id.toString()).putExtra(
                                    "areaid",
                                    intent.getStringExtra("id")
                                )
                            )
                        } else if (flag == "P") {
                            // "P" and "M" follow the same path here. parseInt normalises the text,
                            // turning "03" into "3", and throws on text that is not a number.
                            qnty = Integer.parseInt(qty).toString()
                            addCart()
                        } else if (flag == "M") {
                            qnty = Integer.parseInt(qty).toString()
                            addCart()
                        }
                    }
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun populateVarient(map: ProductData) {
        try {
            this.dialogBuilder = AlertDialog.Builder(ctx!!).create()
            // Eighty percent of the screen height; on a 2000-pixel screen that is 1600.
            val wh = resources.displayMetrics.heightPixels * 0.8
            this.dialogBuilder!!.window!!.setGravity(Gravity.BOTTOM)
            this.dialogBuilder!!.window?.setLayout(
                resources.displayMetrics.widthPixels,
                wh.toInt()
            )
            // This second setLayout call replaces the width and height set just above, so the
            // window is sized to MATCH_PARENT both ways.
            this.dialogBuilder!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialogBinding = VarientDialogBinding.inflate(
                LayoutInflater.from(
                    this.ctx
                )
            )
            val dialogView: View = this.dialogBinding!!.root
            this.dialogBuilder!!.window?.setBackgroundDrawableResource(R.drawable.product_alert_corner_trans)
            this.dialogBuilder!!.setView(dialogView)
            this.dialogBuilder!!.setCancelable(true)
            this.dialogBuilder!!.show()

            // vlist is emptied after the dialog is shown, so the adapter receives an empty list.
            vlist.clear()


            dialogBinding!!.list.visibility = View.VISIBLE
            dialogBinding!!.list.layoutManager = GridLayoutManager(ctx, 1)
            dialogBinding!!.list.adapter =
                VarientAdapter(this.ctx!!,
                    vlist,
                    VarientAdapter.OnClickListener { map ->
                    }
                )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun populateCart() {
        // A new helper is created on every call, and count is read up to three times below.
        db = CartDBHelper(ctx!!)
        Util().showLog("fdigjsdo;fgjosdfjgosdfjo->" + db!!.count)
        // With a count of zero the badge text is reset to "0" and the badge is hidden; otherwise
        // it shows the count.
        if (db!!.count > 0) {
            binding!!.cartcount.text = db!!.count.toString()
            binding!!.cartcount.visibility = View.VISIBLE
        } else {
            binding!!.cartcount.text = "0"
            binding!!.cartcount.visibility = View.GONE
        }
    }
}
