/*
 * Binds the twenty child views of activity_home to final, typed fields, among them two
 * RecyclerViews, two SliderViews from the autoimageslider library and many LinearLayouts and
 * TextViews. Both inflate overloads build the tree and pass it to bind. bind looks up each id in
 * alphabetical order and breaks out of a labelled block at the first null result. That path throws
 * a NullPointerException naming the missing view's resource; otherwise the private constructor
 * stores all twenty views, so no field of a returned binding is null.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binding for the activity_home layout, whose root is a RelativeLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addFund;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final RecyclerView categorylayout;

  @NonNull
  public final RecyclerView dynamiclistlayout;

  @NonNull
  public final LinearLayout home;

  /**
   * SliderView comes from the autoimageslider library; bind assigns it through the same generic
   * lookup as the platform widgets.
   */
  @NonNull
  public final SliderView imageSlider1;

  @NonNull
  public final SliderView imageSlider2;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final LinearLayout payout;

  @NonNull
  public final LinearLayout rechargeBillpay;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout wal1;

  @NonNull
  public final LinearLayout wal2;

  @NonNull
  public final TextView wallet1;

  @NonNull
  public final TextView wallet2;

  /**
   * Private; the twenty parameters follow the field order, and only bind supplies them.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addFund,
      @NonNull TextView address, @NonNull RelativeLayout cart, @NonNull TextView cartcount,
      @NonNull RecyclerView categorylayout, @NonNull RecyclerView dynamiclistlayout,
      @NonNull LinearLayout home, @NonNull SliderView imageSlider1,
      @NonNull SliderView imageSlider2, @NonNull LinearLayout menu, @NonNull TextView name,
      @NonNull ImageView notification, @NonNull LinearLayout order, @NonNull LinearLayout payout,
      @NonNull LinearLayout rechargeBillpay, @NonNull LinearLayout search,
      @NonNull LinearLayout wal1, @NonNull LinearLayout wal2, @NonNull TextView wallet1,
      @NonNull TextView wallet2) {
    this.rootView = rootView;
    this.addFund = addFund;
    this.address = address;
    this.cart = cart;
    this.cartcount = cartcount;
    this.categorylayout = categorylayout;
    this.dynamiclistlayout = dynamiclistlayout;
    this.home = home;
    this.imageSlider1 = imageSlider1;
    this.imageSlider2 = imageSlider2;
    this.menu = menu;
    this.name = name;
    this.notification = notification;
    this.order = order;
    this.payout = payout;
    this.rechargeBillpay = rechargeBillpay;
    this.search = search;
    this.wal1 = wal1;
    this.wal2 = wal2;
    this.wallet1 = wallet1;
    this.wallet2 = wallet2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without parent layout params, so the XML layout_ attributes on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment, if requested, happens once below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      // The first check. If add_fund is missing, nothing else is looked up, and it alone is
      // reported even if other views are absent.
      id = R.id.add_fund;
      LinearLayout addFund = ViewBindings.findChildViewById(rootView, id);
      if (addFund == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cart;
      RelativeLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.categorylayout;
      RecyclerView categorylayout = ViewBindings.findChildViewById(rootView, id);
      if (categorylayout == null) {
        break missingId;
      }

      id = R.id.dynamiclistlayout;
      RecyclerView dynamiclistlayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamiclistlayout == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // imageSlider1 and imageSlider2 must resolve to SliderView; another view type under either
      // id fails the implicit generic cast with ClassCastException instead of reaching the
      // missing-view message.
      id = R.id.imageSlider1;
      SliderView imageSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider1 == null) {
        break missingId;
      }

      id = R.id.imageSlider2;
      SliderView imageSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider2 == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.payout;
      LinearLayout payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.recharge_billpay;
      LinearLayout rechargeBillpay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBillpay == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // wal1 and wal2 are LinearLayouts, while wallet1 and wallet2, checked after them, are
      // TextViews; each id is verified against its own declared type.
      id = R.id.wal1;
      LinearLayout wal1 = ViewBindings.findChildViewById(rootView, id);
      if (wal1 == null) {
        break missingId;
      }

      id = R.id.wal2;
      LinearLayout wal2 = ViewBindings.findChildViewById(rootView, id);
      if (wal2 == null) {
        break missingId;
      }

      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      // Last of twenty checks. Example: if only wallet2 is missing, the nineteen views found
      // before it are discarded and the exception names wallet2.
      id = R.id.wallet2;
      TextView wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the activity_home root to be a
      // RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, addFund, address, cart, cartcount,
          categorylayout, dynamiclistlayout, home, imageSlider1, imageSlider2, menu, name,
          notification, order, payout, rechargeBillpay, search, wal1, wal2, wallet1, wallet2);
    }
    // getResourceName converts the int id into its package:id/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
