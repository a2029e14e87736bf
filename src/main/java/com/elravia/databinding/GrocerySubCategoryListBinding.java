/*
 * Binds the grocery_sub_category_list layout, resolving a LinearLayout, a CircleImageView and a
 * TextView beneath a root LinearLayout. A binding is created either through inflate, which
 * delegates to bind, or through bind directly on an existing view. bind returns a binding only
 * when all three children exist. Otherwise it throws NullPointerException with the missing id's
 * resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GrocerySubCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * The generic lookup returns whatever type the assignment expects. If the view with this id is
   * not a CircleImageView, a ClassCastException is thrown in bind at that assignment.
   */
  @NonNull
  public final CircleImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private GrocerySubCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMenu, @NonNull CircleImageView serviceIcon,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrocerySubCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is unattached and its root layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrocerySubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.grocery_sub_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrocerySubCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked as layoutMenu, service_icon, service_name. If both the icon and
    // the name are missing, the icon check breaks first and service_name is never searched.
    missingId: {
      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.service_icon;
      CircleImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new GrocerySubCategoryListBinding((LinearLayout) rootView, layoutMenu, serviceIcon,
          serviceName);
    }
    // This is reached only after a break, giving a message such as
    // "com.elravia:id/service_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
