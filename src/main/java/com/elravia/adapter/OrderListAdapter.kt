/*
 * Shows one row per order with its product count, invoice number, amount with the app's currency
 * string, status, date, and recipient name with shipping address. Rows are filled in
 * onBindViewHolder and then again by ViewHolder.bind from the same item. Tapping the details area
 * reports that order with the flag "D" through the OnClickListener supplied by the caller.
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
import com.elravia.model.OrderResponse

class OrderListAdapter(ctx: Context, items: List<OrderResponse.OrderData?>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>()
{
    var context: Context? = null
    var list: List<OrderResponse.OrderData?>? = null

    init
    {
        context = ctx
        list = items
    }

    /**
     * Wraps a Kotlin lambda that receives the tapped order and a flag string.
     */
    class OnClickListener(val clickListener: (hm: OrderResponse.OrderData, flag: String) -> Unit)
    {
        fun onClick(hm: OrderResponse.OrderData, flag: String) = clickListener(hm, flag)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        val item_count: TextView = view.findViewById(R.id.item_count)
        val oid: TextView = view.findViewById(R.id.oid)
        val amount: TextView = view.findViewById(R.id.amount)
        val sts: TextView = view.findViewById(R.id.sts)
        val date: TextView = view.findViewById(R.id.date)
        val address: TextView = view.findViewById(R.id.address)
        val view_details: LinearLayout = view.findViewById(R.id.view_details)

        fun bind(hm: OrderResponse.OrderData?, ctx: Context)
        {
            // An order with three items shows "3 Products".
            item_count.text = StringBuilder().append(hm?.items!!.size).append(" Products").toString()
            oid.text = "Order # ${hm?.invoice_no}"
            // The currency string and final_amount are joined by a single space.
            amount.text = StringBuilder().append(ctx.resources.getString(R.string.currency)).append(" ").append(hm?.final_amount).toString()
            sts.text = hm?.order_status
            date.text = hm?.order_date
            // Kotlin string templates render a null field as the text "null".
            address.text = "${hm?.name} , ${hm?.shipping_address}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.order_list_view, null))

    /**
     * The list is set in init from a non-null constructor argument, so the assertion holds unless
     * the list is replaced with null.
     */
    override fun getItemCount(): Int = list!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.item_count.text = StringBuilder().append(list?.get(position)?.items!!.size).append(" Products").toString()
        holder.oid.text = "Order # ${list?.get(position)?.invoice_no}"
        holder.amount.text = StringBuilder().append(context!!.resources.getString(R.string.currency)).append(" ").append(list?.get(position)?.final_amount).toString()
        holder.sts.text = list?.get(position)?.order_status
        holder.date.text = list?.get(position)?.order_date
        holder.address.text = "${list?.get(position)?.name} , ${list?.get(position)?.shipping_address}"

        // Any exception from the callback is caught and its stack trace printed, so it does not
        // leave the click handler.
        holder.view_details.setOnClickListener {
            try
            {
                // "D" is the only flag this adapter sends, and the order passed is the one at the
                // position captured during this bind.
                onClickListener.onClick(list?.get(position)!!, "D")
            }
            catch (E: Exception)
            {
                E.printStackTrace()
            }
        }

        // Writes the same fields again from the same order, using the adapter's context for the
        // currency string.
        holder.bind(list?.get(position), context!!)
    }
}
