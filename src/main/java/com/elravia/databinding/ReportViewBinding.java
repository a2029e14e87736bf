/*
 * Holds direct references to the views of the report_view layout: a LinearLayout root with eleven
 * child views found by id, ten TextViews and one ImageView. Callers either inflate the layout with
 * one of the inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which looks up every child and builds the instance through the private constructor. All fields
 * are final, so the binding does not change once built. If any id is absent, bind throws rather
 * than return a partly filled binding.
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

public final class ReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView date;

  /**
   * The only ImageView among the bound views; the other ten are TextViews.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView sCode1;

  @NonNull
  public final TextView sCode2;

  @NonNull
  public final TextView station1;

  @NonNull
  public final TextView station2;

  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView trainNo;

  @NonNull
  public final TextView weight;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ReportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView customer,
      @NonNull TextView date, @NonNull ImageView delete, @NonNull TextView qty,
      @NonNull TextView sCode1, @NonNull TextView sCode2, @NonNull TextView station1,
      @NonNull TextView station2, @NonNull TextView trainName, @NonNull TextView trainNo,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.customer = customer;
    this.date = date;
    this.delete = delete;
    this.qty = qty;
    this.sCode1 = sCode1;
    this.sCode2 = sCode2;
    this.station1 = station1;
    this.station2 = station2;
    this.trainName = trainName;
    this.trainNo = trainNo;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below; a given parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, and the first missing one decides the message: if both date and
    // qty are absent, id holds R.id.date when the block is left, and only date is named.
    missingId: {
      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.s_code1;
      TextView sCode1 = ViewBindings.findChildViewById(rootView, id);
      if (sCode1 == null) {
        break missingId;
      }

      id = R.id.s_code2;
      TextView sCode2 = ViewBindings.findChildViewById(rootView, id);
      if (sCode2 == null) {
        break missingId;
      }

      id = R.id.station1;
      TextView station1 = ViewBindings.findChildViewById(rootView, id);
      if (station1 == null) {
        break missingId;
      }

      id = R.id.station2;
      TextView station2 = ViewBindings.findChildViewById(rootView, id);
      if (station2 == null) {
        break missingId;
      }

      id = R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.train_no;
      TextView trainNo = ViewBindings.findChildViewById(rootView, id);
      if (trainNo == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast happens here, after the
      // children were found.
      return new ReportViewBinding((LinearLayout) rootView, customer, date, delete, qty, sCode1,
          sCode2, station1, station2, trainName, trainNo, weight);
    }
    // getResourceName returns the full name, in the form "com.elravia:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
