/*
 * Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
 * serves: the adapter that gives a SliderView its pages.
 */
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    abstract fun getCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    open class ViewHolder(val itemView: View)
}
