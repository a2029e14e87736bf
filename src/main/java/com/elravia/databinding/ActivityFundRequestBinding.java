/*
 * Collects the thirteen child views of activity_fund_request into final, typed fields, among them
 * four EditTexts, four TextViews, a Spinner, two ImageViews and two LinearLayouts. Construction
 * goes only through bind, called directly or through either inflate overload. bind resolves each
 * id in alphabetical order and throws a NullPointerException naming the first view it cannot find,
 * so a returned binding has no null fields.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_fund_request layout, whose root is a RelativeLayout.
 */
public final class ActivityFundRequestBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with the narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bankName;

  /**
   * date is bound as an EditText; any other view type under this id fails the implicit cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final EditText date;

  @NonNull
  public final TextView deftxt1;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final LinearLayout imageclick1;

  @NonNull
  public final Spinner paymentMode;

  @NonNull
  public final ImageView profileimage1;

  @NonNull
  public final EditText refno;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final LinearLayout submit;

  /**
   * Private; bind supplies all thirteen views after checking each one, in the same order as the
   * fields.
   */
  private ActivityFundRequestBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
      @NonNull EditText amount, @NonNull ImageView back, @NonNull TextView bankName,
      @NonNull EditText date, @NonNull TextView deftxt1, @NonNull TextView ifsc,
      @NonNull LinearLayout imageclick1, @NonNull Spinner paymentMode,
      @NonNull ImageView profileimage1, @NonNull EditText refno, @NonNull EditText remarks,
      @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.amount = amount;
    this.back = back;
    this.bankName = bankName;
    this.date = date;
    this.deftxt1 = deftxt1;
    this.ifsc = ifsc;
    this.imageclick1 = imageclick1;
    this.paymentMode = paymentMode;
    this.profileimage1 = profileimage1;
    this.refno = refno;
    this.remarks = remarks;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. This keeps a single attach point, the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundRequestBinding bind(@NonNull View rootView) {
    // Shared across all thirteen checks; its value at a break identifies the missing view.
    int id;
    missingId: {
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deftxt1;
      TextView deftxt1 = ViewBindings.findChildViewById(rootView, id);
      if (deftxt1 == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.imageclick1;
      LinearLayout imageclick1 = ViewBindings.findChildViewById(rootView, id);
      if (imageclick1 == null) {
        break missingId;
      }

      // paymentMode must resolve to a Spinner. If payment_mode were missing, the eight views
      // already found are dropped when the exception is thrown.
      id = R.id.payment_mode;
      Spinner paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.profileimage1;
      ImageView profileimage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileimage1 == null) {
        break missingId;
      }

      id = R.id.refno;
      EditText refno = ViewBindings.findChildViewById(rootView, id);
      if (refno == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast needs activity_fund_request to have a
      // RelativeLayout root.
      return new ActivityFundRequestBinding((RelativeLayout) rootView, accNo, amount, back,
          bankName, date, deftxt1, ifsc, imageclick1, paymentMode, profileimage1, refno, remarks,
          submit);
    }
    // Example: with refno and submit both absent, the break happens at refno, the eleventh check,
    // so submit is never looked up and only refno is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
