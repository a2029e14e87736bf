/*
 * Binds the activity_order_list tree to its root and four children: back, list, noorder and title.
 * Both inflate overloads inflate detached and pass the result to bind, which resolves the four ids
 * in that order and throws a NullPointerException naming the first one absent.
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
 * Binding for the activity_order_list layout, whose root is a RelativeLayout. Five list screens
 * share this layout and set the title themselves.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noorder;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after each of the four lookups returned a view.
   */
  private ActivityOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull LinearLayout noorder, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.noorder = noorder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters from it even when it is not
    // attached; attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id; for example,
    // if noorder and title are both missing, noorder is reported because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noorder;
      LinearLayout noorder = ViewBindings.findChildViewById(rootView, id);
      if (noorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((RelativeLayout) rootView, back, list, noorder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
