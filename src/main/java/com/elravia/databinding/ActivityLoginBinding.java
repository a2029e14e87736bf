/*
 * Binds the activity_login view tree to five typed child views plus its root. Both inflate
 * overloads funnel into bind, which resolves forget, login, number, password and register1 in that
 * order and either builds the binding or throws a NullPointerException carrying the resource name
 * of the first id it could not find.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_login layout, whose root is a RelativeLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forget;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register1;

  /**
   * Reached only from bind after all five lookups return non-null, which is what makes the NonNull
   * fields hold.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView forget,
      @NonNull LinearLayout login, @NonNull EditText number, @NonNull EditText password,
      @NonNull TextView register1) {
    this.rootView = rootView;
    this.forget = forget;
    this.login = login;
    this.number = number;
    this.password = password;
    this.register1 = register1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to the
    // parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed; if
    // both number and password were missing, number would be reported since it is checked first.
    int id;
    missingId: {
      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register1;
      TextView register1 = ViewBindings.findChildViewById(rootView, id);
      if (register1 == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the NullPointerException below if the given root
      // is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, forget, login, number, password,
          register1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
