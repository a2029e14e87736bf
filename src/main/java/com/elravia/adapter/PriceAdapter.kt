/*
 * Shows a price list in a RecyclerView, one pricelist row per PriceModel, giving its name and its
 * amount prefixed by the localized currency string. Rows have no click handling. onBindViewHolder
 * sets both fields and then ViewHolder.bind sets the same two values again in the same format.
 */
package com.elravia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.R
import com.elravia.model.PriceModel

class PriceAdapter(ctx : Context, items: ArrayList<PriceModel>) : RecyclerView.Adapter<PriceAdapter.ViewHolder>() {
    var context: Context? = null
    var list : ArrayList<PriceModel>? = ArrayList()

    init {
        this.list = items
        this.context = ctx
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pricetitle: TextView = itemView.findViewById<TextView>(R.id.pricetitle)
        val amount: TextView = itemView.findViewById<TextView>(R.id.amount)
        val rootView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.rootView)
        fun bind(hm: PriceModel?, ctx : Context) {
            pricetitle.text = hm?.name
            // With amount 250 and currency string C the row reads "C 250"; a null item gives "C
            // null", because the template renders the missing value as text.
            amount.text = "${ctx.resources.getString(R.string.currency)} ${hm?.amount}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pricelist, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException if list has been reassigned to null after construction.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.pricetitle.text = list?.get(position)?.name
        holder.amount.text = "${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.amount}"
        holder.bind(list?.get(position),context!!)
    }
}
