/*
 * Gives typed access to the views of the cart screen: the cart list, a count label, a submit
 * control with its text, a no-order layout, and header and search layouts. inflate builds
 * activity_cart and hands the root to bind. bind looks up nine children by id and returns a
 * binding only when all are present; otherwise it throws with the first absent id. The root view
 * serves twice, as the binding root and as mainlayout.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityCartBinding implements ViewBinding {
    public final ImageView back;
    public final RelativeLayout cart;
    public final TextView cartcount;
    public final RecyclerView cartlist;
    public final LinearLayout headerlayout;
    /**
     * Refers to the same object as rootView, so getRoot() and mainlayout are interchangeable.
     */
    public final RelativeLayout mainlayout;
    public final LinearLayout noorder;
    public final LinearLayout searchLayoutProduct;
    public final LinearLayout submit;
    public final TextView submittxt;
    private final RelativeLayout rootView;

    /**
     * Private; only bind calls it, with every argument already checked non-null.
     */
    private ActivityCartBinding(RelativeLayout rootView, ImageView back, RelativeLayout cart, TextView cartcount, RecyclerView cartlist, LinearLayout headerlayout, RelativeLayout mainlayout, LinearLayout noorder, LinearLayout searchLayoutProduct, LinearLayout submit, TextView submittxt) {
        this.rootView = rootView;
        this.back = back;
        this.cart = cart;
        this.cartcount = cartcount;
        this.cartlist = cartlist;
        this.headerlayout = headerlayout;
        this.mainlayout = mainlayout;
        this.noorder = noorder;
        this.searchLayoutProduct = searchLayoutProduct;
        this.submit = submit;
        this.submittxt = submittxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so it returns the layout root for bind. The parent
        // still supplies layout params, and attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order of the checks below, so the id reported on failure is the earliest
     * missing one in this sequence.
     */
    public static ActivityCartBinding bind(View rootView) {
        // A view found with the right id but the wrong class throws a ClassCastException on
        // assignment, not the missing-view exception.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.cart;
            RelativeLayout cart = ViewBindings.findChildViewById(rootView, id);
            if (cart != null) {
                id = R.id.cartcount;
                TextView cartcount = ViewBindings.findChildViewById(rootView, id);
                if (cartcount != null) {
                    id = R.id.cartlist;
                    RecyclerView cartlist = ViewBindings.findChildViewById(rootView, id);
                    if (cartlist != null) {
                        id = R.id.headerlayout;
                        LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
                        // mainlayout is taken from rootView instead of looked up, because
                        // findChildViewById searches only beneath the root and would not match the
                        // root itself.
                        if (headerlayout != null) {
                            // The root view itself is the "mainlayout" view
                            RelativeLayout mainlayout = (RelativeLayout) rootView;
                            // The root cast just above throws ClassCastException, not the
                            // missing-view exception, when the root is not a RelativeLayout, even
                            // before noorder is checked.
                            id = R.id.noorder;
                            LinearLayout noorder = ViewBindings.findChildViewById(rootView, id);
                            if (noorder != null) {
                                id = R.id.search_layout_product;
                                LinearLayout searchLayoutProduct = ViewBindings.findChildViewById(rootView, id);
                                if (searchLayoutProduct != null) {
                                    id = R.id.submit;
                                    LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
                                    if (submit != null) {
                                        id = R.id.submittxt;
                                        TextView submittxt = ViewBindings.findChildViewById(rootView, id);
                                        if (submittxt != null) {
                                            // rootView is cast a second time here; mainlayout
                                            // already holds the same reference.
                                            return new ActivityCartBinding((RelativeLayout) rootView, back, cart, cartcount, cartlist, headerlayout, mainlayout, noorder, searchLayoutProduct, submit, submittxt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields e.g. "com.elravia:id/submittxt" if that was the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a layout edit that drops one of these
        // views fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
