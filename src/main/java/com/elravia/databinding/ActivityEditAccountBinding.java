/*
 * Turns an inflated activity_edit_account tree into a binding with final, non-null fields for its
 * address, email and name inputs, its back image and its editAccount layout. bind verifies each of
 * the five ids in turn and throws a NullPointerException naming the first one missing.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_edit_account layout, whose root is a RelativeLayout. The form container
 * is looked up by the activity itself and is not a field here.
 */
public final class ActivityEditAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout editAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  /**
   * The constructor is private; bind is the only path, and it passes views already known to be
   * non-null.
   */
  private ActivityEditAccountBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull ImageView back, @NonNull LinearLayout editAccount, @NonNull EditText email,
      @NonNull EditText name) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.editAccount = editAccount;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The flag is handled below, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // The one variable shared by all lookups; whichever id it last held is the one named in the
    // exception.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // editAccount must be a LinearLayout; a view of another type under this id causes
      // ClassCastException from the implicit generic cast.
      id = R.id.edit_account;
      LinearLayout editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityEditAccountBinding((RelativeLayout) rootView, address, back, editAccount,
          email, name);
    }
    // Example: if address is missing, the block exits on its first check, and the message names
    // address even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
