/*
 * Lists saved delivery addresses in a RecyclerView with a radio button on each row and hands the
 * tapped address to a callback. onBindViewHolder writes the name with mobile number, the address
 * with state, and the pincode, clears the radio button, and hooks its click to OnClickListener
 * with the flag "D". ViewHolder.bind then writes the same three texts again from the item.
 */
package com.elravia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.R
import com.elravia.model.AddressResponse

class ShippingAddressAdapter(ctx: Context, items: List<AddressResponse.AddrData?>, private val onClickListener: OnClickListener) : RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder>() {
    var context: Context?
    var list: List<AddressResponse.AddrData?>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_address, null)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView
        val addr: TextView
        val zip: TextView
        val add_sel: RadioButton

        init {
            name = itemView.findViewById(R.id.name)
            addr = itemView.findViewById(R.id.addr)
            zip = itemView.findViewById(R.id.zip)
            add_sel = itemView.findViewById(R.id.add_sel)
        }

        fun bind(hm: AddressResponse.AddrData?, ctx: Context) {
            // Parts are joined with " , " and a null part prints as "null", e.g. name "A" with no
            // mobile_no gives "A , null".
            name.setText(hm?.name + " , "+hm?.mobile_no)
            addr.setText(hm?.address + " , "+hm?.state)
            zip.setText(hm?.pincode)
         }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.setText(list?.get(position)?.name + " , "+list?.get(position)?.mobile_no)
        holder.addr.setText(list?.get(position)?.address + " , "+list?.get(position)?.state)
        holder.zip.setText(list?.get(position)?.pincode)
        // Cleared on every bind, so a recycled row never keeps the checked state of the address it
        // showed before.
        holder.add_sel.isChecked = false


        // Sends the address at the bound position with flag "D"; a null item makes !! throw, which
        // is caught and printed without calling back.
        holder.add_sel.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!, "D")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.bind(list?.get(position), context!!)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    init {
        context = ctx
        list = items
    }

    /**
     * Wraps a Kotlin function so the caller receives the address and the flag string.
     */
    class OnClickListener(val clickListener: (hm: AddressResponse.AddrData, flag: String) -> Unit) {
        fun onClick(hm: AddressResponse.AddrData, flag: String) = clickListener(hm, flag)
    }
}
