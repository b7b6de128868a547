/*
 * Runs a pair-matching memory game on a grid of image cells, 4 columns by 5 rows. onViewCreated
 * starts a chronometer and builds the view's cells with createBoard. startGame then deals 10 random
 * pairs into the cells' tags and plays a reveal-then-hide preview on every cell. Taps pass through
 * the click gate and fill chooseImageFirst and chooseImageSecond. animationClick flips a cell and,
 * once a second cell is shown, either scores a match or closes both cells through animationClose.
 * Every method relies on a cell's id, its index in listImageView and its index in dataList being
 * the same number. When hp drops below zero, the score is handed to ressFragment.
 */
package com.veldarel.steampunkmystery.game

import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.fragment.findNavController
import com.veldarel.steampunkmystery.R

class GameFragment : Fragment() {
    var chronometer: Chronometer? = null
    private var widthOfScreen = 0
    private var widthOfCell = 0
    private var textScore: TextView? = null
    private var textMove: TextView? = null
    private var portableOpen: Boolean = false
    private var found = 0
    private var closeIm = 0
    /**
     * Pool of face images. Each deal draws from these five with repetition, so one image can make
     * up several pairs.
     */
    private val treasures = intArrayOf(
        R.drawable.ic_1,
        R.drawable.ic_2,
        R.drawable.ic_3,
        R.drawable.ic_4,
        R.drawable.ic_5
    )
    /**
     * Tap gate: it is false while a flip or preview runs, so taps are ignored until an animation's
     * end action sets it back to true.
     */
    private var click = true
    /**
     * Divisor for the cell size. A cell is a fifth of the screen width, so the four columns fill
     * four fifths of it.
     */
    private val widthNum = 5
    /**
     * Grid index of the first and second face-up cell of the current turn, or -1 when none is
     * chosen.
     */
    private var chooseImageFirst = -1
    private var chooseImageSecond = -1
    private val rows: Int = 5
    private val columns: Int = 4
    private var listImageView: ArrayList<ImageView> = arrayListOf()
    /**
     * Per-cell state in grid order. A cell whose flag is true is face up or matched, and it
     * ignores taps.
     */
    private var dataList: ArrayList<GameElement> = arrayListOf()
    private var score:Int = 0
    /**
     * Multiplier for the next match. It grows by one with each consecutive match and drops back to
     * 1 on a miss.
     */
    private var bonus: Int = 1
    private var hp:Int = 5
    private var textVBonus: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        widthOfScreen = displayMetrics.widthPixels
        // Example: a screen 1080 pixels wide gives square cells of 216 pixels.
        widthOfCell = widthOfScreen / widthNum
        textMove = view.findViewById(R.id.textVMove)
        textScore = view.findViewById(R.id.textVScore)
        textVBonus = view.findViewById(R.id.textVBonus)
        chronometer = view.findViewById(R.id.chronometr)
        // Counts up from the moment the view is created; startGame never restarts it, so it keeps
        // running across new boards.
        chronometer?.base = SystemClock.elapsedRealtime()
        chronometer?.start()
        // The board must exist before startGame runs, because startGame writes tags into
        // listImageView and animates every cell.
        createBoard(view)
        startGame()
    }
    private fun startGame() {
        found = 0
        val shuffleList = ArrayList<Int>()
        // rows * columns / 2 gives 10 pairs. Each pair is one random treasure added twice, so the
        // list holds exactly 20 entries, one per cell.
        for (idx in 0 until (rows * columns / 2)) {
            // Math.random() is in [0, 1), so rnd is always between 0 and 4.
            val rnd = Math.floor(Math.random() * treasures.size).toInt()
            shuffleList.add(treasures[rnd])
            shuffleList.add(treasures[rnd])
        }
        shuffleList.shuffle()
        shuffleList.shuffle()
        shuffleList.shuffle()

        // Refreshes the hp, score and bonus labels before the preview starts.
        updateLabels()

        // A cell's tag holds its image resource id. Matching compares tags, so two cells showing
        // the same image count as a pair even if they came from different draws.
        for ((index , item) in listImageView.withIndex()) {
            item.tag = shuffleList[index]
        }
        // Each preview ends by setting its cell's flag back to false, which also frees the cells
        // matched on the previous board.
        for (item in listImageView) {
            animationStart(item.id)
        }
    }

    private fun createBoard(view: View) {
        val gridLayout = view.findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.columnCount = columns
        gridLayout.rowCount = rows
        // A view recreated from the back stack gets new cells, so the old view's cells go.
        listImageView.clear()
        dataList.clear()
        for (indexOfCell in 0 until rows * columns) {
            val imageView = ImageView(context)
            // The id doubles as the index into listImageView and dataList, so the listener and the
            // animations look cells up by v.id.
            imageView.id = indexOfCell
            imageView.maxWidth = widthOfCell
            imageView.maxHeight = widthOfCell
            imageView.layoutParams = ViewGroup.LayoutParams(widthOfCell, widthOfCell)
            imageView.setImageResource(R.drawable.ic_close)
            dataList.add(GameElement(false))
            imageView.setOnClickListener { v ->
                if (click) {
                    // Face-up or matched cells are ignored.
                    if(dataList[v.id].flag) { }
                    else {
                        // Once a first cell is chosen, the next tap fills chooseImageSecond.
                        // animationClick keeps the gate closed until its flip ends, so no tap
                        // lands while a flip is running.
                        if (chooseImageFirst == -1) {
                            dataList[v.id].flag = true
                            chooseImageFirst = v.id
                            animationClick(chooseImageFirst)
                        }
                        else {
                            dataList[v.id].flag = true
                            chooseImageSecond = v.id
                            animationClick(chooseImageSecond)
                        }
                    }
                }
            }
            listImageView.add(imageView)
            gridLayout.addView(imageView)

        }
    }
    fun animationClick(indexOfCell:Int){
        // Flips a cell in two 300 ms halves: it shrinks and spins away, the picture is swapped
        // while the cell is invisible, and then it grows back. The pair is judged only after the
        // second half ends.
        click = false
        listImageView[indexOfCell].animate().withLayer().rotation(360F).scaleX(0F).scaleY(0F)
            .setDuration(300).withEndAction {
                // The tap has just set this flag, so this branch normally shows the cell's dealt
                // image.
                if (dataList[indexOfCell].flag) {
                    listImageView[indexOfCell].setImageResource(listImageView[indexOfCell].tag as Int)
                }
                else{
                    listImageView[indexOfCell].setImageResource(R.drawable.ic_close)
                }
                listImageView[indexOfCell].rotation = 360F
                listImageView[indexOfCell].scaleX = 0F
                listImageView[indexOfCell].scaleY = 0F
                listImageView[indexOfCell].animate().withLayer().rotation(0F).scaleX(1F).scaleY(1F)
                    .setDuration(300).withEndAction {
                        // A pair is judged only once a second cell is chosen; after the first flip
                        // the end action just reopens the gate.
                        if(chooseImageSecond != -1) {
                            if(listImageView[chooseImageSecond].tag == listImageView[chooseImageFirst].tag){
                                listImageView[chooseImageSecond].alpha = .8F
                                listImageView[chooseImageFirst].alpha = .8F
                                // On a match both cells stay face up, dimmed to 0.8 alpha, and
                                // their flags stay true. The score gains 200 times the current
                                // bonus, so three matches in a row add 200, then 400, then 600.
                                found ++
                                score += 200 * bonus
                                bonus += 1

                                chooseImageFirst = -1
                                chooseImageSecond = -1
                                updateLabels()
                                // Ten matches clear all 20 cells. A new board is dealt and 3 hp is
                                // added, and updateLabels runs again so the label shows the raised hp.
                                if(found == 10){
                                    startGame()
                                    hp += 3
                                    updateLabels()
                                }
                            }
                            else{
                                // On a miss the bonus resets, one hp is lost and both cells are
                                // flipped closed. Their flags clear only when animationClose
                                // finishes.
                                bonus = 1
                                hp -= 1
                                animationClose(chooseImageFirst)
                                animationClose(chooseImageSecond)

                                chooseImageFirst = -1
                                chooseImageSecond = -1
                                updateLabels()
                                // hp starts at 5, so with no cleared boards the sixth miss takes
                                // it to -1 and ends the game.
                                if(hp < 0){
                                    val bundle = Bundle()
                                    // The final score travels under the key K, which RessFragment
                                    // reads back.
                                    bundle.putInt("K", score)
                                    findNavController().navigate(R.id.ressFragment, bundle)
                                }
                            }
                        }
                        // Reopens taps after every flip, whether or not a pair was judged.
                        click = true
                    }.start()
            }.start()
    }
    fun updateLabels(){
        // Example label texts: "Hp 4", "S 600 S" and "Bonus x3".
        textMove?.text = "Hp $hp"
        textScore?.text = "S $score S"
        textVBonus?.text = "Bonus x$bonus"
    }

    /**
     * Closes a cell with the same two-stage flip. At the end it clears the cell's flag, so the cell
     * can be chosen again, and reopens taps unless a cell tapped meanwhile is still flipping.
     */
    fun animationClose(indexOfCell:Int){
        listImageView[indexOfCell].animate().withLayer().rotation(360F).scaleX(0F).scaleY(0F)
            .setDuration(300).withEndAction {
                listImageView[indexOfCell].setImageResource(R.drawable.ic_close)
                listImageView[indexOfCell].rotation = 360F
                listImageView[indexOfCell].scaleX = 0F
                listImageView[indexOfCell].scaleY = 0F
                listImageView[indexOfCell].animate().withLayer().rotation(0F).scaleX(1F).scaleY(1F)
                    .setDuration(300).withEndAction {
                        if (chooseImageFirst == -1) click = true
                        dataList[indexOfCell].flag = false
                    }.start()
            }.start()
    }

    fun animationStart(indexOfCell:Int) {
        // Preview for one cell: close it, open it to show its image, hold, close it again, then
        // clear the flag and reopen taps. That is 6 × 300 ms plus a 2000 ms hold, about 3.8
        // seconds, and taps stay off the whole time.
        click = false
        // Undoes the 0.8 dimming left on cells matched on the previous board.
        listImageView[indexOfCell].alpha = 1F
        listImageView[indexOfCell].animate().withLayer().rotation(360F).scaleX(0F).scaleY(0F)
            .setDuration(300).withEndAction {
                listImageView[indexOfCell].setImageResource(R.drawable.ic_close)
                listImageView[indexOfCell].rotation = 360F
                listImageView[indexOfCell].scaleX = 0F
                listImageView[indexOfCell].scaleY = 0F
                listImageView[indexOfCell].animate().withLayer().rotation(0F).scaleX(1F).scaleY(1F)
                    .setDuration(300).withEndAction {
                        listImageView[indexOfCell].animate().withLayer().rotation(360F).scaleX(0F).scaleY(0F)
                            .setDuration(300).withEndAction {
                                listImageView[indexOfCell].setImageResource(listImageView[indexOfCell].tag as Int)
                                listImageView[indexOfCell].rotation = 360F
                                listImageView[indexOfCell].scaleX = 0F
                                listImageView[indexOfCell].scaleY = 0F
                                listImageView[indexOfCell].animate().withLayer().rotation(0F).scaleX(1F)
                                    .scaleY(1F)
                                    .setDuration(300).withEndAction {
                                        // An animation that changes no property works only as a
                                        // 2000 ms pause, giving the player time to memorise the
                                        // board.
                                        listImageView[indexOfCell].animate().withLayer().setDuration(2000).withEndAction{
                                            listImageView[indexOfCell].animate().withLayer().rotation(360F).scaleX(0F).scaleY(0F)
                                                .setDuration(300).withEndAction {
                                                    listImageView[indexOfCell].setImageResource(R.drawable.ic_close)
                                                    listImageView[indexOfCell].rotation = 360F
                                                    listImageView[indexOfCell].scaleX = 0F
                                                    listImageView[indexOfCell].scaleY = 0F
                                                    listImageView[indexOfCell].animate().withLayer().rotation(0F).scaleX(1F).scaleY(1F).setDuration(300).withEndAction {
                                                        // A false flag marks the cell as closed and tappable
                                                        // on the new board.
                                                        click = true
                                                        dataList[indexOfCell].flag = false
                                                    }.start()
                                                }.start()
                                        }.start()
                                    }.start()
                            }.start()
                    }.start()
            }.start()
    }
}
