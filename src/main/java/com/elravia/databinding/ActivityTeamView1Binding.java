/*
 * Holds typed references to the views of the activity_team_view1 layout, so callers use fields
 * instead of repeated lookups by id. A caller either inflates the layout through one of the
 * inflate overloads, which always end in bind, or passes a root it already inflated straight to
 * bind. bind finds all fifteen child views by id and builds the instance only when every one is
 * present. If any is absent it throws, naming the first missing id. getRoot returns the top-level
 * LinearLayout, for setContentView or for adding to a container.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityTeamView1Binding implements ViewBinding {
  /**
   * Top-level view of the layout, stored by bind after a cast, so the layout's outermost element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView code;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView inactive;

  @NonNull
  public final Spinner level;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noRecordLayout;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView statustxt;

  @NonNull
  public final LinearLayout tableheader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityTeamView1Binding(@NonNull LinearLayout rootView, @NonNull TextView active,
      @NonNull ImageView back, @NonNull TextView code, @NonNull SwipeRefreshLayout container,
      @NonNull LinearLayout countLayout, @NonNull TextView detail, @NonNull TextView inactive,
      @NonNull Spinner level, @NonNull RecyclerView list, @NonNull LinearLayout noRecordLayout,
      @NonNull ImageView serviceIcon, @NonNull TextView statustxt,
      @NonNull LinearLayout tableheader, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.active = active;
    this.back = back;
    this.code = code;
    this.container = container;
    this.countLayout = countLayout;
    this.detail = detail;
    this.inactive = inactive;
    this.level = level;
    this.list = list;
    this.noRecordLayout = noRecordLayout;
    this.serviceIcon = serviceIcon;
    this.statustxt = statustxt;
    this.tableheader = tableheader;
    this.title = title;
    this.total = total;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTeamView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTeamView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, but parent is still used to
    // build the root's layout params. Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_team_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamView1Binding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was not found.
    int id;
    // Each null result breaks out of this labelled block to the error path after it; the only
    // normal exit is the return at its end.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if active and back
      // are found but code is not, id is R.id.code at the break and the remaining twelve views are
      // never searched for.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.container;
      SwipeRefreshLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.inactive;
      TextView inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      id = R.id.level;
      Spinner level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      LinearLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.statustxt;
      TextView statustxt = ViewBindings.findChildViewById(rootView, id);
      if (statustxt == null) {
        break missingId;
      }

      id = R.id.tableheader;
      LinearLayout tableheader = ViewBindings.findChildViewById(rootView, id);
      if (tableheader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child id was found.
      return new ActivityTeamView1Binding((LinearLayout) rootView, active, back, code, container,
          countLayout, detail, inactive, level, list, noRecordLayout, serviceIcon, statustxt,
          tableheader, title, total);
    }
    // getResourceName turns the int id into "package:type/entry" text, so in the example above the
    // message ends with "id/code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
