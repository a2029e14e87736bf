/*
 * Binds the form_confirm_dialog layout. Under a root LinearLayout it holds a title TextView,
 * another TextView, a LinearLayout with id buttonview, and two LinearLayouts with ids yes and no.
 * Callers inflate or bind, then reach each view through the public fields. bind throws if any of
 * the five ids is not found under the root. Here the root is kept only in the private rootView
 * field and exposed through getRoot().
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

public final class FormConfirmDialogBinding implements ViewBinding {
  /**
   * The only reference to the root LinearLayout; no public field duplicates it, unlike the item
   * bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonview;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yes;

  private FormConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonview, @NonNull LinearLayout no, @NonNull TextView textView,
      @NonNull TextView title, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.buttonview = buttonview;
    this.no = no;
    this.textView = textView;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is unattached and its root layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_confirm_dialog, parent, false);
    // Inflating unattached keeps root as the layout root for bind. Attaching needs a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five ids are tried in field order. If no and yes are both absent, the throw names no,
    // because its check runs second and the loop of checks never reaches yes.
    missingId: {
      id = R.id.buttonview;
      LinearLayout buttonview = ViewBindings.findChildViewById(rootView, id);
      if (buttonview == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayout, with all children
      // present, ends in ClassCastException.
      return new FormConfirmDialogBinding((LinearLayout) rootView, buttonview, no, textView, title,
          yes);
    }
    // id holds the view that broke the block, giving messages like "com.elravia:id/yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
