/*
 * Lists payout transactions in a RecyclerView, one payout_view row per PayoutTransactions item.
 * Each row shows the message, status, admin and TDS charges, amount, formatted creation date and a
 * drawable looked up by the name "add_fund". onBindViewHolder fills the fields first and then
 * calls ViewHolder.bind. bind rewrites the date, title, fee and amount in its own format and also
 * sets the status.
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
import com.elravia.model.PayoutReportResponse

class PayoutReportAdapter(ctx : Context, items: List<PayoutReportResponse.PayoutTransactions>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<PayoutReportAdapter.ViewHolder>() {
    var context: Context? = null
    var list : List<PayoutReportResponse.PayoutTransactions>? = ArrayList()

    init {
        this.list = items
        this.context = ctx
    }
    /**
     * Lets the caller supply, as a lambda, what happens for a transaction together with a string
     * flag.
     */
    class OnClickListener(val clickListener: (obj: PayoutReportResponse.PayoutTransactions, flag : String) -> Unit) {
        fun onClick(hm : PayoutReportResponse.PayoutTransactions, flag : String) = clickListener(hm,flag)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.title)
        val date: TextView = itemView.findViewById<TextView>(R.id.date)
        val fee: TextView = itemView.findViewById<TextView>(R.id.fee)
        val sts: TextView = itemView.findViewById<TextView>(R.id.sts)
        val amount: TextView = itemView.findViewById<TextView>(R.id.amount)
        val imgItem: ImageView = itemView.findViewById<ImageView>(R.id.img)
        /**
         * A null item does not throw here. String templates render the missing values as the text
         * "null", while title and status receive null, which a TextView shows as empty text.
         */
        fun bind(hm: PayoutReportResponse.PayoutTransactions?, ctx : Context) {
            date.text = ActivityExtensions.dateFormat3(hm?.created_at)
            title.text = hm?.message
            sts.text = hm?.status
            fee.text = "${ctx.resources.getString(R.string.admin_fee)} : ${hm?.admin_charge} , ${ctx.resources.getString(R.string.tds)} : ${hm?.tds_charge}"
            amount.text = "${ctx.resources.getString(R.string.currency)} ${hm?.amount}"
            // getIdentifier resolves the drawable by name at runtime within the package returned
            // by getAppId, and returns 0 when no such resource exists.
            val res = ctx.resources.getIdentifier("add_fund", "drawable", ActivityExtensions.getAppId(ctx))
            imgItem.setImageResource(res)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payout_view, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.date.text = ActivityExtensions.dateFormat3(list?.get(position)?.created_at)
        holder.title.text = list?.get(position)?.message
        // Each charge here is prefixed with the currency, e.g. "<admin_fee> : <currency> 10 ,
        // <tds> : <currency> 2". bind, called at the end, replaces this with the form that has no
        // currency, "<admin_fee> : 10 , <tds> : 2".
        holder.fee.text = "${context!!.resources.getString(R.string.admin_fee)} : ${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.admin_charge} , ${context!!.resources.getString(R.string.tds)} : ${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.tds_charge}"
        // The leading plus sign does not survive, because bind below rewrites the amount as
        // "<currency> amount".
        holder.amount.text = "+${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.amount}"
        val res = context!!.resources.getIdentifier("add_fund", "drawable", ActivityExtensions.getAppId(context!!))
        holder.imgItem.setImageResource(res)
        // Runs last, so its date, title, fee and amount text replace what was just set. It is also
        // the only place where the status text is set.
        holder.bind(list?.get(position),context!!)
    }
}
