/*
 * Shows package purchase records in a RecyclerView, one row per PackData, with the first package's
 * name, description, currency-prefixed amount and formatted creation date. The adapter keeps the
 * list and context given to its constructor. onBindViewHolder fills the row's fields and then
 * calls ViewHolder.bind, which writes the same fields again. A tap on the row's details layout
 * passes the record and the flag "D" to the caller's OnClickListener.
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
import com.elravia.helperclass.ActivityExtensions
import com.elravia.model.PackageReportResponse

class PackageReportAdapter(ctx : Context, items: List<PackageReportResponse.PackData>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<PackageReportAdapter.ViewHolder>() {
    var context: Context? = null
    var list : List<PackageReportResponse.PackData>? = ArrayList()

    init {
        this.list = items
        this.context = ctx
    }

    /**
     * Wraps a lambda so the caller receives the tapped record together with a string flag; within
     * this adapter the only flag sent is "D".
     */
    class OnClickListener(val clickListener: (obj: PackageReportResponse.PackData, flag : String) -> Unit) {
        fun onClick(hm : PackageReportResponse.PackData, flag : String) = clickListener(hm,flag)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.title)
        val desc: TextView = itemView.findViewById<TextView>(R.id.desc)
        val amount: TextView = itemView.findViewById<TextView>(R.id.amount)
        val date: TextView = itemView.findViewById<TextView>(R.id.date)
        val view_details : LinearLayout = itemView.findViewById<LinearLayout>(R.id.infoListCard)
        /**
         * Reads only element 0 of the package list: a null list throws from !!, and an empty one
         * throws IndexOutOfBoundsException from get(0).
         */
        fun bind(hm: PackageReportResponse.PackData?, ctx : Context) {
            title.text = hm?.`package`!!.get(0).package_name
            desc.text = hm?.`package`!!.get(0).package_desc
            amount.text = "${ctx.resources.getString(R.string.currency)} ${hm?.`package`!!.get(0).package_amount}"
            date.text = ActivityExtensions.dateFormat3(hm?.created_at)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subscriptionreport, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException if list has been reassigned to null after construction.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list?.get(position)?.`package`!!.get(0).package_name
        holder.desc.text = list?.get(position)?.`package`!!.get(0).package_desc
        holder.amount.text = "${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.`package`!!.get(0).package_amount}"
        holder.date.text = ActivityExtensions.dateFormat3(list?.get(position)?.created_at)
        // The click handler reads list[position] using the position captured when the row was
        // bound. Any exception from the caller's lambda, or from a null item, is caught and
        // printed instead of crashing the app.
        holder.view_details.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!,"D")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after the assignments above, so the text it writes is what the row finally shows.
        holder.bind(list?.get(position),context!!)
    }
}
