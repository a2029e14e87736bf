/*
 * Binds the food_item_home layout, resolving a LinearLayout, two ImageViews, a RecyclerView and
 * three TextViews from an inflated root. Both inflate overloads inflate the layout detached and
 * then call bind. bind checks seven ids in order and throws NullPointerException with the resource
 * name of the first missing one. Both root and rootView refer to the single root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class FoodItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout addOnLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgItem;

  /**
   * A RecyclerView nested inside this layout. The binding only holds the reference; setting an
   * adapter and a layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qty;

  @NonNull
  public final LinearLayout rootView;

  private FoodItemHomeBinding(@NonNull LinearLayout root, @NonNull LinearLayout addOnLayout,
      @NonNull TextView amount, @NonNull ImageView image, @NonNull ImageView imgItem,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull TextView qty,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.addOnLayout = addOnLayout;
    this.amount = amount;
    this.image = image;
    this.imgItem = imgItem;
    this.list = list;
    this.name = name;
    this.qty = qty;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FoodItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets inflation build layout params for that
    // parent and still return the layout root. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.food_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image and imgItem are two separate ImageViews checked in turn. If image were missing,
    // imgItem would never be looked up, and the message would name image.
    missingId: {
      id = R.id.add_on_layout;
      LinearLayout addOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOnLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // This cast runs after all seven children are found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      return new FoodItemHomeBinding((LinearLayout) rootView, addOnLayout, amount, image, imgItem,
          list, name, qty, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
