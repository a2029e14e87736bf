/*
 * Shows a list of MemberLevel rows with name, mobile, user code and an active or inactive label
 * taken from package_status. onBindViewHolder fills the views and then calls bind, which writes
 * the same values again. The copy icon puts the row's mobile number on the clipboard and shows a
 * toast. A tap anywhere on the row passes the member to the OnClickListener wrapper. The click
 * handlers catch and print every exception, but the context!! and category!! in the final bind
 * call are outside any try.
 */
package com.elravia.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elravia.R
import com.elravia.model.MemberLevel
import com.elravia.utility.Util

class TeamLevel1Adapter(
    ctx: Context,
    items: List<MemberLevel>,
    categoryname: String,
    private val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<TeamLevel1Adapter.ViewHolder>() {
    var context: Context? = ctx
    /**
     * onBindViewHolder passes this to bind with category!!, so it must stay non-null while rows
     * bind.
     */
    var category: String? = categoryname
    var list: List<MemberLevel>? = items

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detail: TextView
        val number: TextView
        val code: TextView
        val sts: TextView
        /**
         * Looked up in init but not read by any shown method.
         */
        val stslayout: LinearLayout
        val rootView: LinearLayout
        val copy: ImageView

        /**
         * Gets the same member that onBindViewHolder just displayed, so calling it leaves every
         * field unchanged.
         */
        fun bind(
            hm: MemberLevel?,
            context: Context,
            category: String,
        ) {
            detail.text = hm?.name
            number.text = hm?.mobile
            code.text = hm?.user_code
            // "0" shows inactive and "1" shows active. A null or any other status shows no text.
            // A null status compared with "0" gives false rather than throwing.
            if (hm?.package_status.equals("0")) {
                sts.text = context.resources.getString(R.string.inactive)
            } else if (hm?.package_status.equals("1")) {
                sts.text = context.resources.getString(R.string.active)
            } else {
                sts.text = ""
            }
        }

        init {
            detail = itemView.findViewById(R.id.detail)
            number = itemView.findViewById(R.id.number)
            code = itemView.findViewById(R.id.code)
            sts = itemView.findViewById(R.id.sts)
            stslayout = itemView.findViewById(R.id.stslayout)
            rootView = itemView.findViewById(R.id.rootView)
            copy = itemView.findViewById(R.id.copy)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.team_view1, null)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.detail.text = list?.get(position)?.name
        holder.number.text = list?.get(position)?.mobile
        holder.code.text = list?.get(position)?.user_code
        // Follows the same status rules as bind: "0" shows inactive, "1" shows active, and
        // anything else, null included, clears the label.
        if (list?.get(position)?.package_status.equals("0")) {
            holder.sts.text = context!!.resources.getString(R.string.inactive)
        } else if (list?.get(position)?.package_status.equals("1")) {
            holder.sts.text = context!!.resources.getString(R.string.active)
        } else {
            holder.sts.text = ""
        }
        // Any failure here is caught and printed, for example a null context. In that case nothing
        // is copied and no toast appears.
        holder.copy.setOnClickListener(View.OnClickListener { v ->
            try {
                val clipboard =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is the clip's description; the copied text is the mobile value of the
                // item at the captured position.
                val clip = ClipData.newPlainText(
                    "Mobile Number Copied",
                    list?.get(position)?.mobile
                )
                clipboard.setPrimaryClip(clip)
                // Runs only after setPrimaryClip returns, so the toast confirms that the copy
                // completed.
                Util().showToast(
                    context!!,
                    context!!.resources.getString(R.string.copied_success)
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // The tap handler covers the whole row layout. A null item throws at !! and is caught, so
        // the callback is skipped.
        holder.rootView.setOnClickListener { v ->
            try {
                onClickListener.onClick(list?.get(position)!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This call sits outside any try, so a null context or category crashes the bind.
        holder.bind(list?.get(position), context!!, category!!)

    }

    /**
     * The caller supplies a lambda, and onClick passes the tapped member straight to it.
     */
    class OnClickListener(val clickListener: (member: MemberLevel) -> Unit) {
        fun onClick(hm: MemberLevel) = clickListener(hm)
    }
}
