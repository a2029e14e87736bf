/*
 * Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
 * serves. It shows one page of its adapter at a time and, once started, moves to the next page
 * every scroll time: forward (0), backward (1), or back and forth (2), as the direction is set.
 */
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<SliderViewAdapter.ViewHolder>? = null
    private var direction = 0
    private var step = 1
    private var scrollTimeInSec = 2
    private val handler = Handler(Looper.getMainLooper())
    private val cycle = object : Runnable {
        override fun run() {
            showNext()
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    private var currentPagePosition = 0

    @Suppress("UNCHECKED_CAST")
    fun setSliderAdapter(sliderAdapter: SliderViewAdapter<*>) {
        adapter = sliderAdapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>
        showPage(0)
    }

    /** Pages change plainly, which is the one animation the app picks. */
    fun setSliderTransformAnimation(animation: SliderAnimations) {
    }

    fun setAutoCycleDirection(direction: Int) {
        this.direction = direction
        step = if (direction == 1) -1 else 1
    }

    fun setScrollTimeInSec(seconds: Int) {
        scrollTimeInSec = seconds
    }

    fun startAutoCycle() {
        handler.removeCallbacks(cycle)
        handler.postDelayed(cycle, scrollTimeInSec * 1000L)
    }

    private fun showNext() {
        val count = adapter?.getCount() ?: 0
        if (count < 2) return
        var next = currentPagePosition + step
        if (direction == 2 && (next < 0 || next >= count)) {
            step = -step
            next = currentPagePosition + step
        }
        showPage((next + count) % count)
    }

    private fun showPage(position: Int) {
        val a = adapter ?: return
        removeAllViews()
        currentPagePosition = position
        if (position >= a.getCount()) return
        val holder = a.onCreateViewHolder(this)
        a.onBindViewHolder(holder, position)
        addView(holder.itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
