/*
 * Gives typed access to the views of the address selection screen, whose root is a LinearLayout
 * holding a header, an add-address control and a RecyclerView for the list. inflate creates the
 * tree and defers to bind, which finds the six children by id and returns a binding only when all
 * exist; otherwise it throws, naming the first one not found.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityAddressSelectionBinding implements ViewBinding {
    public final LinearLayout addAddress;
    public final RecyclerView addrlist;
    public final ImageView back;
    public final LinearLayout headerlayout;
    public final ImageView imgItem;
    /**
     * getRoot returns it typed as LinearLayout, matching the cast in bind.
     */
    private final LinearLayout rootView;
    public final TextView title;

    private ActivityAddressSelectionBinding(LinearLayout rootView, LinearLayout addAddress, RecyclerView addrlist, ImageView back, LinearLayout headerlayout, ImageView imgItem, TextView title) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.addrlist = addrlist;
        this.back = back;
        this.headerlayout = headerlayout;
        this.imgItem = imgItem;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddressSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddressSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the new root, not the parent; the parent only
        // supplies layout params. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed check drops out of the nesting with id still set to the view just looked up. A
     * root that is not a ViewGroup has no children to search, so add_address is reported.
     */
    public static ActivityAddressSelectionBinding bind(View rootView) {
        int id = R.id.add_address;
        LinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
        if (addAddress != null) {
            id = R.id.addrlist;
            RecyclerView addrlist = ViewBindings.findChildViewById(rootView, id);
            if (addrlist != null) {
                id = R.id.back;
                ImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.headerlayout;
                    LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
                    if (headerlayout != null) {
                        id = R.id.imgItem;
                        ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
                        if (imgItem != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // Casts the root to LinearLayout; any other root type throws
                                // ClassCastException here.
                                return new ActivityAddressSelectionBinding((LinearLayout) rootView, addAddress, addrlist, back, headerlayout, imgItem, title);
                            }
                        }
                    }
                }
            }
        }
        // e.g. "com.elravia:id/addrlist" when the list is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
