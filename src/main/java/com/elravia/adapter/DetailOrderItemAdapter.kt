/*
 * Shows the items in an order's details in a RecyclerView using the food_item_home row: product
 * name, quantity, price and product image. The init block stores the context, the list and the
 * listener. onBindViewHolder fills the views and then calls ViewHolder.bind, which overwrites
 * them. As a result the quantity appears with the label from bind, and the image load from bind is
 * the one that is kept. Both steps require each item and its product to be non-null.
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
import com.elravia.model.OrderDetailResponse

class DetailOrderItemAdapter(ctx: Context, items : List<OrderDetailResponse.OrderItems>, onClickListener: OnClickListener
) : RecyclerView.Adapter<DetailOrderItemAdapter.ViewHolder>() {
    var context: Context? = null
    var list: List<OrderDetailResponse.OrderItems>? = null
    private val onClickListener : OnClickListener

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
val inflater = LayoutInflater.from(parent.context)
val view: View = inflater.inflate(R.layout.food_item_home, null)
return ViewHolder(view)
}

override fun getItemCount(): Int {
    return list!!.size
}

@SuppressLint("SetTextI18n")
override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.name.text = list?.get(position)?.product?.name
    holder.qty.text = list?.get(position)?.qty
    // The amount is the product's retail_price and is not multiplied by qty. For example,
    // retail_price 150.5 with qty 2 still shows the currency, a space, then 150.5. A null item or
    // product throws at !!.
    holder.amount.text = context!!.resources.getString(R.string.currency)+" "+list?.get(position)!!.product!!.retail_price

    Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL +list?.get(position)!!.product!!.img_preview))
        .placeholder(R.drawable.logo)
        .error(R.drawable.logo)
        .into((holder.image))


    // This runs after the assignments above, so the text and image it sets are what the row
    // finally shows.
    holder.bind(list?.get(position), context!!)
}

class OnClickListener(val clickListener: (hm : OrderDetailResponse.OrderItems) -> Unit) {
    fun onClick(hm : OrderDetailResponse.OrderItems) = clickListener(hm)
}

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView
    val qty: TextView
    val amount: TextView
    val image : ImageView
    val list : RecyclerView
    init {
        name = itemView.findViewById(R.id.name)
        qty = itemView.findViewById(R.id.qty)
        amount = itemView.findViewById(R.id.amount)
        image = itemView.findViewById(R.id.imgItem)
        // Each field is non-null, so an id missing from food_item_home throws when the holder is
        // created.
        list = itemView.findViewById(R.id.list)
    }

    @SuppressLint("SetTextI18n")
    fun bind(hm : OrderDetailResponse.OrderItems?,ctx : Context){
            // hm?.product!! throws if either hm or its product is null, so the hm!! on the next
            // line never receives null.
            name.text = hm?.product!!.name
        qty.text = "Quentity : "+hm!!.qty
        amount.text = ctx.resources.getString(R.string.currency)+" "+hm.product!!.retail_price

        Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL +hm.product!!.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into((image))
    }
}
/**
 * This runs after the property initialisers and sets the fields that getItemCount and
 * onBindViewHolder read.
 */
init {
    this.context = ctx
    this.list = items
    this.onClickListener = onClickListener
} }
