/*
 * Supplies banner images to an auto image slider. Each page inflates product_slider, and Glide
 * fills its ImageView from Constant.mainBase_URL joined with the item's name. The number of pages
 * is the size of the banner list given to the constructor.
 */
package com.elravia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.model.SliderItems
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter : SliderViewAdapter<SliderAdapter.VH> {
    var ctx: Context? = null

    private var mSliderItems: ArrayList<SliderItems>

    constructor(context: Context?, bannerList: ArrayList<SliderItems>) {
        ctx = context
        mSliderItems = bannerList

    }

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.product_slider, null)
        return VH(inflate)
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // Glide.with(itemView) ties the request to that view; the name is appended to the base URL
        // with no separator, so it must carry its own path.
        Glide.with(viewHolder.itemView).load(Constant.mainBase_URL + mSliderItems[position].name).into(viewHolder.imageView)


    }

    inner class VH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)

    }

    /**
     * Reads the stored list each time, so the count follows that list's current size.
     */
    override fun getCount(): Int {
        return mSliderItems.size
    }
}
