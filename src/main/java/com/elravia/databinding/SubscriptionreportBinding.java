/*
 * Maps the subscriptionreport layout to six final fields, five TextViews and one LinearLayout,
 * under a RelativeLayout root. Both inflate overloads inflate the layout detached and then defer
 * to bind. bind resolves each id in turn and constructs the binding only if none is missing. A
 * missing id ends in a NullPointerException carrying the resource name, never in a binding with
 * null fields.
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

public final class SubscriptionreportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout infoListCard;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView title;

  private SubscriptionreportBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView desc, @NonNull LinearLayout infoListCard,
      @NonNull TextView invoice, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.desc = desc;
    this.infoListCard = infoListCard;
    this.invoice = invoice;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent supplies only the root's layout params.
    View root = inflater.inflate(R.layout.subscriptionreport, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionreportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With date and invoice both missing, the block is left at date, the second lookup, and
    // invoice is never checked.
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

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout last; a root of another class passes every lookup and then fails
      // here with ClassCastException.
      return new SubscriptionreportBinding((RelativeLayout) rootView, amount, date, desc, infoListCard,
          invoice, title);
    }
    // Turns the numeric id into its resource name, such as "com.elravia:id/invoice", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
