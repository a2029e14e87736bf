/*
 * Shows the products in a package, each with a name, short details and an image whose address is
 * built from the base and product URL prefixes. When a product's add-to-cart area is tapped, the
 * adapter passes that product to the caller. onBindViewHolder sets the texts, starts an image load
 * with the logo placeholder, attaches the click, and then calls bind. bind sets the texts again
 * and starts a second load into the same ImageView, using logo_trans as both placeholder and error
 * image. Glide replaces the first request with the second, so logo_trans is what the row shows
 * while loading or on failure.
 */
package com.elravia.adapter

import android.annotation.SuppressLint
import android.content.Context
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
import com.elravia.model.PackageProductResponse.PackProductData

class SubscriptionProductAdapter(
    ctx: Context,
    items: List<PackProductData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<SubscriptionProductAdapter.ViewHolder>() {

    // Member variables.
    var list: List<PackProductData>? = items
    var context: Context? = ctx

    /**
     * Forwards the tapped product to the wrapped lambda, with nothing else added.
     */
    class OnClickListener(val clickListener: (item: PackProductData) -> Unit) {
        fun onClick(hm: PackProductData) = clickListener(hm)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * title and desc read from the row layout's name and details views.
         */
        val title: TextView = itemView.findViewById(R.id.name)
        val desc: TextView = itemView.findViewById(R.id.details)
        val imgItem: ImageView = itemView.findViewById(R.id.imgItem)
        val submit1: LinearLayout = itemView.findViewById(R.id.addcart)

        @SuppressLint("Range")
        fun bind(hm: PackProductData?, ctx: Context) {
            title.text = hm?.name
            desc.text = hm?.short_details
            Glide.with(ctx)
                .load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + hm?.img_preview))
                .placeholder(R.drawable.logo_trans)
                .error(R.drawable.logo_trans)
                .into(imgItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.packageproductlist, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so list must be non-null while RecyclerView queries the count.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.title.text = list?.get(position)?.name
        holder.desc.text = list?.get(position)?.short_details
        Glide.with(context!!)
            .load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.imgItem)

        // The tap is taken only by the addcart area and uses the position captured at bind time.
        // Any exception from a null list or item is printed and the click is dropped.
        holder.submit1.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.bind(list?.get(position), context!!)
    }
}
