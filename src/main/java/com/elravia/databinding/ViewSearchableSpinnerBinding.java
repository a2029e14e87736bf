/*
 * Binds the view_searchable_spinner layout, which is inflated directly into a caller-supplied
 * container rather than under a root of its own. inflate adds the layout's views to that parent
 * and then binds the parent itself, so getRoot returns the container passed in. bind checks three
 * children in a fixed order and stops at the first one absent, reporting its ID.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ViewSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout CrdVwRevealContainer;

  @NonNull
  public final LinearLayout FrmLtSelectedItem;

  @NonNull
  public final ImageView ImgVwStartSearch;

  private ViewSearchableSpinnerBinding(@NonNull View rootView,
      @NonNull RelativeLayout CrdVwRevealContainer, @NonNull LinearLayout FrmLtSelectedItem,
      @NonNull ImageView ImgVwStartSearch) {
    this.rootView = rootView;
    this.CrdVwRevealContainer = CrdVwRevealContainer;
    this.FrmLtSelectedItem = FrmLtSelectedItem;
    this.ImgVwStartSearch = ImgVwStartSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are placed straight into it and it becomes
    // the binding's root; a null is rejected up front with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so the new children end up under
    // the same view that bind then searches.
    inflater.inflate(R.layout.view_searchable_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchableSpinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.CrdVw_RevealContainer;
      RelativeLayout CrdVwRevealContainer = ViewBindings.findChildViewById(rootView, id);
      if (CrdVwRevealContainer == null) {
        break missingId;
      }

      id = R.id.FrmLt_SelectedItem;
      LinearLayout FrmLtSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (FrmLtSelectedItem == null) {
        break missingId;
      }

      id = R.id.ImgVw_StartSearch;
      ImageView ImgVwStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgVwStartSearch == null) {
        break missingId;
      }

      return new ViewSearchableSpinnerBinding(rootView, CrdVwRevealContainer, FrmLtSelectedItem,
          ImgVwStartSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
