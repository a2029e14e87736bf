/*
 * Holds typed references to the radio button, image view and three text views of the
 * delivery_address layout, so callers don't repeat view lookups. Both inflate overloads inflate
 * the layout unattached and end in bind; callers that already hold the view call bind directly.
 * bind finds each child by id and throws if any is absent. The private root field and the public
 * rootView field end up pointing at the same LinearLayout.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class DeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton addSel;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView name;

  /**
   * Set in bind from the same cast as root, so it is the layout's root view itself, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zip;

  private DeliveryAddressBinding(@NonNull LinearLayout root, @NonNull RadioButton addSel,
      @NonNull TextView addr, @NonNull ImageView imgItem, @NonNull TextView name,
      @NonNull LinearLayout rootView, @NonNull TextView zip) {
    this.root = root;
    this.addSel = addSel;
    this.addr = addr;
    this.imgItem = imgItem;
    this.name = name;
    this.rootView = rootView;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_address, parent, false);
    // The view is inflated unattached first so bind always gets the layout's own root rather than
    // the parent. Attaching by hand needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. If both addr and zip were missing, the message would name addr.
    missingId: {
      id = R.id.add_sel;
      RadioButton addSel = ViewBindings.findChildViewById(rootView, id);
      if (addSel == null) {
        break missingId;
      }

      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout. It runs before
      // the zip lookup, so such a root fails here even if zip is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      return new DeliveryAddressBinding((LinearLayout) rootView, addSel, addr, imgItem, name, root,
          zip);
    }
    // This gives a name such as "com.elravia:id/zip" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
