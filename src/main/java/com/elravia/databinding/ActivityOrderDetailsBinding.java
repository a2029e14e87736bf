/*
 * Wraps an inflated activity_order_details tree: its root and eleven child views, including a
 * RecyclerView list and the nested layoutAppbar RelativeLayout. Creation always ends in bind,
 * whether the caller inflates through one of the inflate overloads or passes an existing view, and
 * bind either returns a binding with every field filled or throws. Field names are the camel-case
 * forms of the layout ids, so item_count appears as itemCount and main_layout as mainLayout.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_order_details layout, whose root is a RelativeLayout.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView itemCount;

  /**
   * A RelativeLayout child found by id, distinct from the root RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout layoutAppbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView oid;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView sts;

  /**
   * Private and called only from bind, once all eleven lookups have returned non-null views.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView amount, @NonNull ImageView back, @NonNull TextView date,
      @NonNull TextView itemCount, @NonNull RelativeLayout layoutAppbar, @NonNull RecyclerView list,
      @NonNull LinearLayout mainLayout, @NonNull TextView oid, @NonNull TextView payment,
      @NonNull TextView sts) {
    this.rootView = rootView;
    this.address = address;
    this.amount = amount;
    this.back = back;
    this.date = date;
    this.itemCount = itemCount;
    this.layoutAppbar = layoutAppbar;
    this.list = list;
    this.mainLayout = mainLayout;
    this.oid = oid;
    this.payment = payment;
    this.sts = sts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by addView; either way bind
    // sees the same root view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Carries the id being looked up across the labeled block, so the code after it can report
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The id uses the layout's underscore name while the field uses camel case; a failure here
      // reports a resource name ending in id/item_count.
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.layoutAppbar;
      RelativeLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.oid;
      TextView oid = ViewBindings.findChildViewById(rootView, id);
      if (oid == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order, since several
      // parameters share the TextView type and a swap would still compile.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, address, amount, back, date,
          itemCount, layoutAppbar, list, mainLayout, oid, payment, sts);
    }
    // Reached only by a break; getResourceName gives the package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
