/*
 * Maps a train list reply; data may be null, and each entry holds nullable id, name, short_name
 * and train_no strings.
 */
package com.elravia.model

data class TrainResponse(
    val data: List<Data>? = null,
    val message: String,
    val success: Boolean
){
    class Data {

        var id: String? = null
            private set
        var name: String? = null
            private set
        var short_name: String? = null
            private set
        var train_no: String? = null
            private set



    }
}
