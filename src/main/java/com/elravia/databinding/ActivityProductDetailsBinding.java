/*
 * Wraps an inflated activity_product_details tree and exposes its root plus eighteen child views,
 * among them a RecyclerView list, the nested cartlayout RelativeLayout, and the minus, qty and
 * plus text views. Every instance comes from bind, either directly or through the two inflate
 * overloads, and bind resolves all eighteen ids in a fixed order before calling the private
 * constructor. A single absent id aborts the whole binding with a NullPointerException naming that
 * id, so no partly filled binding is ever returned.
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
 * Binding for the activity_product_details layout, whose root is a RelativeLayout.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The root exactly as given to bind; the child fields are all views found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addcart;

  @NonNull
  public final LinearLayout addcartvalue;

  @NonNull
  public final LinearLayout alreadyCart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cartcount;

  /**
   * A RelativeLayout found by id inside the root, separate from the root RelativeLayout itself.
   */
  @NonNull
  public final RelativeLayout cartlayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView hsn;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final LinearLayout relatedlayout;

  /**
   * Nineteen parameters, most of them the same few view types, are matched by position only; bind
   * must pass them in this exact order or views end up in the wrong fields without any compile
   * error.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addcart, @NonNull LinearLayout addcartvalue,
      @NonNull LinearLayout alreadyCart, @NonNull ImageView back, @NonNull TextView cartcount,
      @NonNull RelativeLayout cartlayout, @NonNull TextView details, @NonNull TextView discount,
      @NonNull TextView hsn, @NonNull ImageView imgItem, @NonNull RecyclerView list,
      @NonNull LinearLayout mainLayout, @NonNull TextView minus, @NonNull TextView name,
      @NonNull TextView plus, @NonNull TextView price, @NonNull TextView qty,
      @NonNull LinearLayout relatedlayout) {
    this.rootView = rootView;
    this.addcart = addcart;
    this.addcartvalue = addcartvalue;
    this.alreadyCart = alreadyCart;
    this.back = back;
    this.cartcount = cartcount;
    this.cartlayout = cartlayout;
    this.details = details;
    this.discount = discount;
    this.hsn = hsn;
    this.imgItem = imgItem;
    this.list = list;
    this.mainLayout = mainLayout;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
    this.qty = qty;
    this.relatedlayout = relatedlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root has no parent container to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the explicit addView below is the only attaching step, taken
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Set before each of the eighteen lookups so it names the view being searched for when a break
    // occurs.
    int id;
    // Lookups run in this order and the first failure wins: with both hsn and qty missing, the
    // exception names hsn, because hsn is searched before qty.
    missingId: {
      id = R.id.addcart;
      LinearLayout addcart = ViewBindings.findChildViewById(rootView, id);
      if (addcart == null) {
        break missingId;
      }

      id = R.id.addcartvalue;
      LinearLayout addcartvalue = ViewBindings.findChildViewById(rootView, id);
      if (addcartvalue == null) {
        break missingId;
      }

      // The layout id is already_cart while the field is alreadyCart; an error from this lookup
      // reports the underscore name.
      id = R.id.already_cart;
      LinearLayout alreadyCart = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCart == null) {
        break missingId;
      }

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

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.hsn;
      TextView hsn = ViewBindings.findChildViewById(rootView, id);
      if (hsn == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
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

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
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

      id = R.id.relatedlayout;
      LinearLayout relatedlayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedlayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, addcart, addcartvalue,
          alreadyCart, back, cartcount, cartlayout, details, discount, hsn, imgItem, list,
          mainLayout, minus, name, plus, price, qty, relatedlayout);
    }
    // getResourceName maps the numeric id to its package:id/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
