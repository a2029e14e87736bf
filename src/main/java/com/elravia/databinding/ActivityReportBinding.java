/*
 * Binds the activity_report layout's views to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The fields are final and
 * set once in the private constructor, so every binding that inflate or bind returns has all seven
 * views present.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

/**
 * Binding for the activity_report layout, whose root is a RelativeLayout.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout book;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout norecdLayout;

  @NonNull
  public final EditText search;

  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout book, @NonNull LinearLayout home, @NonNull RecyclerView list,
      @NonNull LinearLayout menu, @NonNull LinearLayout norecdLayout, @NonNull EditText search) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.home = home;
    this.list = list;
    this.menu = menu;
    this.norecdLayout = norecdLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind casts;
    // parent still supplies layout params. Attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so breaking out of this block leaves id
    // naming the missing view. For example, if only list is absent, id holds R.id.list and the
    // message carries its resource name. Lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      LinearLayout book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.norecd_layout;
      LinearLayout norecdLayout = ViewBindings.findChildViewById(rootView, id);
      if (norecdLayout == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityReportBinding((RelativeLayout) rootView, back, book, home, list, menu,
          norecdLayout, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
