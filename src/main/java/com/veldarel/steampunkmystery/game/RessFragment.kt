/*
 * Shows the results table after a game. It reads the score passed under K and makes three random
 * rival scores with random names. It then places the player among them in rows tVi1 to tVi4. The
 * button navigates to menuFragment.
 */
package com.veldarel.steampunkmystery.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldarel.steampunkmystery.R
import com.veldarel.steampunkmystery.databinding.FragmentRessBinding
import java.util.Random

class RessFragment : Fragment() {
    private var _binding: FragmentRessBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    var random = Random()
    private val rivalNames = arrayListOf("Pimiua","Jeanrrtag", "Ppikende", "Karetny", "Orea", "Aeyen", "Woodero", "Hubel", "Tamaxmarch", "Sempnane", "Nklanonl", "Daiu", "Nghaighne", "Shang", "Tureanant", "Rnaediano", "Graverna", "Adrasarcha", "Yansy")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentRessBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val score = arguments?.getInt("K")
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.menuFragment)
        }
        val rivalScores = arrayListOf<Int>()
        // Rival scores fall in these ranges: 10000–12999, 6000–8999 and 5000–6199. The last two
        // ranges overlap, so the sort is what puts them in ascending order, with index 2 the
        // highest.
        rivalScores.add(10000 + random.nextInt(3000))
        rivalScores.add(6000 + random.nextInt(3000))
        rivalScores.add(5000 + random.nextInt(1200))
        rivalScores.sort()
        // The first check that holds places the player, so the rows list the scores highest first.
        // Example: a score of 7000 against rivals 5500, 7500 and 11000 ends as rival 11000, rival
        // 7500, then You 7000, with row 4 cleared.
        if(score as Int > rivalScores[2]){
            binding.tVi1.text = "1. You $score"
            // Each name is drawn independently, so a name can repeat across rows.
            binding.tVi2.text = "2. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[2]}"
            binding.tVi3.text = "3. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[1]}"
            binding.tVi4.text = ""
            binding.textView6.text = ""
        }
        else if(score > rivalScores[1]){
            binding.tVi1.text = "1. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[2]}"
            binding.tVi2.text = "2. You $score"
            binding.tVi3.text = "3. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[1]}"
            binding.tVi4.text = ""
            binding.textView6.text = ""
        }
        else if(score > rivalScores[0]){
            binding.tVi1.text = "1. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[2]}"
            binding.tVi2.text = "2. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[1]}"
            binding.tVi3.text = "3. You $score"
            binding.tVi4.text = ""
            binding.textView6.text = ""
        }
        else{
            binding.tVi1.text = "1. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[2]}"
            binding.tVi2.text = "2. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[1]}"
            binding.tVi3.text = "3. ${rivalNames[random.nextInt(rivalNames.size)]} ${rivalScores[0]}"
            // If the score is at or below every rival, the player is listed at a random place from
            // 20 to 119, and textView6 shows an ellipsis.
            binding.tVi4.text = "${20 + random.nextInt(100)}. You $score"
            binding.textView6.text = ". . ."
        }


    }

}
