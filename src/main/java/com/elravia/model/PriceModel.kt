/*
 * Holds mutable name, amount and data strings, each starting empty and writable by any caller.
 */
package com.elravia.model

class PriceModel {
    var name = ""
    var amount = ""
    var data = ""
}
