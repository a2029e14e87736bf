/*
 * Lists subscription packages, each with a name, a description and a price prefixed by the
 * currency. When a row's submit area is tapped, the adapter hands that row's PackageData to the
 * caller. onBindViewHolder fills the three texts, attaches the click, and then calls
 * ViewHolder.bind, which writes the same three texts again from the same item. list and context
 * are mutable nullable fields that each bind reads.
 */
package com.elravia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elravia.R
import com.elravia.model.PackageData

class SubscriptionAdapter(
    ctx: Context,
    items: List<PackageData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {

    // Member variables.
    var list: List<PackageData>? = items
    var context: Context? = ctx

    class OnClickListener(val clickListener: (item: PackageData) -> Unit) {
        fun onClick(hm: PackageData) = clickListener(hm)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val desc: TextView = itemView.findViewById(R.id.desc)
        val amount1: TextView = itemView.findViewById(R.id.amount1)
        val submit1: LinearLayout = itemView.findViewById(R.id.submit1)

        @SuppressLint("Range")
        fun bind(hm: PackageData?, ctx: Context) {
            // The price is the currency string resource, then a space, then package_amount; for
            // example, an amount of 499 gives the currency text followed by " 499". A null amount
            // prints as null.
            amount1.text = "${ctx.resources.getString(R.string.currency)} ${hm?.package_amount}"
            title.text = hm?.package_name
            desc.text = hm?.package_desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.subscriptionlist, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so list must stay non-null while the adapter is attached.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.amount1.text = "${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.package_amount}"
        holder.title.text = list?.get(position)?.package_name
        holder.desc.text = list?.get(position)?.package_desc

        // Only submit1 responds to the tap, not the whole row. The click uses the index captured
        // at bind time, and any exception from a missing item is printed and dropped.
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
