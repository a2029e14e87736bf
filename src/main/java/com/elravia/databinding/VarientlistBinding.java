/*
 * Binds the varientlist layout, a LinearLayout root with five child views found by id: three
 * TextViews, an ImageView and a nested LinearLayout. The root is kept as the private rootView_ for
 * getRoot and again as the public rootView field, both from the same view. The inflate overloads
 * end in bind. bind either returns a binding with every field set or throws naming the first id it
 * could not find.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class VarientlistBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the underscore separates it from the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addcart;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Same view as rootView_, taken by casting the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  private VarientlistBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout addcart,
      @NonNull TextView discount, @NonNull ImageView imgItem, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.addcart = addcart;
    this.discount = discount;
    this.imgItem = imgItem;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VarientlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarientlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent provides layout params, and addView below needs one
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.varientlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarientlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order is addcart, discount, imgItem, name, price; if imgItem and price are both absent,
    // only imgItem is reported.
    missingId: {
      id = R.id.addcart;
      LinearLayout addcart = ViewBindings.findChildViewById(rootView, id);
      if (addcart == null) {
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

      // Cast only after all five children were found, so a missing child is reported before a
      // wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root is cast twice, and both results are the same object.
      return new VarientlistBinding((LinearLayout) rootView, addcart, discount, imgItem, name,
          price, rootView_);
    }
    // Gives a full name, such as com.elravia:id/price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
