/*
 * Binds product variants to rows of the varientlist layout, showing unit and name, the retail
 * price, a struck-through mrp and a preview image loaded with Glide. Tapping a row's addcart view
 * hands the bound variant to the caller's lambda through OnClickListener. onBindViewHolder fills
 * the row and then calls ViewHolder.bind with the same item, so what bind writes is what stays on
 * screen.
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
import com.elravia.model.ProductVarientData

class VarientAdapter(
    ctx: Context,
    items: List<ProductVarientData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<VarientAdapter.ViewHolder>() {

    /**
     * getItemCount and the click handler use list with !!, and binding uses context with !!, so
     * neither may be set to null while the adapter is in use.
     */
    var list: List<ProductVarientData>? = items
    var context: Context? = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.varientlist, null)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            name.text = "${list?.get(position)?.unit} ${list?.get(position)?.name}"
            price.text =
                "${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.retail_price}"
            discount.text =
                "${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.mrp}"
            // The strike-through flag is OR-ed into the existing flags, so it stays set on
            // recycled rows, and nothing here clears it.
            discount.paintFlags = discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The image URL is mainBase_URL with img_preview appended as text, and the logo
            // drawable shows while loading or when the load fails.
            Glide.with(context!!)
                .load(Uri.parse(Constant.mainBase_URL + "${list?.get(position)?.img_preview}"))
                .placeholder(R.drawable.logo).error(R.drawable.logo).into(imgItem);
        }
        // An exception thrown by the caller's lambda is caught and only printed, so it does not
        // escape the click.
        holder.addcart.setOnClickListener {
            try {
                onClickListener.onClick(list!!.get(position))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.bind(list?.get(position), context!!)

    }

    /**
     * Wraps a Kotlin lambda so the host receives the tapped variant, and onClick only forwards to
     * it.
     */
    class OnClickListener(val clickListener: (hm: ProductVarientData) -> Unit) {
        fun onClick(hm: ProductVarientData) =
            clickListener(hm)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val price: TextView = itemView.findViewById(R.id.price)
        val discount: TextView = itemView.findViewById(R.id.discount)
        val addcart: LinearLayout = itemView.findViewById(R.id.addcart)
        val imgItem: ImageView = itemView.findViewById(R.id.imgItem)
        val rootView: LinearLayout = itemView.findViewById(R.id.rootView)
        /**
         * Rewrites the same views as onBindViewHolder from a nullable item, so a unit of "1 kg"
         * and a name of "Rice" give "1 kg Rice", while a null hm gives "null null".
         */
        fun bind(hm: ProductVarientData?, ctx: Context) {
            name.text = hm?.unit.toString() + " " + hm?.name
            price.text =
                ctx.resources.getString(R.string.currency) + " " + hm?.retail_price.toString()
            discount.text = ctx.resources.getString(R.string.currency) + " " + hm?.mrp.toString()
            discount.paintFlags = discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + hm?.img_preview))
                .placeholder(R.drawable.logo).error(R.drawable.logo).into(imgItem)
        }
    }

}
