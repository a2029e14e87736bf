/*
 * Binds cart items to the rows of a RecyclerView: each row shows the name, unit price,
 * struck-through MRP, quantity, a line total and a product image loaded with Glide. Buttons in a
 * row do not change the cart themselves. Instead they pass the item and a one-letter flag to the
 * OnClickListener supplied by the caller, which decides what to do. The adapter never modifies the
 * list, so new data reaches the screen only when list is replaced and the adapter is notified.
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
import com.elravia.model.CartListResponse

class CartAdapter(
    ctx: Context,
    items: List<CartListResponse.ItemData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<CartAdapter.ViewHolder?>() {

    var list: List<CartListResponse.ItemData>? = items
    var context: Context? = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.cart_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever the RecyclerView asks for its size, because of the !!
        // here.
        return list!!.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // holder.bind sets these texts again at the end of this method, and its values are the
        // ones the row finally shows; for the name that is the plain name, not the repeated one
        // built here.
        holder.name.text = list?.get(position)?.name + " , " + list?.get(position)?.name
        holder.price.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.retail_price
        holder.discount.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.mrp
        holder.discount.paintFlags = holder.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The line total is quantity times retail price, both converted to Double: a quantity of
        // "2" and a price of 149.5 give "299.0". If either value is null, the !! throws.
        holder.totalprice.text = (list?.get(position)?.quantity!!.toDouble() * list?.get(position)?.retail_price!!.toDouble()).toString()
        holder.qty.text = (list?.get(position)?.quantity)

        // The image URL joins the base URL, the product path and the item's img_preview; the logo
        // is shown while the image loads and if loading fails.
        Glide.with(context!!)
            .load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.imgItem)

        // The callback receives R from the remove area, P from plus and M from minus. Each lambda
        // captures the position from this bind. Any exception thrown by the callback is caught and
        // printed, so a failing handler does not crash the row.
        holder.cartRemove.setOnClickListener {

            try {
                onClickListener.onClick(list?.get(position)!!, "R")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.plus.setOnClickListener {

            try {
                onClickListener.onClick(list?.get(position)!!, "P")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.minus.setOnClickListener {

            try {
                onClickListener.onClick(list?.get(position)!!, "M")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        holder.bind(list?.get(position), context!!)
    }

    /**
     * Wraps a Kotlin function so the screen that owns the cart can handle an item together with
     * the flag that names the tapped button.
     */
    class OnClickListener(val clickListener: (hm: CartListResponse.ItemData, flag: String) -> Unit) {
        fun onClick(
            hm: CartListResponse.ItemData,
            flag: String
        ) =
            clickListener(hm, flag)
    }

    /**
     * Looks up the row views once per holder so that rebinding reuses them; the casts throw if
     * cart_item lacks one of these ids or uses a different view type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val name = itemView.findViewById(R.id.name) as TextView
        val price = itemView.findViewById(R.id.price) as TextView
        val discount = itemView.findViewById(R.id.discount) as TextView
        val totalprice = itemView.findViewById(R.id.totalprice) as TextView
        val qty = itemView.findViewById(R.id.qty) as TextView
        val minus = itemView.findViewById(R.id.minus) as ImageView
        val plus = itemView.findViewById(R.id.plus) as ImageView
        val imgItem = itemView.findViewById(R.id.imgItem) as ImageView
        val cartRemove = itemView.findViewById(R.id.cartRemove) as LinearLayout

        /**
         * hm is nullable in the signature, but quantity and retail_price are read with !!, so the
         * item and both fields must be present.
         */
        fun bind(hm: CartListResponse.ItemData ?, ctx: Context) {
            name.text = hm?.name
            price.text = ctx.resources.getString(R.string.currency) + " " + hm?.retail_price
            discount.text = ctx.resources.getString(R.string.currency) + " " + hm?.mrp
            discount.paintFlags = discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            totalprice.text = (hm?.quantity!!.toDouble() * hm?.retail_price!!.toDouble()).toString()
            qty.text = (hm?.quantity)

            Glide.with(ctx)
                .load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + hm?.img_preview))
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(imgItem)


        }
    }
}
