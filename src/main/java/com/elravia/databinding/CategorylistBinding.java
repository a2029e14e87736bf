/*
 * Binds the categorylist item layout: an image and a text view found by id. The LinearLayout root
 * is exposed both through getRoot and the public rootView field. Callers inflate through inflate
 * or bind an existing root, and bind throws naming the first missing id.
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

public final class CategorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView catimg;

  @NonNull
  public final TextView name;

  /**
   * Same object as the private root; it is filled by casting the bound view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private CategorylistBinding(@NonNull LinearLayout rootView_, @NonNull ImageView catimg,
      @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.catimg = catimg;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static CategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylistBinding bind(@NonNull View rootView) {
    int id;
    // catimg is checked before name, so if both are missing only catimg is reported.
    missingId: {
      id = R.id.catimg;
      ImageView catimg = ViewBindings.findChildViewById(rootView, id);
      if (catimg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout; this happens only after
      // both children are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new CategorylistBinding((LinearLayout) rootView, catimg, name, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
