/*
 * Shows the items of a cart review in a RecyclerView, one cart_review row per item, with the
 * product name, the quantity, the line total and a product image. The init block at the end copies
 * the constructor arguments into the fields. onBindViewHolder fills the row's views and then calls
 * ViewHolder.bind, which writes the same views again, so the text and image set by bind are what
 * stay on screen.
 */
package com.elravia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.model.CartListResponse

class CartReviewAdapter(ctx: Context, items : List<CartListResponse.ItemData>, onClickListener: OnClickListener
) : RecyclerView.Adapter<CartReviewAdapter.ViewHolder>() {
    /**
     * Set in the init block. getItemCount and onBindViewHolder use these with !!, so assigning
     * null to either later makes those calls throw.
     */
    var context: Context? = null
    var list: List<CartListResponse.ItemData>? = null
    private val onClickListener: OnClickListener

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
val inflater = LayoutInflater.from(parent.context)
// The row is inflated with no parent, so the layout_ attributes on the root of cart_review are not
// applied.
val view: View = inflater.inflate(R.layout.cart_review, null)
return ViewHolder(view)
}

override fun getItemCount(): Int {
    return list!!.size
}

@SuppressLint("SetTextI18n")
override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.name.text =
        list?.get(position)?.name + " , " + list?.get(position)?.name
    // The line total is quantity times retail_price, both as doubles. For example, quantity 2 and
    // retail_price 150.5 give 301.0, shown after the currency string. A null quantity or price
    // throws at !!.
    holder.price.text =
        context!!.resources.getString(R.string.currency) + (list?.get(position)?.quantity!!
            .toDouble() * list?.get(position)?.retail_price!!.toDouble())
    holder.qty.text = "Qty : " + list?.get(position)?.quantity

    Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview))
        .placeholder(R.drawable.logo)
        .error(R.drawable.logo)
        .into((holder.imgItem))

    // This runs last and resets name, price, qty and the image load, so the values it sets are the
    // ones shown.
    holder.bind(list?.get(position), context!!)
}


class OnClickListener(val clickListener: (hm : CartListResponse.ItemData,flag : String) -> Unit) {
    fun onClick(hm : CartListResponse.ItemData,flag : String) = clickListener(hm,flag)
}
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView = itemView.findViewById<TextView>(R.id.name)
    val price: TextView = itemView.findViewById<TextView>(R.id.price)
    val qty: TextView = itemView.findViewById<TextView>(R.id.qty)
    val imgItem: ImageView = itemView.findViewById(R.id.imgItem)

    @SuppressLint("SetTextI18n")
    fun bind(hm : CartListResponse.ItemData?, ctx : Context){
        name.text = hm?.name
        price.text = ctx.resources.getString(R.string.currency)+(hm?.quantity!!.toDouble() * hm.retail_price!!.toDouble()).toString()
        qty.text = "Qty : "+hm.quantity
        Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL +hm.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into((imgItem))

    }
}
/**
 * This runs after the property initialisers above and fills in the fields that the adapter
 * callbacks read.
 */
init {
    this.context = ctx
    this.list = items
    this.onClickListener = onClickListener
} }
