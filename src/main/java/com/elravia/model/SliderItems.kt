/*
 * Holds one slider entry's name, which is mutable and starts as an empty string.
 */
package com.elravia.model

class SliderItems {
    var name: String = ""
}
