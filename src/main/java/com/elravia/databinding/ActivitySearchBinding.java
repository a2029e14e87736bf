/*
 * Binds the activity_search layout's five child views and its RelativeLayout root to final fields.
 * Both inflate overloads end in bind, which is also usable on a view tree inflated elsewhere. bind
 * either finds every required id and builds the binding through the private constructor, or throws
 * a NullPointerException carrying the missing view's resource name.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_search layout, whose root is a RelativeLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout cartlayout;

  @NonNull
  public final RecyclerView datalist;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView title;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout cartlayout, @NonNull RecyclerView datalist, @NonNull EditText search,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cartlayout = cartlayout;
    this.datalist = datalist;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root rather than parent. parent is
    // used only for layout params, and it must be non-null if attachToParent asks for the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // not found. For example, a missing datalist yields R.id.datalist's resource name, and title
    // is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is some other view class.
      return new ActivitySearchBinding((RelativeLayout) rootView, back, cartlayout, datalist,
          search, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
