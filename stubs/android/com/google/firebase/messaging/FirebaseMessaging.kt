/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: its token needs Google's push
 * servers, which no machine here reaches. This one hands out a token made on the device, through
 * a real Task from play-services-tasks.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val deviceToken = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
