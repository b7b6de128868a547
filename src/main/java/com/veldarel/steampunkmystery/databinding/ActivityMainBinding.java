/*
 * Wraps the main activity layout, a ConstraintLayout root holding one FragmentContainerView.
 * Callers either inflate the layout, which always ends in bind, or pass an already inflated root
 * straight to bind, which checks for the container and fails fast if it is absent.
 */
package com.veldarel.steampunkmystery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldarel.steampunkmystery.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainerView;
    /**
     * Same object as rootView, because bind passes the root layout for both arguments.
     */
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainerView, ConstraintLayout main) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.main = main;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so parent only supplies layout params; the view is
     * attached afterwards only when attachToParent is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
     * naming the ID if the container child is missing.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.fragmentContainerView;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        return new ActivityMainBinding(constraintLayout, fragmentContainerView, constraintLayout);
    }
}
