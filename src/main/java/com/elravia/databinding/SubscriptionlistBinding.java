/*
 * Gives typed access to the five named views of the subscriptionlist layout under a RelativeLayout
 * root: three TextViews and two LinearLayouts. Inflation goes through inflate, which hands the new
 * view to bind. Only bind finds each child by id and calls the private constructor, so a binding
 * exists only when all five were found. The fields are final and set once.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class SubscriptionlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout infoListCard;

  @NonNull
  public final LinearLayout submit1;

  @NonNull
  public final TextView title;

  private SubscriptionlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount1,
      @NonNull TextView desc, @NonNull LinearLayout infoListCard, @NonNull LinearLayout submit1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount1 = amount1;
    this.desc = desc;
    this.infoListCard = infoListCard;
    this.submit1 = submit1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below; passing parent here still gives the root its layout
    // params from that container.
    View root = inflater.inflate(R.layout.subscriptionlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checked in the order amount1, desc, infoListCard, submit1, title; with desc and title both
    // absent, the exception names desc.
    missingId: {
      id = R.id.amount1;
      TextView amount1 = ViewBindings.findChildViewById(rootView, id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.infoListCard;
      LinearLayout infoListCard = ViewBindings.findChildViewById(rootView, id);
      if (infoListCard == null) {
        break missingId;
      }

      id = R.id.submit1;
      LinearLayout submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all children were found, so a missing child is
      // reported before a wrong root type.
      return new SubscriptionlistBinding((RelativeLayout) rootView, amount1, desc, infoListCard,
          submit1, title);
    }
    // Turns the numeric id into its resource name, such as "com.elravia:id/desc", so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
