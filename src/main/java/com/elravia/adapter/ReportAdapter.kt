/*
 * Shows report transactions as RecyclerView rows with date, customer company name, origin and
 * destination station names and short codes, train number and name, weight with its attribute, and
 * package count. onBindViewHolder writes each view from list at the position and wires the delete
 * icon. It then calls ViewHolder.bind with the same item, and because bind runs last, the date
 * shown comes from order_date rather than the created_at set just before. Tapping delete passes
 * the transaction and the flag "D" to the caller's OnClickListener.
 */
package com.elravia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.R
import com.elravia.helperclass.ActivityExtensions
import com.elravia.model.ReportResponse

class ReportAdapter(
    ctx: Context,
    items: List<ReportResponse.Transactions>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<ReportAdapter.ViewHolder>() {
    /**
     * Both are set once in init and later read with !!, so they must stay non-null for the
     * adapter's life.
     */
    var context: Context? = null
    var list: List<ReportResponse.Transactions>?

    init {
        this.context = ctx
        this.list = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.report_view, null)

        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.date)
        val customer: TextView = itemView.findViewById(R.id.customer)
        val station1: TextView = itemView.findViewById(R.id.station1)
        val station2: TextView = itemView.findViewById(R.id.station2)
        val s_code1: TextView = itemView.findViewById(R.id.s_code1)
        val s_code2: TextView = itemView.findViewById(R.id.s_code2)
        val train_no: TextView = itemView.findViewById(R.id.train_no)
        val train_name: TextView = itemView.findViewById(R.id.train_name)
        val weight: TextView = itemView.findViewById(R.id.weight)
        val qty: TextView = itemView.findViewById(R.id.qty)
        val delete: ImageView = itemView.findViewById(R.id.delete)

        /**
         * Rewrites every text view from one transaction; fromStation is read with !!, so a null
         * item or a null fromStation throws here.
         */
        fun bind(hm: ReportResponse.Transactions?, ctx: Context) {
            date.setText(ActivityExtensions.dateFormat4(hm?.order_date))
            customer.setText(hm?.customer?.company_name)
            station1.setText(hm?.fromStation!!.name)
            station2.setText(hm?.toStation?.name)
            s_code1.setText(hm?.fromStation!!.short_name)
            s_code2.setText(hm?.toStation?.short_name)
            train_no.setText(hm?.train?.train_no)
            train_name.setText(hm?.train?.name)

            // With the weight resource W, weight 12 and attribute "kg", the text reads "W : 12
            // kg".
            weight.setText(ctx.resources.getString(R.string.weight) + " : " + hm?.weight + " "+hm?.attribute)
            qty.setText(ctx.resources.getString(R.string.qty) + " : " + hm?.pkg)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.date.setText(ActivityExtensions.dateFormat4(list?.get(position)?.created_at))
        holder.customer.setText(list?.get(position)?.customer?.company_name)
        // A transaction without fromStation throws NullPointerException here, before bind is
        // reached.
        holder.station1.setText(list?.get(position)?.fromStation!!.name)
        holder.station2.setText(list?.get(position)?.toStation?.name)
        holder.s_code1.setText(list?.get(position)?.fromStation!!.short_name)
        holder.s_code2.setText(list?.get(position)?.toStation?.short_name)
        holder.train_no.setText(list?.get(position)?.train?.train_no)
        holder.train_name.setText(list?.get(position)?.train?.name)

        holder.weight.setText(context!!.resources.getString(R.string.weight) + " : " + list?.get(position)?.weight+" "+list?.get(position)?.attribute)
        holder.qty.setText(context!!.resources.getString(R.string.qty) + " : " + list?.get(position)?.pkg)

            // The click lambda keeps the position from this bind; an exception from the caller's
            // handler is caught and printed instead of propagating out of the click.
            holder.delete.setOnClickListener {
                try {
                    onClickListener.onClick(list?.get(position)!!, "D")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            holder.bind(list?.get(position), context!!)

    }


    /**
     * The row count is the size of list, which must be non-null here.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }


    /**
     * Wraps a Kotlin function so callers can pass a lambda; onClick only forwards the transaction
     * and flag.
     */
    class OnClickListener(val clickListener: (member: ReportResponse.Transactions, flag: String) -> Unit) {
        fun onClick(hm: ReportResponse.Transactions, flag: String) = clickListener(hm, flag)
    }

}
