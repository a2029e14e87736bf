/*
 * Gives typed access to the views of the account screen layout. The inflate methods build the view
 * tree and hand its root to bind. bind looks up each required child by id in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws with the name of the
 * first id that failed. Apart from the root, every field is set once and points at a view inside
 * that tree.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityAccountBinding implements ViewBinding {
    public final LinearLayout book;
    public final LinearLayout editAccount;
    public final TextView email;
    public final LinearLayout home;
    public final RelativeLayout layoutAppbar;
    public final LinearLayout menu;
    public final TextView mobile;
    public final TextView name;
    public final ImageView notification;
    /**
     * Reached only through getRoot, which narrows the View type that the interface declares to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes from bind after all nine child views were found non-null.
     */
    private ActivityAccountBinding(RelativeLayout rootView, LinearLayout book, LinearLayout editAccount, TextView email, LinearLayout home, RelativeLayout layoutAppbar, LinearLayout menu, TextView mobile, TextView name, ImageView notification) {
        this.rootView = rootView;
        this.book = book;
        this.editAccount = editAccount;
        this.email = email;
        this.home = home;
        this.layoutAppbar = layoutAppbar;
        this.menu = menu;
        this.mobile = mobile;
        this.name = name;
        this.notification = notification;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root the parent's layout params, while
        // false keeps the root detached so inflate returns the layout root. Attaching is then done
        // by hand, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so when a check falls through it holds the id that came
     * back null. findChildViewById searches only the root's descendants, so a root that is not a
     * ViewGroup fails on book.
     */
    public static ActivityAccountBinding bind(View rootView) {
        int id = R.id.book;
        LinearLayout book = ViewBindings.findChildViewById(rootView, id);
        if (book != null) {
            id = R.id.edit_account;
            LinearLayout editAccount = ViewBindings.findChildViewById(rootView, id);
            if (editAccount != null) {
                id = R.id.email;
                TextView email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = R.id.home;
                    LinearLayout home = ViewBindings.findChildViewById(rootView, id);
                    if (home != null) {
                        id = R.id.layoutAppbar;
                        RelativeLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAppbar != null) {
                            id = R.id.menu;
                            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
                            if (menu != null) {
                                id = R.id.mobile;
                                TextView mobile = ViewBindings.findChildViewById(rootView, id);
                                if (mobile != null) {
                                    id = R.id.name;
                                    TextView name = ViewBindings.findChildViewById(rootView, id);
                                    if (name != null) {
                                        id = R.id.notification;
                                        ImageView notification = ViewBindings.findChildViewById(rootView, id);
                                        if (notification != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a RelativeLayout, even though all nine
                                            // children were found.
                                            return new ActivityAccountBinding((RelativeLayout) rootView, book, editAccount, email, home, layoutAppbar, menu, mobile, name, notification);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name, e.g. "com.elravia:id/menu" when menu is the
        // first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
