/*
 * Wraps the spinner_row_white layout, a lone TextView that serves as both the root and the txt
 * field. The inflate overloads funnel into bind, which only checks for null and casts, with no id
 * lookup.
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

public final class SpinnerRowWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private SpinnerRowWhiteBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still supplies layout params, and
    // attachToParent true then needs that parent non-null.
    View root = inflater.inflate(R.layout.spinner_row_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowWhiteBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because the @NonNull annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txt is the root itself; a root of another type fails here with ClassCastException.
    TextView txt = (TextView) rootView;

    return new SpinnerRowWhiteBinding((TextView) rootView, txt);
  }
}
