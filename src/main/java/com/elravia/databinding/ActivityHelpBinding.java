/*
 * Binds activity_help to final fields for its back image and its helpReport and submit layouts.
 * bind finds the three children by id and throws a NullPointerException naming the first missing
 * one; both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_help layout, whose root is a RelativeLayout.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout helpReport;

  @NonNull
  public final LinearLayout submit;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout helpReport, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.back = back;
    this.helpReport = helpReport;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Set before each lookup; its value at a break names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.help_report;
      LinearLayout helpReport = ViewBindings.findChildViewById(rootView, id);
      if (helpReport == null) {
        break missingId;
      }

      // Example: if help_report is missing, the break comes before this lookup, so submit is never
      // checked and only help_report is reported.
      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root of activity_help to be a RelativeLayout.
      return new ActivityHelpBinding((RelativeLayout) rootView, back, helpReport, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
