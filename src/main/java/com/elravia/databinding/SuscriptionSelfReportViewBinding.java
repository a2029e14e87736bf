/*
 * Binds the suscription_self_report_view layout, a LinearLayout root holding three TextViews found
 * by id. The root is stored twice: privately as rootView_, which getRoot returns, and publicly as
 * the field rootView. bind sets both to the same object. Both inflate overloads end in bind, which
 * either builds the full binding or throws naming the first missing id.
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

public final class SuscriptionSelfReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView invoice;

  /**
   * Same object as getRoot(); not found by id but taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionDate;

  private SuscriptionSelfReportViewBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView amount, @NonNull TextView invoice, @NonNull LinearLayout rootView,
      @NonNull TextView subscriptionDate) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.invoice = invoice;
    this.rootView = rootView;
    this.subscriptionDate = subscriptionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SuscriptionSelfReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuscriptionSelfReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only shapes the layout params, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.suscription_self_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuscriptionSelfReportViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      // No lookup is needed for this entry, so id keeps R.id.invoice here; a root that is not a
      // LinearLayout throws ClassCastException before subscription_date is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.subscription_date;
      TextView subscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDate == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same view, cast twice.
      return new SuscriptionSelfReportViewBinding((LinearLayout) rootView, amount, invoice,
          rootView_, subscriptionDate);
    }
    // Converts id to its full resource name for the message, such as
    // com.elravia:id/subscription_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
