/*
 * Shows wallet transactions as rows of the wallet_trans_view layout with a formatted date, the
 * message, a signed amount and an icon. Debit takes priority. A debit above zero shows "-" with
 * the deduct drawable, otherwise a credit above zero shows "+" with add_fund, and otherwise the
 * amount and icon are cleared. onBindViewHolder applies these rules and then ViewHolder.bind
 * applies them again to the same item. OnClickListener wraps a lambda that takes a transaction and
 * a flag string.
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
import com.elravia.helperclass.ActivityExtensions.Companion.dateFormat3
import com.elravia.helperclass.ActivityExtensions.Companion.getAppId
import com.elravia.model.WalletResponse.Transactions

class WalletAdapter(
    ctx: Context,
    items: List<Transactions>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<WalletAdapter.ViewHolder>() {

    /**
     * getItemCount uses list with !!, and binding uses context with !!, so neither may become null
     * while the adapter is attached.
     */
    var list: List<Transactions>? = items
    var context: Context? = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_trans_view, null)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            date.text = dateFormat3(list?.get(position)?.created_at)
            title.text = list?.get(position)?.message
            // Each amount is turned into a string and parsed as a Double before the zero test, so
            // a debit of 0 with a credit of 250 fails here and falls through to the credit branch.
            if (list?.get(position)?.debit.toString().toDouble() > 0) {
                amount.text =
                    "-${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.debit.toString()}"
                // The drawable is found by name at runtime in the package that getAppId returns,
                // and getIdentifier returns 0 when no drawable of that name exists.
                val res = context!!.resources.getIdentifier(
                    "deduct",
                    "drawable",
                    getAppId(context!!)
                )
                imgItem.setImageResource(res)
            } else if (list?.get(position)?.credit.toString().toDouble() > 0) {
                amount.text =
                    "+${context!!.resources.getString(R.string.currency)} ${list?.get(position)?.credit.toString()}"
                val res = context!!.resources.getIdentifier(
                    "add_fund",
                    "drawable",
                    getAppId(context!!)
                )
                imgItem.setImageResource(res)
            } else {
                // Rows are recycled, so without this reset a reused row would keep the previous
                // transaction's amount and icon.
                amount.text = ""
                imgItem.setImageDrawable(null)
            }
        }
        // bind runs after the block above and overwrites the same four views from the same item.
        holder.bind(list?.get(position), context!!)


    }

    /**
     * Holds a lambda that receives a transaction and a flag string, and onClick simply invokes it.
     */
    class OnClickListener(val clickListener: (hm: Transactions, flag: String) -> Unit) {
        fun onClick(hm: Transactions, flag: String) =
            clickListener(hm, flag)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val date: TextView = itemView.findViewById(R.id.date)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val imgItem: ImageView = itemView.findViewById(R.id.img)

        /**
         * Applies the same rules as onBindViewHolder, using the passed ctx instead of the
         * adapter's context. When both amounts exceed zero, only the debit is shown, so a debit of
         * 40 with a credit of 60 gives a "-" amount of 40 with the deduct icon.
         */
        fun bind(hm: Transactions?, ctx: Context) {
            date.text = dateFormat3(hm?.created_at)
            title.text = hm?.message
            // When neither amount is above zero, amount and icon are cleared.
            if (hm?.debit.toString().toDouble() > 0) {
                amount.text =
                    "-${ctx.resources.getString(R.string.currency)} ${hm?.debit.toString()}"
                val res = ctx.resources.getIdentifier(
                    "deduct",
                    "drawable",
                    getAppId(ctx)
                )
                imgItem.setImageResource(res)
            } else if (hm?.credit.toString().toDouble() > 0) {
                amount.text =
                    "+${ctx.resources.getString(R.string.currency)} ${hm?.credit.toString()}"
                val res = ctx.resources.getIdentifier(
                    "add_fund",
                    "drawable",
                    getAppId(ctx)
                )
                imgItem.setImageResource(res)
            } else {
                amount.text = ""
                imgItem.setImageDrawable(null)
            }
        }
    }

}
