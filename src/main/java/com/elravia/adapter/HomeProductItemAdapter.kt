/*
 * Shows products as cards with image, name, short details, rating, retail price and a
 * struck-through mrp, plus controls that put the product in a local cart and change its quantity.
 * Quantities are read and written through one CartDBHelper, keyed by the product id passed as both
 * arguments. Each tap first updates the database and the card's visible controls, then passes the
 * product, a flag and the quantity text to the OnClickListener given by the caller.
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
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elravia.R
import com.elravia.config.Constant
import com.elravia.helperclass.CartDBHelper
import com.elravia.model.DynamicProductResponse

class HomeProductItemAdapter(ctx: Context, items: List<DynamicProductResponse.ProductData>, private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<HomeProductItemAdapter.ViewHolder>() {
    var list: List<DynamicProductResponse.ProductData>? = null
    var context: Context? = null
    var db: CartDBHelper

    init {
        this.list = items
        this.context = ctx
        // One helper is created per adapter and shared by every row's handlers, so all rows see
        // the same stored quantities.
        db = CartDBHelper(context!!)

    }

    // Flags passed to the listener: "D" item tapped, "P" plus / add to cart, "M" minus
    class OnClickListener(val clickListener: (hm: DynamicProductResponse.ProductData, flag:String, qty:String) -> Unit) {
        /**
         * Passes the three values unchanged to the lambda given at construction.
         */
        fun onClick(hm: DynamicProductResponse.ProductData, flag:String, qty:String) =
            clickListener(hm, flag, qty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.dynamiclistitem, null)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // list is a public var set from the non-null items in init, so this only throws if someone
        // later assigns null.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset first because the holder may be reused from another row; it is overwritten below
        // when the database holds a positive quantity.
        holder.qty.text = "0"
        holder.name.text = list?.get(position)?.name
        holder.desc.text = list?.get(position)?.short_details
        holder.rat_rev.text = list?.get(position)?.rating_count
        holder.price.text = context!!.resources.getString(R.string.currency) + list?.get(position)?.retail_price
        holder.discount.text = context!!.resources.getString(R.string.currency) + list?.get(position)?.mrp
        // The strike-through flag is ORed onto the existing flags, so the mrp shows crossed out,
        // e.g. the currency string followed by 999 with a line through it.
        holder.discount.paintFlags = holder.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // A missing avg_rating shows an empty bar instead of calling toFloat on null.
        if (list?.get(position)?.avg_rating == null) {
            holder.rating.rating = 0f

        } else {
            holder.rating.rating = list?.get(position)?.avg_rating!!.toFloat()
        }


        // The image URL joins the two Constant bases with img_preview; logo_trans is shown while
        // loading and when loading fails.
        Glide.with(context!!).load(Uri.parse(Constant.mainBase_URL + Constant.PRODUCT_URL + list?.get(position)?.img_preview))
            .placeholder(R.drawable.logo_trans)
            .error(R.drawable.logo_trans)
            .into(holder.img_preview)

        // getQty returns text that is parsed here. A positive count means the item is already in
        // the cart, so the add button is hidden and already_cart shows the stored count.
        if (db.getQty(list?.get(position)?.id.toString(),list?.get(position)?.id.toString()).toInt() > 0) {

            holder.qty.text = db.getQty(list?.get(position)?.id.toString(),list?.get(position)?.id.toString())
            holder.addcart.visibility = View.GONE
            holder.addcartvalue.visibility = View.GONE
            holder.already_cart.visibility = View.VISIBLE
        } else {
            holder.addcart.visibility = View.VISIBLE
            holder.addcartvalue.visibility = View.GONE
            holder.already_cart.visibility = View.GONE
        }

        // Reports a tap on the card body as "D" with an empty quantity. Exceptions are printed,
        // not rethrown.
        holder.innerView.setOnClickListener {
            try {
                onClickListener.onClick(list?.get(position)!!,"D","")
            }catch (e: Exception){
                e.printStackTrace()
            }


        }

        holder.plus.setOnClickListener {
           try {
               // Reads the stored quantity and writes it plus one, e.g. 2 becomes "3". The label
               // refreshes only when insert returns true, but the cart controls switch either way,
               // and the listener gets "P" with the label text.
               if (db.insert(list?.get(position)?.id.toString(), list?.get(position)?.id.toString(), (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString()).toInt() + 1).toString())) {
                   holder.qty.text = db.getQty(list?.get(position)?.id.toString(),list?.get(position)?.id.toString())
               }
               holder.addcart.visibility = View.GONE
               holder.addcartvalue.visibility = View.GONE
               holder.already_cart.visibility = View.VISIBLE
               onClickListener.onClick(list?.get(position)!!, "P",holder.qty.text.toString())
           }catch (e: Exception){
               e.printStackTrace()
           }

        }

        holder.minus.setOnClickListener {
            try {
                // Writes the stored quantity minus one. When the result reads 0 (e.g. 1 becomes
                // 0), the row goes back to showing the add button.
                if (db.insert(list?.get(position)?.id.toString(), list?.get(position)?.id.toString(), (db.getQty(list?.get(position)?.id.toString(), list?.get(position)?.id.toString()).toInt() - 1).toString())) {

                    holder.qty.text = db.getQty(list?.get(position)?.id.toString(),list?.get(position)?.id.toString())

                    if (holder.qty.text.toString().toInt() == 0) {
                        holder.addcart.visibility = View.VISIBLE
                        holder.addcartvalue.visibility = View.GONE
                        holder.already_cart.visibility = View.GONE
                    }
                }
                // Sent even when insert returned false, in which case the label still holds the
                // old quantity.
                onClickListener.onClick(list?.get(position)!!,"M", holder.qty.text.toString())
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        holder.addcart.setOnClickListener {
            try {
                // The add button stores "1" whatever the earlier value was, then reports "P" the
                // same way the plus button does.
                if (db.insert(list?.get(position)?.id.toString(), list?.get(position)?.id.toString(), "1")) {

                    holder.qty.text = db.getQty(list?.get(position)?.id.toString(),list?.get(position)?.id.toString())
                    holder.addcart.visibility = View.GONE
                    holder.addcartvalue.visibility = View.GONE
                    holder.already_cart.visibility = View.VISIBLE
                }
                onClickListener.onClick(list?.get(position)!!,"P", holder.qty.text.toString())
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
        holder.bind(list?.get(position), context!!)
    }

    /**
     * Looks up the views of dynamiclistitem once per holder, so binding a row does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


         val img_preview: ImageView = itemView.findViewById(R.id.imgItem)
         val name: TextView = itemView.findViewById(R.id.name)
         val desc: TextView = itemView.findViewById(R.id.desc)
         val rating: RatingBar = itemView.findViewById(R.id.rating)
         val rat_rev: TextView = itemView.findViewById(R.id.rat_rev)
         val price: TextView = itemView.findViewById(R.id.price)
         val discount: TextView = itemView.findViewById(R.id.discount)
         val innerView: LinearLayout = itemView.findViewById(R.id.innerView)
         val addcart: LinearLayout = itemView.findViewById(R.id.addcart)
         /**
          * Every branch in this adapter sets addcartvalue to GONE.
          */
         val addcartvalue: LinearLayout = itemView.findViewById(R.id.addcartvalue)
         val already_cart: LinearLayout = itemView.findViewById(R.id.already_cart)
         val plus: TextView = itemView.findViewById(R.id.plus)
         val qty: TextView = itemView.findViewById(R.id.qty)
         val minus: TextView = itemView.findViewById(R.id.minus)


        fun bind(hm: DynamicProductResponse.ProductData?, ctx: Context) {

        }

    }
}
