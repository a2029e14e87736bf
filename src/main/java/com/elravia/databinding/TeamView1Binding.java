/*
 * Binds the team_view1 layout, whose LinearLayout root holds six views found by id: four
 * TextViews, an ImageView and a nested LinearLayout. The root appears twice, as the private
 * rootView_ used by getRoot and as the public rootView field, both filled in bind from the same
 * cast. Inflation always routes through bind, so every binding object has all its fields set. A
 * layout missing any id yields an exception instead.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class TeamView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView number;

  /**
   * Alias of the root under a public name, so callers can reach it without getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sts;

  @NonNull
  public final LinearLayout stslayout;

  private TeamView1Binding(@NonNull LinearLayout rootView_, @NonNull TextView code,
      @NonNull ImageView copy, @NonNull TextView detail, @NonNull TextView number,
      @NonNull LinearLayout rootView, @NonNull TextView sts, @NonNull LinearLayout stslayout) {
    this.rootView_ = rootView_;
    this.code = code;
    this.copy = copy;
    this.detail = detail;
    this.number = number;
    this.rootView = rootView;
    this.sts = sts;
    this.stslayout = stslayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent, when present, supplies the layout params for the root.
    View root = inflater.inflate(R.layout.team_view1, parent, false);
    // addView here requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamView1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run code, copy, detail, number, sts, stslayout; a layout lacking both copy and sts
    // reports copy.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Taken between number and sts with no lookup, so a non-LinearLayout root throws
      // ClassCastException here, after the first four children were found and before sts is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      id = R.id.stslayout;
      LinearLayout stslayout = ViewBindings.findChildViewById(rootView, id);
      if (stslayout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so getRoot() and the public rootView field
      // end up as one object.
      return new TeamView1Binding((LinearLayout) rootView, code, copy, detail, number, rootView_,
          sts, stslayout);
    }
    // The resolved name, such as com.elravia:id/stslayout, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
