/*
 * Holds the game screen's views: a Chronometer, a GridLayout and four TextViews under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind fetches each child
 * in a fixed order and constructs the binding only when every one is found, so a returned instance
 * never holds a null view.
 */
package com.veldarel.steampunkmystery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldarel.steampunkmystery.R;

/**
 * Instances come only from bind, so each field is set once and never reassigned.
 */
public final class FragmentGameBinding implements ViewBinding {
    public final Chronometer chronometr;
    public final GridLayout gridLayout;
    private final ConstraintLayout rootView;
    public final TextView textVBonus;
    public final TextView textVMove;
    public final TextView textVScore;
    public final TextView textView;

    private FragmentGameBinding(ConstraintLayout rootView, Chronometer chronometr, GridLayout gridLayout, TextView textVBonus, TextView textVMove, TextView textVScore, TextView textView) {
        this.rootView = rootView;
        this.chronometr = chronometr;
        this.gridLayout = gridLayout;
        this.textVBonus = textVBonus;
        this.textVMove = textVMove;
        this.textVScore = textVScore;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false, so it shapes layout params without
     * attaching; with attachToParent true the root is added to parent by hand before binding.
     */
    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so when a check fails it still holds the ID that was not
     * found; for example, if chronometr and gridLayout resolve but textVBonus does not, the
     * exception names textVBonus.
     */
    public static FragmentGameBinding bind(View rootView) {
        int id = R.id.chronometr;
        Chronometer chronometr = (Chronometer) ViewBindings.findChildViewById(rootView, id);
        if (chronometr != null) {
            id = R.id.gridLayout;
            GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridLayout != null) {
                id = R.id.textVBonus;
                TextView textVBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textVBonus != null) {
                    id = R.id.textVMove;
                    TextView textVMove = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textVMove != null) {
                        id = R.id.textVScore;
                        TextView textVScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textVScore != null) {
                            id = R.id.textView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                // Casting rootView throws ClassCastException if the inflated root
                                // is not a ConstraintLayout.
                                return new FragmentGameBinding((ConstraintLayout) rootView, chronometr, gridLayout, textVBonus, textVMove, textVScore, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name of the missing ID is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
