/*
 * Displays fund request transactions in a RecyclerView, one row per entry in a mutable list. Each
 * row is inflated from fund_request_view. onBindViewHolder fills its text views and loads its
 * image through Glide, then calls ViewHolder.bind, which fills the same views again from the same
 * item. Tapping the image sends the item to the OnClickListener wrapper. Both context and list
 * must be non-null before the list is shown or bound.
 */
package com.elravia.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.model.FundRequestReportResponse

class FundRequestReportAdapter(
    ctx: Context,
    items: MutableList<FundRequestReportResponse.FundTransactions>,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<FundRequestReportAdapter.ViewHolder>() {

    var context: Context? = ctx
    var list: MutableList<FundRequestReportResponse.FundTransactions>? = items

    /**
     * Wraps a lambda that receives the tapped transaction and a flag string; this adapter only
     * ever passes "D".
     */
    class OnClickListener(
        val clickListener:
            (hm: FundRequestReportResponse.FundTransactions,flag:String) -> Unit
    ) {
        fun onClick(hm: FundRequestReportResponse.FundTransactions,flag:String) =
            clickListener(hm,flag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.fund_request_view, null)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // Throws if list has been set to null, because the public var is force-unwrapped.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rest_name.text = "Pay Via : "+list?.get(position)?.payment_type
        // Fall back to the transaction id when no reference number is present
        if (list?.get(position)?.ref_no.equals(null) || list?.get(position)?.ref_no.equals("null") ||
            list?.get(position)?.ref_no.equals(""))
        {
            holder.oid.text = "TID : ${list?.get(position)?.id}"
        }
        else{
            holder.oid.text = "TID : ${list?.get(position)?.ref_no}"
        }
        // Prefixes the currency string, so an amount of 500 shows as the currency followed by "
        // 500".
        holder.amount.text = ""+context!!.getResources().getString(R.string.currency)+" "+list?.get(position)?.amount
        holder.sts.text = list?.get(position)?.status
        holder.date.text = list?.get(position)?.txn_date
        holder.msg.text = "Remark : ${list?.get(position)?.message}"

        // The URL is mainBase_URL plus the item's image path; a null path is appended as the text
        // "null". add_fund shows while loading and on failure.
        Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + list?.get(position)?.image))
            .placeholder(R.drawable.add_fund)
            .error(R.drawable.add_fund)
            .into(holder.image)

        // The lambda captures position at bind time, and any exception from the unwrapped item is
        // printed rather than thrown.
        holder.image.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!, "D")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // bind runs last, so its values are what the row finally shows, for example the label "Pay
        // via".
        holder.bind(list?.get(position),context!!)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder, so rebinding does not repeat findViewById.
         */
        val rest_name: TextView = itemView.findViewById<TextView>(R.id.rest_name)
        val oid: TextView = itemView.findViewById<TextView>(R.id.oid)
        val amount: TextView = itemView.findViewById<TextView>(R.id.amount)
        val sts: TextView = itemView.findViewById<TextView>(R.id.sts)
        val date: TextView = itemView.findViewById<TextView>(R.id.date)
        val msg: TextView = itemView.findViewById<TextView>(R.id.msg)
        val image : ImageView = itemView.findViewById<ImageView>(R.id.image)

        fun bind(
            hm: FundRequestReportResponse.FundTransactions?,
            ctx: Context
        ) {

            rest_name.text = "Pay via : "+hm?.payment_type



            // A null ref_no, the literal string "null" or an empty string all fall back to the id,
            // so ref_no "null" with id 42 shows "TID : 42".
            if (hm?.ref_no.equals(null) || hm?.ref_no.equals("null") || hm?.ref_no.equals("")) {
                oid.text = "TID : ${hm?.id}"
            } else {
                oid.text = "TID : ${hm?.ref_no}"
            }

            amount.text = ""+ctx.getResources().getString(R.string.currency)+" "+hm?.amount

            // A null status or date leaves the TextView empty.
            sts.text = hm?.status
            date.text = hm?.txn_date
            msg.text = "Remark : ${hm?.message}"
            Glide.with(ctx).load(Uri.parse(Constant.mainBase_URL + hm?.image))
                .placeholder(R.drawable.add_fund).error(R.drawable.add_fund)
                .into(image);

        }
    }
}
