/*
 * Shows a list of SSReport items as rows. Each row shows the currency string, a space and the
 * package amount, plus the creation date formatted by ActivityExtensions.dateFormat2.
 * onBindViewHolder sets the amount and date on the holder, then calls bind, which sets the same
 * two values again. A tap on the invoice view hands that row's report to the OnClickListener
 * wrapper, which forwards it to the caller's lambda.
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
import com.elravia.model.SSReport

class SubscriptionUpgradeReportAdapter(
    ctx: Context,
    items: List<SSReport>,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<SubscriptionUpgradeReportAdapter.ViewHolder>() {
    /**
     * Kept nullable, but onBindViewHolder uses context!!, so setting it to null makes binding
     * throw.
     */
    var context: Context? = ctx
    /**
     * getItemCount reads this with !!, so a null list throws instead of showing zero rows.
     */
    var list: List<SSReport>? = items

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val invoice: TextView
        val amount: TextView
        val date: TextView
        val rootView: LinearLayout
        fun bind(
            hm: SSReport?,
            ctx: Context,
        ) {
            // Kotlin string concatenation turns a null report or amount into the text "null", for
            // example the currency string followed by " null".
            amount.text = ctx.resources.getString(R.string.currency) + " " + hm?.package_amount
            date.text = ActivityExtensions.dateFormat2(hm?.created_at)
        }

        init {
            invoice = itemView.findViewById(R.id.invoice)
            amount = itemView.findViewById(R.id.amount)
            date = itemView.findViewById(R.id.subscription_date)
            rootView = itemView.findViewById(R.id.rootView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.suscription_self_report_view, null)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.date.text =
            ActivityExtensions.dateFormat2(list?.get(position)?.created_at)
        holder.amount.text =
            context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.package_amount
        // The lambda reads the item with the position captured at this bind. If that item is null,
        // !! throws inside the try, the stack trace is printed and the callback is not called.
        holder.invoice.setOnClickListener(View.OnClickListener { v ->
            try {
                onClickListener.onClick(list?.get(position)!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        holder.bind(list?.get(position), context!!)
    }

    /**
     * Wraps a lambda so callers can pass a plain function. onClick only forwards the member to it.
     */
    class OnClickListener(val clickListener: (member: SSReport) -> Unit) {
        fun onClick(hm: SSReport) = clickListener(hm)
    }
}
