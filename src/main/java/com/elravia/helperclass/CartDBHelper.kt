package com.elravia.helperclass

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The local copy of the cart: one row per product with its absolute quantity, kept as text.
 */
class CartDBHelper(context: Context) : SQLiteOpenHelper(context, "cart.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE cart (id TEXT, product_id TEXT, qty TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Stores qty as the row's quantity, adding the row when there is none.
     */
    fun insert(id: String, productId: String, qty: String): Boolean {
        val values = ContentValues()
        values.put("id", id)
        values.put("product_id", productId)
        values.put("qty", qty)
        val db = writableDatabase
        if (db.update("cart", values, "id = ? AND product_id = ?", arrayOf(id, productId)) > 0) return true
        return db.insert("cart", null, values) != -1L
    }

    fun getQty(id: String, productId: String): String {
        readableDatabase.query("cart", arrayOf("qty"), "id = ? AND product_id = ?", arrayOf(id, productId), null, null, null).use {
            return if (it.moveToFirst()) it.getString(0) else "0"
        }
    }

    fun updateQty(productId: String, qty: String) {
        val values = ContentValues()
        values.put("qty", qty)
        writableDatabase.update("cart", values, "product_id = ?", arrayOf(productId))
    }

    /**
     * The cart keeps no variants, so a product's row goes whatever varient is given.
     */
    fun deleteCart(id: String, varient: String, productId: String) {
        writableDatabase.delete("cart", "id = ? AND product_id = ?", arrayOf(id, productId))
    }

    fun deleteAllCart() {
        writableDatabase.delete("cart", null, null)
    }

    /**
     * Products with a quantity above zero, for the cart badge.
     */
    val count: Int
        get() = DatabaseUtils.queryNumEntries(readableDatabase, "cart", "CAST(qty AS INTEGER) > 0").toInt()
}
