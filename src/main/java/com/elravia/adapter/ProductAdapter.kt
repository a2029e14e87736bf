/*
 * Shows product rows in a RecyclerView and lets the user change how many of each product is in the
 * cart, using CartDBHelper as the store. Each bind fills in name, details, retail price, a
 * struck-through MRP and a Glide image, then reads the stored quantity for the product id to
 * choose between the add button and the plus/minus counter. Add, plus and minus clicks write a new
 * quantity through db.insert and read it back into the qty view. They then pass the product, a
 * flag and the quantity text to the OnClickListener. A tap on the whole row sends flag "D" with an
 * empty quantity.
 */
package com.elravia.adapter

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.helperclass.CartDBHelper
import com.elravia.model.ProductResponse

class ProductAdapter(
    ctx: Context,
    var list: List<ProductResponse.ProductData>?,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    var context: Context? = ctx
    /**
     * Created once in init, so every row in this adapter shares one CartDBHelper.
     */
    var db: CartDBHelper

    init {
        db = CartDBHelper(context!!)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val price: TextView = itemView.findViewById(R.id.price)
        val desc: TextView = itemView.findViewById(R.id.detail)
        val discount: TextView = itemView.findViewById(R.id.discount)
        val addcart: LinearLayout = itemView.findViewById(R.id.addcart)
        val imgItem: ImageView = itemView.findViewById(R.id.imgItem)
        val addcartvalue: LinearLayout = itemView.findViewById(R.id.addcartvalue)
        val plus: TextView = itemView.findViewById(R.id.plus)
        val qty: TextView = itemView.findViewById(R.id.qty)
        val minus: TextView = itemView.findViewById(R.id.minus)
        val rootView: LinearLayout = itemView.findViewById(R.id.rootView)
        fun bind(hm: ProductResponse.ProductData?, ctx: Context) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with a null parent, so the row's root layout_ attributes are not resolved
        // against the RecyclerView.
        return ViewHolder(layoutInflater.inflate(R.layout.productlist, null))
    }

    override fun getItemCount(): Int {
        // Requires list to be non-null whenever the RecyclerView asks for the count.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled, so the count is reset first; otherwise a row with no stored
        // quantity could show the previous row's number.
        holder.qty.text = "0"
        holder.name.text = list?.get(position)?.name
        holder.desc.text = list?.get(position)?.short_details
        holder.price.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.retail_price
        holder.discount.text = context!!.resources.getString(R.string.currency) + " " + list?.get(position)?.mrp
        // The strike-through flag is OR'd into the existing flags, so other paint flags on the
        // view are kept.
        holder.discount.paintFlags = holder.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The logo is shown while the image loads and again if loading fails.
        Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.imgItem)
        // Both key arguments are the product id. A stored "3" shows the counter reading 3, while
        // "0" shows the add button instead.
        if (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
                .toInt() > 0
        ) {
            holder.qty.text =
                db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
            holder.addcart.visibility = View.GONE
            holder.addcartvalue.visibility = View.VISIBLE
        } else {
            holder.addcart.visibility = View.VISIBLE
            holder.addcartvalue.visibility = View.GONE
        }
        holder.plus.setOnClickListener {
            // Any exception, such as toInt on a quantity that is not a number, is printed and the
            // listener call after it is skipped.
            try {
                if (db.insert(
                        list?.get(position)?.id.toString(),
                        list?.get(position)?.id.toString(),
                        (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString()).toInt() + 1).toString()
                    )
                ) {
                    holder.qty.text =
                        db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
                }
                // The listener gets the qty text even when insert returned false, in which case
                // that text is the value shown before the click.
                onClickListener.onClick(list?.get(position)!!, "P", holder.qty.text.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.minus.setOnClickListener {
            try {
                if (db.insert(
                        list?.get(position)?.id.toString(),
                        list?.get(position)?.id.toString(),
                        (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString()).toInt() - 1).toString()
                    )
                ) {
                    holder.qty.text =
                        db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
                    if (holder.qty.text.toString().toInt() == 0) {
                        holder.addcart.visibility = View.VISIBLE
                        holder.addcartvalue.visibility = View.GONE
                    }
                }
                onClickListener.onClick(list?.get(position)!!, "M", holder.qty.text.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.addcart.setOnClickListener {
            try {
                if (db.insert(
                        list?.get(position)?.id.toString(),
                        list?.get(position)?.id.toString(),
                        "1"
                    )
                ) {
                    holder.qty.text =
                        db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString())
                    holder.addcart.visibility = View.GONE
                    holder.addcartvalue.visibility = View.VISIBLE
                }
                onClickListener.onClick(list?.get(position)!!, "P", holder.qty.text.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.rootView.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!, "D", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.bind(list?.get(position), context!!)
    }


    /**
     * Wraps a lambda so the caller can handle clicks. onClick passes all three arguments through
     * unchanged.
     */
    class OnClickListener(val clickListener: (hm: ProductResponse.ProductData, flag: String, qty: String) -> Unit) {
        fun onClick(hm: ProductResponse.ProductData, flag: String, qty: String) = clickListener(hm, flag, qty)
    }

}
