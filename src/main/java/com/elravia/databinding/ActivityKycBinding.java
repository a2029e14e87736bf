/*
 * Wraps an inflated activity_kyc view tree, exposing its root and eleven child views as final
 * fields. Both inflate overloads end in bind, which looks up each child id in a fixed order and
 * stops at the first one not found. The private constructor runs only after every lookup succeeds,
 * so no field of a built instance is null, and an absent view surfaces as a NullPointerException
 * naming its resource id.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_kyc layout, whose root is a RelativeLayout.
 */
public final class ActivityKycBinding implements ViewBinding {
  /**
   * The same view object that bind received, narrowed to RelativeLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aadhar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deftxt1;

  @NonNull
  public final TextView deftxt2;

  @NonNull
  public final LinearLayout imageclick1;

  @NonNull
  public final LinearLayout imageclick2;

  @NonNull
  public final TextView msg;

  @NonNull
  public final EditText pan;

  @NonNull
  public final ImageView profileimage1;

  @NonNull
  public final ImageView profileimage2;

  @NonNull
  public final LinearLayout submit;

  private ActivityKycBinding(@NonNull RelativeLayout rootView, @NonNull EditText aadhar,
      @NonNull ImageView back, @NonNull TextView deftxt1, @NonNull TextView deftxt2,
      @NonNull LinearLayout imageclick1, @NonNull LinearLayout imageclick2, @NonNull TextView msg,
      @NonNull EditText pan, @NonNull ImageView profileimage1, @NonNull ImageView profileimage2,
      @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.back = back;
    this.deftxt1 = deftxt1;
    this.deftxt2 = deftxt2;
    this.imageclick1 = imageclick1;
    this.imageclick2 = imageclick2;
    this.msg = msg;
    this.pan = pan;
    this.profileimage1 = profileimage1;
    this.profileimage2 = profileimage2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always deferred here and done by addView below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control breaks out of the
    // block, the id still names the view that was absent.
    int id;
    // Labeled block: each failed lookup jumps past the return to the error path, and the order of
    // the lookups decides which id is reported when several views are absent; with both msg and
    // pan gone, msg is named.
    missingId: {
      id = R.id.aadhar;
      EditText aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deftxt1;
      TextView deftxt1 = ViewBindings.findChildViewById(rootView, id);
      if (deftxt1 == null) {
        break missingId;
      }

      id = R.id.deftxt2;
      TextView deftxt2 = ViewBindings.findChildViewById(rootView, id);
      if (deftxt2 == null) {
        break missingId;
      }

      id = R.id.imageclick1;
      LinearLayout imageclick1 = ViewBindings.findChildViewById(rootView, id);
      if (imageclick1 == null) {
        break missingId;
      }

      id = R.id.imageclick2;
      LinearLayout imageclick2 = ViewBindings.findChildViewById(rootView, id);
      if (imageclick2 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pan;
      EditText pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.profileimage1;
      ImageView profileimage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileimage1 == null) {
        break missingId;
      }

      id = R.id.profileimage2;
      ImageView profileimage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileimage2 == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityKycBinding((RelativeLayout) rootView, aadhar, back, deftxt1, deftxt2,
          imageclick1, imageclick2, msg, pan, profileimage1, profileimage2, submit);
    }
    // getResourceName gives the id's package:id/name form for the message; this local may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
