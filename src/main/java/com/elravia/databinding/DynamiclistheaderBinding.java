/*
 * Binds the dynamiclistheader layout. After inflating or receiving its root, it finds a nested
 * RecyclerView, a title TextView and a LinearLayout whose id is rootView. If any of the three is
 * absent it throws NullPointerException. Unlike the other item bindings, the public rootView field
 * here is a descendant found by id, so getRoot() and rootView return different views.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class DynamiclistheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private DynamiclistheaderBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView childRecyclerview, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.childRecyclerview = childRecyclerview;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DynamiclistheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamiclistheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false keeps the returned
    // view the layout root. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dynamiclistheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamiclistheaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      // The local is named rootView_ so it does not shadow the method parameter. The lookup
      // searches beneath rootView, so this is a child LinearLayout, not the root.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DynamiclistheaderBinding((LinearLayout) rootView, childRecyclerview, rootView_,
          tvTitle);
    }
    // Reached only through a break. id then holds the lookup that returned null, so if only
    // tvTitle is missing, tvTitle is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
