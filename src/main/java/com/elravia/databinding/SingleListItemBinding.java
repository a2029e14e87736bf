/*
 * Wraps the single_list_item layout, whose root is itself the only bound view: one TextView
 * exposed both as the root and as text1. bind does no child lookup, so it cannot fail on a missing
 * id; it only checks for null and casts.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.R;

public final class SingleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SingleListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the root alone; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object, so a view that is not a TextView ends in
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SingleListItemBinding((TextView) rootView, text1);
  }
}
