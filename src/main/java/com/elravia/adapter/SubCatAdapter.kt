/*
 * Shows a list of sub-categories, each row with a name and a remote image, and hands the tapped
 * row's CategoryData to the caller. RecyclerView calls onCreateViewHolder to inflate a row and
 * then onBindViewHolder for each position. onBindViewHolder fills the row, attaches the click to
 * the OnClickListener wrapper, and then calls ViewHolder.bind with the same item, so the text and
 * image are set twice on every bind. The adapter keeps list and context as mutable nullable
 * fields, and every bind reads them.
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
import com.elravia.model.CategoryResponse

class SubCatAdapter(
    ctx: Context,
    items: List<CategoryResponse.CategoryData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<SubCatAdapter.ViewHolder>() {

    // Member variables.
    var list: List<CategoryResponse.CategoryData>? = items
    var context: Context? = ctx

    /**
     * Wraps a Kotlin lambda so callers can pass a plain function, and onClick only forwards the
     * item to it.
     */
    class OnClickListener(val clickListener: (item: CategoryResponse.CategoryData) -> Unit) {
        fun onClick(hm: CategoryResponse.CategoryData) = clickListener(hm)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val service_name: TextView = itemView.findViewById(R.id.service_name)
        val service_icon: ImageView = itemView.findViewById(R.id.service_icon)
        val rootView: LinearLayout = itemView.findViewById(R.id.layoutMenu)
        @SuppressLint("Range")
        fun bind(hm: CategoryResponse.CategoryData?, ctx: Context) {
            service_name.text = hm?.name
            // The image address is the base URL joined directly to img_preview, so a null item or
            // field appends the text null. The logo drawable shows while the image loads and also
            // if the load fails.
            Glide.with(ctx)
                .load(Uri.parse(Constant.mainBase_URL + hm?.img_preview))
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(service_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grocery_sub_category_list, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // list must be non-null whenever RecyclerView asks for the count, because a null list
        // throws here.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.service_name.text = list?.get(position)?.name

        Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(holder.service_icon)

        holder.rootView.setOnClickListener {
            // position is captured when the row is bound, so the lambda looks up the item at that
            // index when the row is tapped. A null list or item, or an index that is no longer
            // valid, throws, and the exception is only printed.
            try {
                onClickListener.onClick(list?.get(position)!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Repeats the text and image set above for the same item, and Glide's second into() call
        // on service_icon replaces the first request.
        holder.bind(list?.get(position), context!!)
    }
}
