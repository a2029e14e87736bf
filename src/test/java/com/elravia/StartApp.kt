package com.elravia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elravia.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test: `mvn -B -q test -Dtest=StartApp` starts the shop server and the app from
 * MainActivity under Robolectric, opens the screen that the splash moves on to, and prints it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = nextStarted(splash)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        println("Shop server: " + server.baseUrl())
        println("Screen reached: " + screen.simpleName)
        print(activity.window.decorView)
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is EditText) println("  [" + view.hint + "] " + view.text)
        else if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
