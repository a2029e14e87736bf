/*
 * Binds one cart_item row: twelve child views found by id, plus the row's own root exposed twice.
 * Once as the private root returned by getRoot, and once as the public rootView field. inflate
 * creates the row, optionally attaches it to a parent, and passes it to bind. bind either returns
 * a fully populated instance or throws, naming the first id it could not find.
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

public final class CartItemBinding implements ViewBinding {
  /**
   * Trailing underscore keeps this private root apart from the public rootView field; both end up
   * holding the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout cartRemove;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout processlayout;

  @NonNull
  public final TextView qty;

  /**
   * Not looked up by id. bind fills it with the root itself, so rootView and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView totalprice;

  @NonNull
  public final TextView totalqty;

  /**
   * Callers always pass the root in both the first and the twelfth position.
   */
  private CartItemBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout cartRemove,
      @NonNull TextView discount, @NonNull ImageView imgItem, @NonNull FrameLayout imgView,
      @NonNull ImageView minus, @NonNull TextView name, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull LinearLayout processlayout, @NonNull TextView qty,
      @NonNull LinearLayout rootView, @NonNull TextView totalprice, @NonNull TextView totalqty) {
    this.rootView_ = rootView_;
    this.cartRemove = cartRemove;
    this.discount = discount;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
    this.processlayout = processlayout;
    this.qty = qty;
    this.rootView = rootView;
    this.totalprice = totalprice;
    this.totalqty = totalqty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent has to be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only shapes the layout params
    // here.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id still names the view that was missing.
    missingId: {
      // The first ten lookups all happen before the root cast. A root that is not a LinearLayout
      // with, say, qty missing therefore reports qty, not a cast error.
      id = R.id.cartRemove;
      LinearLayout cartRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartRemove == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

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

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.processlayout;
      LinearLayout processlayout = ViewBindings.findChildViewById(rootView, id);
      if (processlayout == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // Reached only when the first ten views exist. A non-LinearLayout root throws
      // ClassCastException here, before totalprice and totalqty are searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.totalprice;
      TextView totalprice = ViewBindings.findChildViewById(rootView, id);
      if (totalprice == null) {
        break missingId;
      }

      id = R.id.totalqty;
      TextView totalqty = ViewBindings.findChildViewById(rootView, id);
      if (totalqty == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the same cast root, filling getRoot and the
      // public rootView field.
      return new CartItemBinding((LinearLayout) rootView, cartRemove, discount, imgItem, imgView,
          minus, name, plus, price, processlayout, qty, rootView_, totalprice, totalqty);
    }
    // Converts the remembered id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
