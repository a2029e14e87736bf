/*
 * Shows search results as product rows in a RecyclerView and reports row taps through a lambda
 * wrapper. The constructor stores the context and item list and opens a CartDBHelper on that
 * context. onBindViewHolder fills each row's name, detail, price, struck-through MRP and image,
 * reads the cart quantity for the product id, and wires a row tap to OnClickListener. ViewHolder
 * looks up its views once when it is created, and its bind fills the same texts and image again
 * from the item and the context passed in.
 */
package com.elravia.adapter

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.helperclass.CartDBHelper
import com.elravia.model.SearchResponse

/**
 * Items may be null; text fields are read through safe calls, so a null item or field is shown as
 * the text "null" instead of failing.
 */
class SearchProductAdapter(ctx: Context, items: List<SearchResponse.ProductsData?>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {
    var context: Context?
    var list: List<SearchResponse.ProductsData?>?
    var db: CartDBHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.productlist, null)
        return ViewHolder(view)
    }


    /**
     * Each view is found once in init, so rebinding a recycled row does not search the view tree
     * again; every id must exist in R.layout.productlist.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView
        val price: TextView
        val desc: TextView
        val discount: TextView
        val addcart: LinearLayout
        val imgItem: ImageView
        val addcartvalue: LinearLayout
        val plus: TextView
        val qty: TextView
        val minus: TextView
        val rootView: LinearLayout

        init {
            name = itemView.findViewById(R.id.name)
            price = itemView.findViewById(R.id.price)
            desc = itemView.findViewById(R.id.detail)
            discount = itemView.findViewById(R.id.discount)
            addcart = itemView.findViewById(R.id.addcart)
            imgItem = itemView.findViewById(R.id.imgItem)

            addcartvalue = itemView.findViewById(R.id.addcartvalue)
            plus = itemView.findViewById(R.id.plus)
            qty = itemView.findViewById(R.id.qty)
            minus = itemView.findViewById(R.id.minus)
            rootView = itemView.findViewById(R.id.rootView)
        }

        fun bind(hm: SearchResponse.ProductsData?, ctx: Context) {
            name.setText(hm?.name)
            desc.setText(hm?.short_details)
            // Builds the currency string, a space and the value, e.g. currency "X" and
            // retail_price 250 give "X 250", and a null price gives "X null".
            price.text = ctx.resources.getString(R.string.currency) + " " + hm?.retail_price
            discount.text = ctx.resources.getString(R.string.currency) + " " + hm?.mrp

            // ORs the strike-through bit into the existing flags, so other paint flags are kept
            // and rebinding the same view leaves the flags unchanged.
            discount.setPaintFlags(discount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

            // The image URL is base URL, product path and img_preview joined with no separator;
            // the logo shows while loading and again if the load fails.
            Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + hm?.img_preview)).placeholder(R.drawable.logo).error(R.drawable.logo).into(imgItem)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.setText(list?.get(position)?.name)
        holder.desc.setText(list?.get(position)?.short_details)

        holder.price.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.retail_price
        holder.discount.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.mrp

        holder.discount.setPaintFlags(holder.discount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview)).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.imgItem)

        if (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString()).toInt() > 0) {
            holder.qty.text = db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
            holder.addcart.visibility = View.GONE
            holder.addcartvalue.visibility = View.VISIBLE
        }
        holder.addcart.visibility = View.GONE
        holder.addcartvalue.visibility = View.GONE

        // The lambda keeps the position from this bind; a null item makes !! throw, the exception
        // is caught and printed, and no callback runs.
        holder.rootView.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!, "","")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Runs after the fields above are set, so the texts and image request from bind are the
        // final ones for the row.
        holder.bind(list?.get(position), context!!)
    }

    override fun getItemCount(): Int {
        // The size of the list passed to the constructor.
        return list!!.size
    }

    init {
        context = ctx
        list = items
        // The cart helper is built from the stored context and reused for every row's quantity
        // lookup.
        db = CartDBHelper(context!!)
    }

    /**
     * Wraps a Kotlin function so callers pass a lambda; this adapter passes empty strings for flag
     * and qty.
     */
    class OnClickListener(val clickListener: (hm: SearchResponse.ProductsData,flag:String,qty:String) -> Unit) {
        fun onClick(hm: SearchResponse.ProductsData,flag:String,qty:String) = clickListener(hm,flag,qty)
    }
}
