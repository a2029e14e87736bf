/*
 * Wraps an inflated activity_register tree and exposes its root and ten child views, seven of them
 * EditText fields. Both inflate overloads hand the inflated root to bind, which looks up each id
 * in a fixed order, builds the binding only if all ten are found, and otherwise throws a
 * NullPointerException naming the first missing id. Fields follow the ids in camel case, so
 * password_con becomes passwordCon and sponsor_details becomes sponsorDetails.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_register layout, whose root is a RelativeLayout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordCon;

  @NonNull
  public final EditText sponsor;

  @NonNull
  public final TextView sponsorDetails;

  @NonNull
  public final LinearLayout submit;

  /**
   * Reached only from bind; the seven EditText parameters are matched by position alone, so the
   * call in bind must keep this order.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull EditText email, @NonNull TextView login, @NonNull EditText name,
      @NonNull EditText number, @NonNull EditText password, @NonNull EditText passwordCon,
      @NonNull EditText sponsor, @NonNull TextView sponsorDetails, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.login = login;
    this.name = name;
    this.number = number;
    this.password = password;
    this.passwordCon = passwordCon;
    this.sponsor = sponsor;
    this.sponsorDetails = sponsorDetails;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the root joins the parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the code after the labeled block can name whichever view was
    // not found.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Underscore id, camel-case field: a failure here reports the name password_con, not
      // passwordCon.
      id = R.id.password_con;
      EditText passwordCon = ViewBindings.findChildViewById(rootView, id);
      if (passwordCon == null) {
        break missingId;
      }

      id = R.id.sponsor;
      EditText sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.sponsor_details;
      TextView sponsorDetails = ViewBindings.findChildViewById(rootView, id);
      if (sponsorDetails == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; a root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, address, email, login, name,
          number, password, passwordCon, sponsor, sponsorDetails, submit);
    }
    // Runs only after a break; with both sponsor and submit missing, sponsor is named, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
