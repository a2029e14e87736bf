/*
 * Binds the activity_upgrade layout: a RelativeLayout root holding an ImageView, a RecyclerView
 * and a LinearLayout under the ids back, list and mainlay. inflate produces the tree and delegates
 * to bind. bind resolves the three ids in order and builds the binding only when all are found;
 * otherwise it throws naming the missing one.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_upgrade layout, whose root is a RelativeLayout.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainlay;

  private ActivityUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull LinearLayout mainlay) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.mainlay = mainlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. That root is what bind
    // expects, and attaching, when requested, is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: any null lookup breaks out with id still set to
    // that view's id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mainlay;
      LinearLayout mainlay = ViewBindings.findChildViewById(rootView, id);
      if (mainlay == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityUpgradeBinding((RelativeLayout) rootView, back, list, mainlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
