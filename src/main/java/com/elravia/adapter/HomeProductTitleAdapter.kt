/*
 * Builds one row per header entry, showing the header's name, a background that rotates by
 * position, and a nested three-column grid of that header's non-null products drawn by
 * HomeProductItemAdapter. Clicks in the grid arrive as product, flag and quantity. The row adds
 * its own header and passes all four to the OnClickListener given by the caller. Context and list
 * are set once in init and read on every bind.
 */
package com.elravia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.R
import com.elravia.model.DynamicProductResponse
import com.elravia.utility.Util

class HomeProductTitleAdapter(ctx: Context, items: List<DynamicProductResponse.HeaderData?>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<HomeProductTitleAdapter.ViewHolder>()
{
    var context: Context? = null
    var list: List<DynamicProductResponse.HeaderData?>? = null

    init
    {
        context = ctx
        list = items
    }

    /**
     * Wraps a Kotlin lambda so the caller can receive the header together with the product and the
     * flag and quantity strings from the grid.
     */
    class OnClickListener(val clickListener: (hm: DynamicProductResponse.HeaderData, flag: String, qty: String, map: DynamicProductResponse.ProductData) -> Unit)
    {
        fun onClick(hm: DynamicProductResponse.HeaderData, flag: String, qty: String, map: DynamicProductResponse.ProductData) = clickListener(hm, flag, qty, map)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val rootView: LinearLayout = view.findViewById(R.id.rootView)
        val child_recyclerview: RecyclerView = view.findViewById(R.id.child_recyclerview)

        fun bind(hm: DynamicProductResponse.HeaderData?, ctx: Context)
        {
            tvTitle.text = hm?.name
        }
    }

    /**
     * The row layout is inflated with no parent view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dynamiclistheader, null))

    /**
     * The list is set in init from a non-null constructor argument, so the non-null assertion
     * holds unless the list is replaced with null later.
     */
    override fun getItemCount(): Int = list!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.tvTitle.text = list?.get(position)?.name

        // The rows cycle through home_product_bg1, home_product_bg2 and home_product_bg3.
        if (position % 3 == 0)
        {
            holder.rootView.setBackgroundResource(R.drawable.home_product_bg1)
        }
        else if (position % 3 == 1)
        {
            // This branch takes positions 1, 4, 7 and so on; for example, position 4 gives 4 % 3 =
            // 1.
            holder.rootView.setBackgroundResource(R.drawable.home_product_bg2)
        }
        else
        {
            holder.rootView.setBackgroundResource(R.drawable.home_product_bg3)
        }

        // each row gets its own product list for its child grid
        val dynamiclist: MutableList<DynamicProductResponse.ProductData> = ArrayList()

        /*<------------------------------- CHILD------------------------------>*/
        Util().showLog(list?.get(position)?.products!!.products!!.size.toString())

        // Null entries are skipped while copying, so products [a, null, b] leave dynamiclist as
        // [a, b].
        for (i in 0 until list?.get(position)?.products!!.products!!.size)
        {
            val hm = list?.get(position)?.products!!.products?.get(i)
            hm?.let { dynamiclist.add(it) }
        }

        // The grid's layout manager and adapter are set only when at least one product remains
        // after filtering; otherwise the grid is hidden.
        if (dynamiclist.isNotEmpty())
        {
            holder.child_recyclerview.visibility = View.VISIBLE

            // Three columns, so five products fill one row of three and a second row of two.
            holder.child_recyclerview.layoutManager = GridLayoutManager(context!!, 3)

            // The lambda captures the position of this bind, so a grid click reports the header
            // that was bound at that position.
            holder.child_recyclerview.adapter = HomeProductItemAdapter(context!!, dynamiclist, HomeProductItemAdapter.OnClickListener { map, flag, qty ->
                onClickListener.onClick(list?.get(position)!!, flag, qty, map)
            })
        }
        else
        {
            // GONE also removes the grid's space from the row layout.
            holder.child_recyclerview.visibility = View.GONE
        }

        holder.bind(list?.get(position), context!!)
    }
}
