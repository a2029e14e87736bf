/*
 * Lists categories in a RecyclerView, one categorylist row each with a name and an image, and
 * passes a tap on a row back to the caller. The init block copies the context, the list and the
 * listener into fields. onBindViewHolder sets the name, starts an image load, attaches a tap
 * handler and then calls ViewHolder.bind. bind sets the name again and loads the image from a URL
 * that also includes CATEGORY_URL. Glide replaces a pending request on the same ImageView, so the
 * load started in bind is the one that shows.
 */
package com.elravia.adapter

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

class CategoryAdapter(ctx: Context, items : List<CategoryResponse.CategoryData>, onClickListener: OnClickListener
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var context: Context? = null
    var list: List<CategoryResponse.CategoryData>? = null
    private val onClickListener : OnClickListener

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
val inflater = LayoutInflater.from(parent.context)
val view: View = inflater.inflate(R.layout.categorylist, null)
return ViewHolder(view)
}

override fun getItemCount(): Int {
    return list!!.size
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.service_name.text = list?.get(position)?.name
    Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + list?.get(position)?.img_preview))
        .placeholder(R.drawable.logo_trans)
        .error(R.drawable.logo_trans)
        .into((holder.service_icon))

    // The position is captured when the row is bound, and list!![position] is read when the row is
    // tapped. Any exception from that read or from the callback is printed and does not propagate.
    holder.rootView.setOnClickListener {
        try {
            onClickListener.onClick(list!![position])
        }catch (ex : Exception){ex.printStackTrace()}
    }

    holder.bind(list?.get(position), context!!)
}

/**
 * Wraps a lambda so that the caller receives the CategoryData that was tapped.
 */
class OnClickListener(val clickListener: (hm : CategoryResponse.CategoryData) -> Unit) {
    fun onClick(hm : CategoryResponse.CategoryData) = clickListener(hm)
}

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val service_name: TextView
    val service_icon : ImageView
    /**
     * categorylist must contain a LinearLayout with the id rootView, because this view receives
     * the tap handler.
     */
    val rootView : LinearLayout
    init {
        service_icon = itemView.findViewById(R.id.catimg)
        service_name = itemView.findViewById(R.id.name)
        rootView = itemView.findViewById(R.id.rootView)
    }

    fun bind(hm : CategoryResponse.CategoryData?,ctx : Context){
            service_name.text = hm?.name
        Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + Constant.CATEGORY_URL +hm?.img_preview))
            .placeholder(R.drawable.logo_trans)
            .error(R.drawable.logo_trans)
            .into((service_icon))

    }
}
init {
    this.context = ctx
    this.list = items
    this.onClickListener = onClickListener
} }
