/*
 * Binds the varient_dialog layout: a LinearLayout root with a RecyclerView and a TextView found by
 * id. inflate builds the view tree and hands it to bind. bind creates the binding only when both
 * children exist and otherwise throws naming the missing one. The fields are final and public, so
 * callers reach the views directly.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class VarientDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its adapter and layout manager are not set here and stay with the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private VarientDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VarientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent still provides the root's layout params, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.varient_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarientDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // list is checked first, so when both children are missing the message names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new VarientDialogBinding((LinearLayout) rootView, list, title);
    }
    // Turns the numeric id into its resource name, such as "com.elravia:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
