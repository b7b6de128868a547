/*
 * The start screen: the title and a Play button that navigates to gameFragment.
 */
package com.veldarel.steampunkmystery.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldarel.steampunkmystery.R
import com.veldarel.steampunkmystery.databinding.FragmentMenuBinding

/**
 * Shows the menu layout through a view binding and sends Play taps to the game destination.
 */
class MenuFragment : Fragment() {
    private var _binding: FragmentMenuBinding? = null
    /**
     * The non-null view of _binding, only valid after onCreateView has set it; reading it earlier
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set here, after onCreateView, so the binding already exists; navigate
        // reaches gameFragment by its destination id.
        binding.buttonPlay.setOnClickListener {
            findNavController().navigate(R.id.gameFragment)
        }
    }
}
