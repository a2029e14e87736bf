/*
 * Holds final, typed references to the eight child views of activity_form1, five of them
 * EditTexts. The inflate overloads build the tree and call bind. bind looks up each id in turn and
 * stops at the first missing view with a NullPointerException carrying its resource name, so any
 * binding it returns has every field set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_form1 layout, whose root is a RelativeLayout.
 */
public final class ActivityForm1Binding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText admin;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final EditText msg;

  @NonNull
  public final EditText payableAmt;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final EditText tds;

  /**
   * Arguments arrive in alphabetical id order, matching the lookup order in bind.
   */
  private ActivityForm1Binding(@NonNull RelativeLayout rootView, @NonNull EditText admin,
      @NonNull EditText amount, @NonNull ImageView back, @NonNull TextView balance,
      @NonNull EditText msg, @NonNull EditText payableAmt, @NonNull LinearLayout submit,
      @NonNull EditText tds) {
    this.rootView = rootView;
    this.admin = admin;
    this.amount = amount;
    this.back = back;
    this.balance = balance;
    this.msg = msg;
    this.payableAmt = payableAmt;
    this.submit = submit;
    this.tds = tds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and is attached by
    // whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so attaching happens once, below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_form1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForm1Binding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the labelled block knows which view failed.
    int id;
    missingId: {
      id = R.id.admin;
      EditText admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.msg;
      EditText msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The XML id is payable_amt; the field name payableAmt is its camel-case form.
      id = R.id.payable_amt;
      EditText payableAmt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmt == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tds;
      EditText tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups broke out; the cast assumes a RelativeLayout
      // root.
      return new ActivityForm1Binding((RelativeLayout) rootView, admin, amount, back, balance, msg,
          payableAmt, submit, tds);
    }
    // Example: with tds missing, all seven earlier checks pass, id is R.id.tds at the break, and
    // the message ends with the resource name for tds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
