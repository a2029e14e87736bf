/*
 * Gives typed access to the view_list_no_selection_item layout: inflate creates the tree and hands
 * its root to bind, which finds the TxtVw_NoSelection text view and stores root and child in final
 * fields. Any failure to find that child ends in a NullPointerException naming the missing ID.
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

public final class ViewListNoSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtVwNoSelection;

  private ViewListNoSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtVwNoSelection) {
    this.rootView = rootView;
    this.TxtVwNoSelection = TxtVwNoSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNoSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNoSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_no_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListNoSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.TxtVw_NoSelection;
      TextView TxtVwNoSelection = ViewBindings.findChildViewById(rootView, id);
      if (TxtVwNoSelection == null) {
        break missingId;
      }

      return new ViewListNoSelectionItemBinding((LinearLayout) rootView, TxtVwNoSelection);
    }
    // Only reached after the break, so id still holds the resource that was not found, and its
    // full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
