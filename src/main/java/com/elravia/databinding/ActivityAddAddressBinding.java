/*
 * Gives typed access to the views of the add-address form: nine children, among them the text
 * fields, the back image and the proceed layout, plus the RelativeLayout root. Callers obtain it
 * through inflate, which builds the tree from the activity_add_address layout, or through bind on
 * a tree already inflated. bind checks the children in alphabetical order of their ids and either
 * returns a fully populated object or throws, so a caller never sees a null field.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityAddAddressBinding implements ViewBinding {
    public final EditText address;
    public final ImageView back;
    public final EditText country;
    public final EditText name;
    public final EditText number;
    public final EditText pincode;
    public final LinearLayout proceed;
    /**
     * Same object that getRoot returns; it is the view bind was given, not one of the looked-up
     * children.
     */
    private final RelativeLayout rootView;
    public final EditText state;
    public final TextView title;

    private ActivityAddAddressBinding(RelativeLayout rootView, EditText address, ImageView back, EditText country, EditText name, EditText number, EditText pincode, LinearLayout proceed, EditText state, TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.back = back;
        this.country = country;
        this.name = name;
        this.number = number;
        this.pincode = pincode;
        this.proceed = proceed;
        this.state = state;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout attributes on the layout's root element have no parent to be
        // resolved against and are dropped.
        return inflate(inflater, null, false);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the inflated root itself, which bind needs.
        // addView below does the attaching when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view is reported through the exception below and never as a null return, so
     * callers need no null check on the result.
     */
    public static ActivityAddAddressBinding bind(View rootView) {
        int id = R.id.address;
        // The type comes from the variable, with no check beforehand. A view with this id but
        // another class throws a ClassCastException instead of reaching the missing-view message.
        EditText address = ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.country;
                EditText country = ViewBindings.findChildViewById(rootView, id);
                if (country != null) {
                    id = R.id.name;
                    EditText name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.number;
                        EditText number = ViewBindings.findChildViewById(rootView, id);
                        if (number != null) {
                            id = R.id.pincode;
                            EditText pincode = ViewBindings.findChildViewById(rootView, id);
                            if (pincode != null) {
                                id = R.id.proceed;
                                LinearLayout proceed = ViewBindings.findChildViewById(rootView, id);
                                if (proceed != null) {
                                    id = R.id.state;
                                    EditText state = ViewBindings.findChildViewById(rootView, id);
                                    if (state != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // fails with ClassCastException if the root is not a
                                            // RelativeLayout, after the children were already
                                            // found.
                                            return new ActivityAddAddressBinding((RelativeLayout) rootView, address, back, country, name, number, pincode, proceed, state, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last id tried, the one whose lookup returned null, e.g.
        // "com.elravia:id/pincode".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
