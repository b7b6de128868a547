/*
 * The start. Android is the host of this app, and here Robolectric stands in for it: this launches
 * MainActivity as the launcher would, then plays the steps given in -Dsteps, separated by spaces.
 * A step is a view's id name (buttonPlay, button) or a board cell's index, 0 to 19 in rows of four,
 * each a tap followed by 650 ms, a flip and a little more; waitN lets N ms pass (wait alone,
 * 1000 ms); back is a back press. After the launch and after each step it prints the nav
 * destination shown and writes a picture of the window to target/screen-<step>.png. It is left
 * out of the tests.
 */
package com.veldarel.steampunkmystery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.findNavController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Animation frames come with the clock, as on a device, so a wait sees a flip half done.
        ShadowChoreographer.setPaused(true)
        val steps = System.getProperty("steps").orEmpty().split(" ").filter { it.isNotEmpty() }
        for ((number, step) in (listOf("launch") + steps).withIndex()) {
            val view = activity.findViewById<View>(R.id.fragmentContainerView)
            var pause = 650L
            when {
                step == "launch" -> pause = 0
                step == "back" -> activity.onBackPressed()
                step.startsWith("wait") -> pause = step.removePrefix("wait").toLongOrNull() ?: 1000
                step.toIntOrNull() != null ->
                    view.findViewById<GridLayout>(R.id.gridLayout)?.getChildAt(step.toInt())?.performClick()
                else -> view.findViewById<View>(activity.resources.getIdentifier(step, "id", activity.packageName))?.performClick()
            }
            // Frame by frame, so that each flip starts on time after the one before it ends.
            repeat((pause / 10).toInt()) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10)) }
            val destination = activity.findNavController(R.id.fragmentContainerView).currentDestination!!
            val screen = activity.resources.getResourceEntryName(destination.id)
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/screen-$number.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("$number $step: $screen shows, pictured in $file")
        }
    }
}
