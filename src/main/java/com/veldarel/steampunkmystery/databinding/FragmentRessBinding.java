/*
 * Binds a layout with one Button and seven TextViews under a ConstraintLayout root. Either inflate
 * method creates that root and passes it to bind, which resolves the eight children in declaration
 * order. The private constructor runs only when all are found, so callers get either a fully
 * populated binding or an exception.
 */
package com.veldarel.steampunkmystery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldarel.steampunkmystery.R;

/**
 * Fields are final and set only through the constructor called from bind.
 */
public final class FragmentRessBinding implements ViewBinding {
    public final Button button;
    private final ConstraintLayout rootView;
    public final TextView tVi1;
    public final TextView tVi2;
    public final TextView tVi3;
    public final TextView tVi4;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView6;

    private FragmentRessBinding(ConstraintLayout rootView, Button button, TextView tVi1, TextView tVi2, TextView tVi3, TextView tVi4, TextView textView2, TextView textView3, TextView textView6) {
        this.rootView = rootView;
        this.button = button;
        this.tVi1 = tVi1;
        this.tVi2 = tVi2;
        this.tVi3 = tVi3;
        this.tVi4 = tVi4;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView6 = textView6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and is not attached.
     */
    public static FragmentRessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call; when attachToParent is true the root is
     * added to parent explicitly before binding.
     */
    public static FragmentRessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each passed check overwrites id with the next ID before its lookup, so on failure id names
     * the first missing view; for example, if button through tVi4 resolve but textView2 does not,
     * the message ends with textView2's resource name.
     */
    public static FragmentRessBinding bind(View rootView) {
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.tVi1;
            TextView tVi1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tVi1 != null) {
                id = R.id.tVi2;
                TextView tVi2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tVi2 != null) {
                    id = R.id.tVi3;
                    TextView tVi3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tVi3 != null) {
                        id = R.id.tVi4;
                        TextView tVi4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tVi4 != null) {
                            id = R.id.textView2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.textView3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.textView6;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView6 != null) {
                                        // The cast requires the layout's root element to be a
                                        // ConstraintLayout; anything else throws
                                        // ClassCastException here.
                                        return new FragmentRessBinding((ConstraintLayout) rootView, button, tVi1, tVi2, tVi3, tVi4, textView2, textView3, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the eight null checks; getResourceName turns the integer ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
