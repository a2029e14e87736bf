/*
 * Holds typed references to the views of the add-bank screen, among them four EditText fields, a
 * ScrollView, a message TextView and an app bar. inflate builds the activity_add_bank tree and
 * passes its root to bind, and bind can also be called alone on a tree inflated elsewhere. Each
 * child is looked up once by id, and the constructor runs only after all nine are found. Any
 * absent view aborts binding with an exception naming its id.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityAddBankBinding implements ViewBinding {
    public final EditText accountHolder;
    public final EditText accountNo;
    public final ImageView back;
    public final EditText bankName;
    public final LinearLayout editAccount;
    public final ScrollView form;
    public final EditText ifscCode;
    public final RelativeLayout layoutAppbar;
    public final TextView msg;
    /**
     * getRoot returns this as a RelativeLayout, so callers need no cast to use RelativeLayout
     * methods on the root.
     */
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller, and it passes nothing null.
     */
    private ActivityAddBankBinding(RelativeLayout rootView, EditText accountHolder, EditText accountNo, ImageView back, EditText bankName, LinearLayout editAccount, ScrollView form, EditText ifscCode, RelativeLayout layoutAppbar, TextView msg) {
        this.rootView = rootView;
        this.accountHolder = accountHolder;
        this.accountNo = accountNo;
        this.back = back;
        this.bankName = bankName;
        this.editAccount = editAccount;
        this.form = form;
        this.ifscCode = ifscCode;
        this.layoutAppbar = layoutAppbar;
        this.msg = msg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater) {
        // The root is inflated without parent layout params, which fits a view that the caller
        // will install itself.
        return inflate(inflater, null, false);
    }

    public static ActivityAddBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root instead of the parent.
        // attachToParent true with a null parent then throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddBankBinding bind(View rootView) {
        // Checks start with account_holder, so when several views are gone the name reported is
        // the earliest in this sequence, not the earliest in the layout.
        int id = R.id.account_holder;
        EditText accountHolder = ViewBindings.findChildViewById(rootView, id);
        if (accountHolder != null) {
            id = R.id.account_no;
            EditText accountNo = ViewBindings.findChildViewById(rootView, id);
            if (accountNo != null) {
                id = R.id.back;
                ImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.bank_name;
                    EditText bankName = ViewBindings.findChildViewById(rootView, id);
                    if (bankName != null) {
                        id = R.id.edit_account;
                        LinearLayout editAccount = ViewBindings.findChildViewById(rootView, id);
                        if (editAccount != null) {
                            id = R.id.form;
                            // No type check first: if form is declared as another view type, this
                            // throws a ClassCastException.
                            ScrollView form = ViewBindings.findChildViewById(rootView, id);
                            if (form != null) {
                                id = R.id.ifsc_code;
                                EditText ifscCode = ViewBindings.findChildViewById(rootView, id);
                                if (ifscCode != null) {
                                    id = R.id.layoutAppbar;
                                    RelativeLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutAppbar != null) {
                                        id = R.id.msg;
                                        TextView msg = ViewBindings.findChildViewById(rootView, id);
                                        if (msg != null) {
                                            // The root cast comes last, after the nine lookups. If
                                            // the layout root is not a RelativeLayout, it throws
                                            // ClassCastException even though every child is
                                            // present.
                                            return new ActivityAddBankBinding((RelativeLayout) rootView, accountHolder, accountNo, back, bankName, editAccount, form, ifscCode, layoutAppbar, msg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For a missing IFSC field this reads "Missing required view with ID:
        // com.elravia:id/ifsc_code".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and a layout
        // missing a view fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
