package com.veldarel.steampunkmystery.game

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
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

/**
 * Plays the board that Play deals. Robolectric runs each flip and the whole preview to its end
 * within one idle of the main looper, so every tap is followed by one.
 */
@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController = activity.findNavController(R.id.fragmentContainerView)
    private val grid: GridLayout

    init {
        activity.findViewById<View>(R.id.buttonPlay).performClick()
        idle()
        grid = activity.findViewById(R.id.gridLayout)
    }

    private fun idle() = shadowOf(getMainLooper()).idle()
    private fun cell(index: Int) = grid.getChildAt(index) as ImageView
    private fun tap(vararg cells: Int) = cells.forEach { cell(it).performClick(); idle() }
    private fun labels() = listOf(R.id.textVMove, R.id.textVScore, R.id.textVBonus)
        .map { activity.findViewById<TextView>(it).text.toString() }

    /** The dealt faces, read from the cells' tags, as pairs of cell indices. */
    private fun pairs() = (0 until 20).groupBy { cell(it).tag }.values.flatMap { it.chunked(2) }

    /** Two pairs after the first one that show different faces; their first cells make a miss. */
    private fun unlike(pairs: List<List<Int>>) =
        pairs.drop(1).let { rest -> listOf(rest[0], rest.first { cell(it[0]).tag != cell(rest[0][0]).tag }) }

    @Test
    fun dealsTenPairsOfTheFiveFaces() {
        val faces = listOf(R.drawable.ic_1, R.drawable.ic_2, R.drawable.ic_3, R.drawable.ic_4, R.drawable.ic_5)
        val counts = (0 until 20).groupingBy { cell(it).tag as Int }.eachCount()
        assertEquals(20, counts.values.sum())
        assertTrue(counts.all { it.key in faces && it.value % 2 == 0 })
        assertEquals(listOf("Hp 5", "S 0 S", "Bonus x1"), labels())
    }

    @Test
    fun matchesStayFaceUpAndRaiseTheBonusWhileFaceUpCellsIgnoreTaps() {
        val pairs = pairs()
        tap(*pairs[0].toIntArray())
        assertEquals(listOf(0.8F, 0.8F), pairs[0].map { cell(it).alpha })
        assertEquals(listOf("Hp 5", "S 200 S", "Bonus x2"), labels())
        tap(*pairs[1].toIntArray())
        assertEquals(listOf("Hp 5", "S 600 S", "Bonus x3"), labels())
        // Were the face-up cell chosen, the pair after it would be judged a miss.
        tap(pairs[0][0], *pairs[2].toIntArray())
        assertEquals(listOf("Hp 5", "S 1200 S", "Bonus x4"), labels())
    }

    @Test
    fun clearingTheBoardDealsANewOneAndAddsThreeHp() {
        pairs().forEach { tap(*it.toIntArray()) }
        assertEquals(listOf("Hp 8", "S 11000 S", "Bonus x11"), labels())
        assertEquals(List(20) { 1F }, (0 until 20).map { cell(it).alpha })
        tap(*pairs()[0].toIntArray())
        assertEquals(listOf("Hp 8", "S 13200 S", "Bonus x12"), labels())
    }

    @Test
    fun aMissClosesBothCellsAndResetsTheBonusAndTheSixthOpensTheResults() {
        val pairs = pairs()
        val (first, second) = unlike(pairs)
        tap(*pairs[0].toIntArray())
        tap(first[0], second[0])
        assertEquals(listOf("Hp 4", "S 200 S", "Bonus x1"), labels())
        val closed = activity.getDrawable(R.drawable.ic_close)!!.constantState
        assertEquals(listOf(closed, closed), listOf(first[0], second[0]).map { cell(it).drawable.constantState })
        // The same two cells miss again only if they can be chosen again.
        repeat(4) { tap(first[0], second[0]) }
        assertEquals(listOf("Hp 0", "S 200 S", "Bonus x1"), labels())
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        tap(first[0], second[0])
        val results = navController.currentBackStackEntry!!
        assertEquals(R.id.ressFragment, results.destination.id)
        assertEquals(200, results.arguments?.getInt("K"))
        // Back on the board from the results, its new view is dealt 20 cells again.
        navController.popBackStack()
        idle()
        val board = activity.findViewById<GridLayout>(R.id.gridLayout)
        assertEquals(20, (0 until board.childCount).count { board.getChildAt(it).tag != null })
    }
}
