/*
 * Holds typed references to the text views, LinearLayouts, image, frame and rating bar of the
 * dynamiclistitem layout. inflate builds the view tree detached and passes it to bind. bind looks
 * up seventeen children by id in a fixed order and either builds the binding or throws, naming the
 * first id not found. The private root and public rootView fields both hold the layout's root
 * LinearLayout. getRoot() and rootView therefore always return the same object.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class DynamiclistitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout addcart;

  @NonNull
  public final LinearLayout addcartvalue;

  @NonNull
  public final LinearLayout alreadyCart;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discount1;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView ratRev;

  @NonNull
  public final RatingBar rating;

  /**
   * Filled from the local root in bind, which is the same cast of the method argument that becomes
   * the private root field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private DynamiclistitemBinding(@NonNull LinearLayout root, @NonNull LinearLayout addcart,
      @NonNull LinearLayout addcartvalue, @NonNull LinearLayout alreadyCart, @NonNull TextView desc,
      @NonNull TextView discount, @NonNull TextView discount1, @NonNull ImageView imgItem,
      @NonNull FrameLayout imgView, @NonNull LinearLayout innerView, @NonNull TextView minus,
      @NonNull TextView name, @NonNull TextView plus, @NonNull TextView price,
      @NonNull TextView price1, @NonNull TextView qty, @NonNull TextView ratRev,
      @NonNull RatingBar rating, @NonNull LinearLayout rootView) {
    this.root = root;
    this.addcart = addcart;
    this.addcartvalue = addcartvalue;
    this.alreadyCart = alreadyCart;
    this.desc = desc;
    this.discount = discount;
    this.discount1 = discount1;
    this.imgItem = imgItem;
    this.imgView = imgView;
    this.innerView = innerView;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
    this.price1 = price1;
    this.qty = qty;
    this.ratRev = ratRev;
    this.rating = rating;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DynamiclistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamiclistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. When
    // attachToParent is true, the view is added afterwards, and a null parent then makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dynamiclistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamiclistitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups run in declaration order, and the first one that returns null breaks
    // out with id still set to it. For example, if qty and rating are both missing, the checks
    // stop at qty, rating is never searched, and the message names qty.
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

      id = R.id.already_cart;
      LinearLayout alreadyCart = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCart == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount1;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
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

      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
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

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.rat_rev;
      TextView ratRev = ViewBindings.findChildViewById(rootView, id);
      if (ratRev == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The cast runs only after all seventeen children were found. A root that is not a
      // LinearLayout therefore ends in ClassCastException here, not in the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      // The same root LinearLayout is passed twice, once as root and once as rootView, so the two
      // fields cannot diverge.
      return new DynamiclistitemBinding((LinearLayout) rootView, addcart, addcartvalue, alreadyCart,
          desc, discount, discount1, imgItem, imgView, innerView, minus, name, plus, price, price1,
          qty, ratRev, rating, root);
    }
    // The message carries the full resource name, for example "com.elravia:id/rating", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
