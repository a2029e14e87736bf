/*
 * Binds the cart_review row layout. Five children are found by id, and the LinearLayout root
 * serves both as getRoot and as the public rootView field. inflate passes through to bind after
 * the optional attach. bind builds the instance only if all five lookups succeed, and otherwise
 * throws with the first missing id.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class CartReviewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public rootView field below holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private CartReviewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgItem,
      @NonNull FrameLayout imgView, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView qty, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.name = name;
    this.price = price;
    this.qty = qty;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static CartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next lines; parent only provides layout params.
    View root = inflater.inflate(R.layout.cart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With imgItem and imgView present but name absent, the
    // message names name, and price and qty are skipped.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgView;
      FrameLayout imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // Reached only after all five views are found. It throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new CartReviewBinding((LinearLayout) rootView, imgItem, imgView, name, price, qty,
          rootView_);
    }
    // Resource name of the id that failed, in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
