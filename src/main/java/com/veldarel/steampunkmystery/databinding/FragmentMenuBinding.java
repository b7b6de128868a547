/*
 * Binds the menu screen layout: a Button and a TextView under a ConstraintLayout root. inflate
 * produces the root view and delegates to bind, which resolves both children and builds the
 * binding only if both exist.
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

public final class FragmentMenuBinding implements ViewBinding {
    public final Button buttonPlay;
    private final ConstraintLayout rootView;
    public final TextView textView14;

    private FragmentMenuBinding(ConstraintLayout rootView, Button buttonPlay, TextView textView14) {
        this.rootView = rootView;
        this.buttonPlay = buttonPlay;
        this.textView14 = textView14;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets it supply layout params; attaching happens only
     * when attachToParent is true.
     */
    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up buttonPlay first, then textView14. id always holds the last ID tried, so the
     * exception names the first one missing, e.g. textView14 when only the button is present.
     */
    public static FragmentMenuBinding bind(View rootView) {
        int id = R.id.buttonPlay;
        Button buttonPlay = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonPlay != null) {
            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 != null) {
                // The root cast fails with ClassCastException if the layout root is not a
                // ConstraintLayout.
                return new FragmentMenuBinding((ConstraintLayout) rootView, buttonPlay, textView14);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
