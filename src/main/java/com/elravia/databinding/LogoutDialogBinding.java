/*
 * Binds the logout_dialog layout, whose root is a LinearLayout holding a desc TextView and two
 * LinearLayouts under the ids no and yes. inflate creates the tree and passes it to bind. bind
 * returns a binding only when all three ids resolve and otherwise throws with the missing id's
 * resource name.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the logout_dialog layout, whose root is a LinearLayout.
 */
public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final LinearLayout yes;

  private LogoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout no, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.desc = desc;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the LinearLayout root that bind casts.
    // Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id then still holds that view's id for the error message.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new LogoutDialogBinding((LinearLayout) rootView, desc, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
