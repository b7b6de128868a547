/*
 * Opens ressFragment directly with a score in the argument K and reads the five result rows it
 * fills. The player's row must sit among three rivals by score. When the player ranks below all
 * three, it moves to the fourth row with a far lower place, and textView6 shows an ellipsis. Its
 * button returns to menuFragment.
 */
package com.veldarel.steampunkmystery.game

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.navigation.findNavController
import com.veldarel.steampunkmystery.MainActivity
import com.veldarel.steampunkmystery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rival scores fall in 10000 to 12999, 6000 to 8999 and 5000 to 6199, so these scores fix the player's place. */
@RunWith(RobolectricTestRunner::class)
class RessFragmentTest {
    /**
     * Each test starts from a fresh activity on the menu.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController = activity.findNavController(R.id.fragmentContainerView)

    /** Opens the results as GameFragment does and returns rows tVi1 to tVi4 and textView6. */
    private fun table(score: Int): List<String> {
        // Idling makes the navigation's fragment transaction run, so the results view exists
        // before its TextViews are read.
        navController.navigate(R.id.ressFragment, Bundle().apply { putInt("K", score) })
        shadowOf(getMainLooper()).idle()
        return listOf(R.id.tVi1, R.id.tVi2, R.id.tVi3, R.id.tVi4, R.id.textView6)
            .map { activity.findViewById<TextView>(it).text.toString() }
    }

    private fun assertRival(row: String, place: Int, range: IntRange) {
        // matchEntire needs the whole row to fit "place. name score"; any mismatch leaves score
        // null and fails with the row as the message.
        val score = Regex("$place\\. [A-Za-z]+ (\\d+)").matchEntire(row)?.groupValues?.get(1)?.toInt()
        assertTrue(row, score != null && score in range)
    }

    @Test
    fun thePlayerStandsByScoreAmongRivalsListedHighestFirst() {
        // 15000 tops the highest rival band, so the player is first, the two upper rivals move to
        // 2 and 3, and the last two rows stay empty.
        var rows = table(15000)
        assertEquals("1. You 15000", rows[0])
        assertRival(rows[1], 2, 10000..12999)
        assertRival(rows[2], 3, 6000..8999)
        assertEquals(listOf("", ""), rows.subList(3, 5))

        // 9000 lies between the first two bands, so the player takes second place.
        rows = table(9000)
        assertRival(rows[0], 1, 10000..12999)
        assertEquals("2. You 9000", rows[1])
        assertRival(rows[2], 3, 6000..8999)
        assertEquals(listOf("", ""), rows.subList(3, 5))

        // 1000 is below every band: the rivals fill places 1 to 3 and the player's row drops to
        // the fourth line.
        rows = table(1000)
        assertRival(rows[0], 1, 10000..12999)
        assertRival(rows[1], 2, 6000..8999)
        assertRival(rows[2], 3, 5000..6199)
        val place = Regex("(\\d+)\\. You 1000").matchEntire(rows[3])?.groupValues?.get(1)?.toInt()
        assertTrue(rows[3], place != null && place in 20..119)
        assertEquals(". . .", rows[4])
    }

    @Test
    fun theButtonReturnsToTheMenu() {
        // A score is needed to open the results before its button can be pressed.
        table(1000)
        activity.findViewById<TextView>(R.id.button).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.menuFragment, navController.currentDestination?.id)
    }
}
