/*
 * Resolves the checkout screen's ten child views, among them two RecyclerViews, a RadioGroup and
 * two RadioButtons, into final typed fields. The inflate overloads create the view tree and pass
 * it to bind. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned binding never has a null field.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_checkout layout, whose root is a RelativeLayout.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * The root of the whole inflated tree; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cartlist;

  @NonNull
  public final TextView changeAddr;

  @NonNull
  public final RadioButton earn;

  @NonNull
  public final RadioButton main;

  @NonNull
  public final RecyclerView pricelist;

  @NonNull
  public final RadioGroup radioPayment;

  @NonNull
  public final TextView shippingaddress;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after all ten lookups have returned non-null views.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView cartlist, @NonNull TextView changeAddr, @NonNull RadioButton earn,
      @NonNull RadioButton main, @NonNull RecyclerView pricelist, @NonNull RadioGroup radioPayment,
      @NonNull TextView shippingaddress, @NonNull LinearLayout submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cartlist = cartlist;
    this.changeAddr = changeAddr;
    this.earn = earn;
    this.main = main;
    this.pricelist = pricelist;
    this.radioPayment = radioPayment;
    this.shippingaddress = shippingaddress;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build matching layout
    // params without adding the view, so attachment stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup; the code after the labelled block relies on it to report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartlist;
      // findChildViewById is generic, so if the view with this id were not a RecyclerView, the
      // assignment's implicit cast would throw ClassCastException instead of taking the
      // missing-view path.
      RecyclerView cartlist = ViewBindings.findChildViewById(rootView, id);
      if (cartlist == null) {
        break missingId;
      }

      id = R.id.change_addr;
      TextView changeAddr = ViewBindings.findChildViewById(rootView, id);
      if (changeAddr == null) {
        break missingId;
      }

      id = R.id.earn;
      RadioButton earn = ViewBindings.findChildViewById(rootView, id);
      if (earn == null) {
        break missingId;
      }

      id = R.id.main;
      RadioButton main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pricelist;
      RecyclerView pricelist = ViewBindings.findChildViewById(rootView, id);
      if (pricelist == null) {
        break missingId;
      }

      id = R.id.radioPayment;
      RadioGroup radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.shippingaddress;
      TextView shippingaddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingaddress == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Checked last. Example: if both pricelist and title are missing, the break happens at
      // pricelist, so only that id is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of activity_checkout to be a RelativeLayout; calling bind with
      // any other root type throws ClassCastException.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, back, cartlist, changeAddr,
          earn, main, pricelist, radioPayment, shippingaddress, submit, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
