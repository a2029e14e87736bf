/*
 * Shows related products as RecyclerView rows, each with name, short details, a price, a
 * struck-through mrp and a preview image loaded by Glide. onCreateViewHolder inflates the
 * productlist2 row. onBindViewHolder fills the holder from list at the position and then calls
 * ViewHolder.bind with the same item, so bind's text and image are what stay on screen. Tapping a
 * row passes the item and the flag "D" to the caller's OnClickListener.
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
import com.elravia.model.ProductRelatedData

class RelatedProductAdapter(
    ctx: Context,
    items: List<ProductRelatedData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RelatedProductAdapter.ViewHolder>() {
    /**
     * Both context and list are set once in init and later read with !!, so they must stay
     * non-null.
     */
    var context: Context? = null
    var list: List<ProductRelatedData>?

    init {
        this.context = ctx
        this.list = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.productlist2, null)

        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val price: TextView = itemView.findViewById(R.id.price)
        val desc: TextView = itemView.findViewById(R.id.detail)
        val discount: TextView = itemView.findViewById(R.id.discount)
        val imgItem: ImageView = itemView.findViewById(R.id.imgItem)
        val rootView: LinearLayout = itemView.findViewById(R.id.rootView)

        /**
         * Runs after onBindViewHolder has already written these views, so the values set here are
         * the ones left showing.
         */
        fun bind(hm: ProductRelatedData?, ctx: Context) {
            name.setText(hm?.name)
            desc.setText(hm?.short_details)

            // With the currency resource C and a retail_price of 250, the text reads "C 250".
            price.setText(ctx.resources.getString(R.string.currency) + " " + hm?.retail_price)
            discount.setText(ctx.resources.getString(R.string.currency) + " " + hm?.mrp)
            // Or-ing adds strike-through to the existing paint flags, so repeating it on a
            // recycled view changes nothing.
            discount.setPaintFlags(discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG);

            // The address joins mainBase_URL, PRODUCT_URL and img_preview with no separator; the
            // logo shows while loading and when loading fails.
            Glide.with(ctx)
                .load(Constant.mainBase_URL + Constant.PRODUCT_URL + hm?.img_preview)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(imgItem)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.setText(list?.get(position)?.name)
        holder.desc.setText(list?.get(position)?.short_details)
        holder.price.setText(context!!.resources.getString(R.string.currency)  +" "+ list?.get(position)?.retail_price)
        holder.discount.setText(context!!.resources.getString(R.string.currency) +" "+ list?.get(position)?.mrp)
        holder.discount.setPaintFlags(holder.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        Glide.with(context!!)
            .load(Uri.parse(list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.imgItem)

        // The lambda keeps the position bound here; any exception from the caller's callback is
        // caught and printed.
        holder.rootView.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!, "D")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.bind(list?.get(position), context!!)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Wraps a Kotlin function so callers can pass a lambda; onClick only forwards the item and
     * flag.
     */
    class OnClickListener(val clickListener: (member: ProductRelatedData, flag: String) -> Unit) {
        fun onClick(hm: ProductRelatedData, flag: String) = clickListener(hm, flag)
    }
}
