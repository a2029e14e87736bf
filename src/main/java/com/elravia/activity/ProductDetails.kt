/*
 * Shows one product, chosen by the "id" extra, and lets the user set how many of it are in the
 * cart, while listing related products. onCreate wires the screen, reads the stored quantity from
 * the local cart database, then calls getProducts, which fetches the product, fills the views and
 * hands related items to populateProducts. Each quantity tap sets qnty and calls addtoCart, which
 * sends qnty to the server and, only on success, writes it to the local database and refreshes the
 * stepper and badge. Any non-200 reply or request failure clears preferences and restarts at Login
 * with the task cleared.
 */
package com.elravia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elravia.R
import com.elravia.adapter.RelatedProductAdapter
import com.elravia.adapter.VarientAdapter
import com.elravia.config.Constant
import com.elravia.config.UtilMethods
import com.elravia.databinding.ActivityProductDetailsBinding
import com.elravia.databinding.VarientDialogBinding
import com.elravia.helperclass.CartDBHelper
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ProductDetailResponse
import com.elravia.model.ProductRelatedData
import com.elravia.model.ProductResponse
import com.elravia.model.ProductVarientData
import com.elravia.utility.Util

class ProductDetails : AppCompatActivity() {
    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var dialogBinding: VarientDialogBinding
    private lateinit var ctx: Context
    /**
     * Related products copied from the latest detail response; the adapter built in
     * populateProducts holds this same list instance.
     */
    private var alist: ArrayList<ProductRelatedData> = ArrayList()
    private var vlist: ArrayList<ProductVarientData> = ArrayList()
    private var varient: List<ProductVarientData>? = null
    private var pname: String = ""
    private var catid: String = ""
    private var data: String = ""
    private var prod_id: String = ""
    /**
     * Quantity to send, kept as text; click listeners set it before addtoCart, which reads it when
     * building the request and again in the success callback.
     */
    private var qnty: String = "0"
    private lateinit var dialogBuilder: AlertDialog
    private lateinit var db: CartDBHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        ctx = this
        // A missing extra becomes the text "null" here, since Kotlin's toString on a null receiver
        // returns that string.
        prod_id = intent.getStringExtra("id").toString()

        binding.back.setOnClickListener { onBackPressed() }
        binding.cartlayout.setOnClickListener { startActivity(Intent(ctx, CartList::class.java)) }
        binding.cartcount.setOnClickListener { startActivity(Intent(ctx, CartList::class.java)) }
        populateCart()

        db = CartDBHelper(ctx)
        // The stored quantity is looked up with the product id in both key positions, matching how
        // addtoCart inserts it; when it is zero, the buttons keep the visibility set in the
        // layout.
        if ((db.getQty(prod_id, prod_id)!!.toInt() > 0)) {
            qnty = db.getQty(prod_id, prod_id).toString()
            if (qnty.toInt() > 0) {
                binding.qty.setText(qnty)
                binding.addcart.visibility = View.GONE
                binding.addcartvalue.visibility = View.GONE
                binding.alreadyCart.visibility = View.VISIBLE
            } else {
                binding.qty.setText("0")
                binding.addcart.visibility = View.VISIBLE
                binding.addcartvalue.visibility = View.GONE
                binding.alreadyCart.visibility = View.GONE
            }
        }

        // Adding from scratch always sends 1, whatever the quantity field shows.
        binding.addcart.setOnClickListener {
            qnty = "1"
            addtoCart()
        }
        binding.plus.setOnClickListener {
            // The next value comes from the displayed quantity, which changes only after the
            // server confirms, so "2" becomes "3"; the text must parse as an integer.
            qnty = (binding.qty.text.toString().toInt() + 1).toString()
            addtoCart()
        }
        binding.minus.setOnClickListener {
            // Going from "1" to "0" is still sent, and on success the stepper is hidden and the
            // add button shown again.
            qnty = (binding.qty.text.toString().toInt() - 1).toString()
            addtoCart()
        }

        // Runs after all listeners are wired, so the buttons work while the detail request is in
        // flight.
        getProducts()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun getProducts() {
        try {
            // The id is read again from the intent rather than from prod_id; both come from the
            // same extra.
            UtilMethods.getProductDetails(
                ctx,
                intent.getStringExtra("id").toString(),
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val res = Gson().fromJson(
                                    message,
                                    ProductDetailResponse::class.java
                                )
                                // With a false success flag nothing is filled in and mainLayout
                                // keeps its layout visibility.
                                if (res.success) {
                                    // Keeps the raw JSON of the last successful response.
                                    data = message

                                    // The image address is the base URL, then the product path,
                                    // then img_preview; the logo shows while loading and if
                                    // loading fails.
                                    Glide.with(ctx)
                                        .load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + res.data.products.img_preview))
                                        .placeholder(R.drawable.logo)
                                        .error(R.drawable.logo)
                                        .into(binding.imgItem)

                                    binding.name.setText(res.data.products.name)
                                    binding.hsn.setText(resources.getString(R.string.hsn) + " : " + res.data.products.hsn_code)
                                    binding.price.setText(resources.getString(R.string.currency) + " " + res.data?.products?.retail_price)
                                    binding.discount.setText(resources.getString(R.string.currency) + " " + res.data.products.mrp)
                                    // OR-ing the flag keeps the existing paint flags and adds
                                    // strike-through, so the MRP appears crossed out next to the
                                    // retail price.
                                    binding.discount.setPaintFlags(binding.discount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                                    // details holds HTML markup, which is rendered rather than
                                    // shown as raw tags.
                                    binding.details.setText(Html.fromHtml(res.data.products.details))
                                    binding.mainLayout.visibility = View.VISIBLE

                                    // Cleared before refilling so a repeated response does not
                                    // duplicate related items.
                                    alist.clear()
                                    pname = res.data.products.name
                                    catid = res.data.products.category_id
                                    for (i in res.data.related_product.indices) {
                                        val map = res.data.related_product[i]
                                        alist.add(map)
                                    }
                                    varient = res.data.items

                                    populateProducts(alist)
                                }
                            }

                            // A 401 and every other code take the same path: stored preferences
                            // are removed, then Login starts with NEW_TASK and CLEAR_TASK so no
                            // earlier screen stays on the back stack.
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }

                            else -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    // A failed request first shows its message as a toast, then redirects to Login
                    // the same way.
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; they are printed and
            // the screen stays as it is.
            e.printStackTrace()
        }
    }

    private fun populateProducts(alist: ArrayList<ProductRelatedData>) {
        try {
            binding.relatedlayout.visibility = View.VISIBLE

            // Related products are laid out three to a row.
            binding.list.setLayoutManager(GridLayoutManager(ctx, 3))
            binding.list.adapter =
                RelatedProductAdapter(ctx, alist, RelatedProductAdapter.OnClickListener { map, flag ->
                    // Reopen this screen for the selected related product without animation
                    this@ProductDetails.finish()
                    this@ProductDetails.overridePendingTransition(0, 0)
                    // Reuses this screen's own intent with the id replaced by the related
                    // product's id and areaid carried over, so the new instance loads that
                    // product.
                    startActivity(intent.putExtra("id", map.id).putExtra("areaid", intent.getStringExtra("areaid")))
                    this@ProductDetails.overridePendingTransition(0, 0)
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the variants of map in a bottom-anchored dialog, one per row. Each call builds a new
     * dialog and replaces dialogBinding.
     */
    private fun populateVarient(
        map: ProductDetailResponse.ProductDetailData,
        pname: String,
        catid: String,
    ) {
        try {
            dialogBuilder = AlertDialog.Builder(ctx).create()
            val percent = 0.8

            val height = (resources.displayMetrics.heightPixels * percent).toInt()

            dialogBuilder.window!!.setGravity(Gravity.BOTTOM)
            val window = dialogBuilder.window
            window?.setLayout(resources.displayMetrics.widthPixels, height)
            dialogBuilder.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialogBinding = VarientDialogBinding.inflate(LayoutInflater.from(ctx))
            val dialogView: View = dialogBinding.getRoot()
            dialogBuilder.window?.setBackgroundDrawableResource(R.drawable.product_alert_corner_trans)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(true)

            dialogBuilder.show()

            vlist.clear()
            for (i in map.items.indices) {
                val res = map.items[i]
                vlist.add(res)
            }

            dialogBinding.list.visibility = View.VISIBLE
            dialogBinding.list.setLayoutManager(GridLayoutManager(ctx, 1))
            dialogBinding.list.setAdapter(VarientAdapter(ctx,
                vlist,
                VarientAdapter.OnClickListener { res ->
                }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun addtoCart() {
        try {
            // Sends the stored token, the add_cart action, the product id and the current qnty;
            // the quantity is absolute, not a delta.
            UtilMethods.addcart(ctx,
                Util().getToken(ctx),
                Constant.add_cart,
                prod_id,
                qnty,
                object : MCallBackResponse {
                    override fun success(from: String, message: String, code: Int) {
                        when (code) {
                            200 -> {
                                val res = Gson().fromJson(
                                    message,
                                    ProductResponse::class.java
                                )
                                // The server's message is shown whether or not success is true.
                                Util().showToast(ctx, res.message)
                                if (res.success) {
                                    // The field and the local database change only after the
                                    // server accepts, so they stay in step with the server's
                                    // quantity.
                                    binding.qty.setText(qnty)
                                    // Written even when qnty is "0", so the local row then reads
                                    // zero and onCreate will not show the stepper next time.
                                    db.insert(prod_id, prod_id, qnty)
                                    if (qnty.toInt() > 0) {
                                        binding.addcart.visibility = View.GONE
                                        binding.addcartvalue.visibility = View.GONE
                                        binding.alreadyCart.visibility = View.VISIBLE
                                    } else {
                                        binding.addcart.visibility = View.VISIBLE
                                        binding.addcartvalue.visibility = View.GONE
                                        binding.alreadyCart.visibility = View.GONE
                                    }
                                    // Refreshes the badge from the database just written, so the
                                    // count reflects this change.
                                    populateCart()
                                }
                            }

                            // Same handling as a 401 in getProducts: preferences cleared and Login
                            // started with a fresh task.
                            401 -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }

                            else -> {
                                Util().removePref(ctx)
                                val intent = Intent(applicationContext, Login::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // Shows the failure text, then sends the user to Login.
                    override fun fail(from: String) {
                        Util().showToast(ctx, from)
                        val intent = Intent(applicationContext, Login::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }
                })
        } catch (e: Exception) {
            // Logs the exception message before printing the stack trace.
            Util().showLog("EXCEPUOOO->" + e.message)
            e.printStackTrace()
        }
    }

    private fun populateCart() {
        db = CartDBHelper(ctx)
        // A positive count shows the badge with that number, for example 3; zero hides it and
        // resets its text to "0".
        if (db.count > 0) {
            binding.cartcount.setText(db.count.toString())
            binding.cartcount.visibility = View.VISIBLE
        } else {
            binding.cartcount.setText("0")
            binding.cartcount.visibility = View.GONE
        }
    }
}
