/*
 * Gives the change-password screen typed references to its back image, its three password fields
 * and its update layout. Either inflate overload builds the view tree and passes it to bind. bind
 * checks every required child by id and throws a NullPointerException naming the first one that is
 * absent, so a returned binding always holds all five views.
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
 * Binding for the activity_changepassword layout, whose root is a RelativeLayout. The form
 * container is looked up by the activity itself and is not a field here.
 */
public final class ActivityChangepasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final LinearLayout update;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityChangepasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText confirmPassword, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached in every case. parent only shapes the layout params, and
    // attaching is done below by addView, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new ActivityChangepasswordBinding((RelativeLayout) rootView, back, confirmPassword,
          newPassword, oldPassword, update);
    }
    // Example: with back present but confirm_password absent, the block breaks while id is
    // R.id.confirm_password, so the message ends with that id's full package:id/confirm_password
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
