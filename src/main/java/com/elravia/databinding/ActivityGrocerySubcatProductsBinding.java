/*
 * Provides final, typed access to the eight child views of activity_grocery_subcat_products,
 * including two RecyclerViews, a RelativeLayout and a divider held as a plain View. Either inflate
 * overload builds the tree and passes it to bind. bind checks the ids in alphabetical order and
 * throws a NullPointerException for the first one missing; otherwise the private constructor
 * stores all eight views.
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
 * Binding for the activity_grocery_subcat_products layout, whose root is a RelativeLayout.
 */
public final class ActivityGrocerySubcatProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final RelativeLayout cartlayout;

  @NonNull
  public final RecyclerView datalist;

  /**
   * Typed as a plain View, so the lookup in bind accepts any view type under this id and cannot
   * fail the cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listlaout;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all eight lookups have returned non-null views.
   */
  private ActivityGrocerySubcatProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView cartcount, @NonNull RelativeLayout cartlayout,
      @NonNull RecyclerView datalist, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull LinearLayout listlaout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cartcount = cartcount;
    this.cartlayout = cartlayout;
    this.datalist = datalist;
    this.divider = divider;
    this.list = list;
    this.listlaout = listlaout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrocerySubcatProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params; the
    // three-argument overload can supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrocerySubcatProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the inflater uses parent only to build layout
    // params.
    View root = inflater.inflate(R.layout.activity_grocery_subcat_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrocerySubcatProductsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.cartlayout;
      RelativeLayout cartlayout = ViewBindings.findChildViewById(rootView, id);
      if (cartlayout == null) {
        break missingId;
      }

      id = R.id.datalist;
      RecyclerView datalist = ViewBindings.findChildViewById(rootView, id);
      if (datalist == null) {
        break missingId;
      }

      // Example: if divider is missing, back through datalist have already been found, id is
      // R.id.divider at the break, and the exception names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // listlaout must be a LinearLayout; a different type under this id throws ClassCastException
      // from the implicit generic cast rather than reporting a missing view.
      id = R.id.listlaout;
      LinearLayout listlaout = ViewBindings.findChildViewById(rootView, id);
      if (listlaout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityGrocerySubcatProductsBinding((RelativeLayout) rootView, back, cartcount,
          cartlayout, datalist, divider, list, listlaout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
