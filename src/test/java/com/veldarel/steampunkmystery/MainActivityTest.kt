/*
 * Launches MainActivity under Robolectric and checks its navigation host. The app must open on
 * menuFragment, and a back press there must neither leave the menu nor finish the activity. Play
 * must open gameFragment with a 20-cell board.
 */
package com.veldarel.steampunkmystery

import android.os.Looper.getMainLooper
import android.view.View
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a freshly launched activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Null when the controller has no current destination.
     */
    private fun screen() =
        activity.findNavController(R.id.fragmentContainerView).currentDestination?.id

    @Test
    fun launchShowsTheMenuAndBackPressStaysThere() {
        assertEquals(R.id.menuFragment, screen())
        activity.onBackPressed()
        // Runs the main-looper work the back press queued before checking the result.
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.menuFragment, screen())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun playOpensTheGameBoard() {
        activity.findViewById<View>(R.id.buttonPlay).performClick()
        // Lets the fragment transaction that navigation commits run, so the board's view exists
        // before its grid is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.gameFragment, screen())
        assertEquals(20, activity.findViewById<GridLayout>(R.id.gridLayout).childCount)
    }
}
