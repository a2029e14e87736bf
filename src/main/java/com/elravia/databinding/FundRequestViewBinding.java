/*
 * Binds the fund_request_view layout, keeping one ImageView and six TextViews found under its root
 * LinearLayout for a caller to fill. inflate creates the detached tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves all seven ids in order. It either returns a binding
 * whose fields are all non-null or throws NullPointerException naming the first absent id. The
 * root is reachable only through getRoot().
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

public final class FundRequestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView oid;

  @NonNull
  public final TextView restName;

  @NonNull
  public final TextView sts;

  /**
   * Private, so the only source of instances is bind, which calls it only after all seven lookups
   * returned a view.
   */
  private FundRequestViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView msg,
      @NonNull TextView oid, @NonNull TextView restName, @NonNull TextView sts) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.image = image;
    this.msg = msg;
    this.oid = oid;
    this.restName = restName;
    this.sts = sts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fund_request_view, parent, false);
    // The view was inflated with attachToRoot false so bind receives the layout root. Attaching
    // here requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundRequestViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run amount, date, image, msg, oid, rest_name, sts. If msg and sts are both absent,
    // the message names msg, since it is checked fourth and sts last.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.oid;
      TextView oid = ViewBindings.findChildViewById(rootView, id);
      if (oid == null) {
        break missingId;
      }

      id = R.id.rest_name;
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A root of a type other than LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FundRequestViewBinding((LinearLayout) rootView, amount, date, image, msg, oid,
          restName, sts);
    }
    // The reported name comes from the resources, for example "com.elravia:id/sts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
