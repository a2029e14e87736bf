/*
 * Wraps the activity_wallet layout, whose outermost element is a RelativeLayout, in an object with
 * one final field for each of fourteen child views. inflate creates the view tree, optionally adds
 * it to a parent, and hands it to bind. bind looks up each child by id and builds the instance
 * only when all fourteen are present; otherwise it reports the first absent one. Callers then
 * reach the views through the fields and put getRoot into the window or a container.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the wallet layout. bind casts the view it receives to RelativeLayout, so a different
   * root type cannot be bound here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout layoutAppbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout norecdLayout;

  @NonNull
  public final Spinner type;

  @NonNull
  public final RelativeLayout typefilter;

  @NonNull
  public final LinearLayout wallet1;

  @NonNull
  public final LinearLayout wallet2;

  @NonNull
  public final TextView walletTransaction;

  @NonNull
  public final LinearLayout walletTransaction1;

  @NonNull
  public final RelativeLayout walletTransactionLayout;

  @NonNull
  public final LinearLayout walletview;

  /**
   * Reached only from bind, after every view reference has been checked against null.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull RelativeLayout layoutAppbar,
      @NonNull RecyclerView list, @NonNull LinearLayout norecdLayout, @NonNull Spinner type,
      @NonNull RelativeLayout typefilter, @NonNull LinearLayout wallet1,
      @NonNull LinearLayout wallet2, @NonNull TextView walletTransaction,
      @NonNull LinearLayout walletTransaction1,
      @NonNull RelativeLayout walletTransactionLayout, @NonNull LinearLayout walletview) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.desc = desc;
    this.layoutAppbar = layoutAppbar;
    this.list = list;
    this.norecdLayout = norecdLayout;
    this.type = type;
    this.typefilter = typefilter;
    this.wallet1 = wallet1;
    this.wallet2 = wallet2;
    this.walletTransaction = walletTransaction;
    this.walletTransaction1 = walletTransaction1;
    this.walletTransactionLayout = walletTransactionLayout;
    this.walletview = walletview;
  }

  /**
   * Same object that bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result is a free-standing tree with default
   * layout params.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below fails
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Records which id is being searched for, so the error path can name the view that was not
    // found.
    int id;
    // Any lookup that returns null leaves this block early and falls through to the throw below
    // it.
    missingId: {
      // Searched in this order, so only the first missing view is reported. If amount, back and
      // desc exist but layoutAppbar does not, the exception names layoutAppbar and list onward are
      // not checked.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.layoutAppbar;
      RelativeLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.norecd_layout;
      LinearLayout norecdLayout = ViewBindings.findChildViewById(rootView, id);
      if (norecdLayout == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typefilter;
      RelativeLayout typefilter = ViewBindings.findChildViewById(rootView, id);
      if (typefilter == null) {
        break missingId;
      }

      id = R.id.wallet1;
      LinearLayout wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet2;
      LinearLayout wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      id = R.id.wallet_transaction;
      TextView walletTransaction = ViewBindings.findChildViewById(rootView, id);
      if (walletTransaction == null) {
        break missingId;
      }

      id = R.id.wallet_transaction1;
      LinearLayout walletTransaction1 = ViewBindings.findChildViewById(rootView, id);
      if (walletTransaction1 == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_layout;
      RelativeLayout walletTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionLayout == null) {
        break missingId;
      }

      id = R.id.walletview;
      LinearLayout walletview = ViewBindings.findChildViewById(rootView, id);
      if (walletview == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView, amount, back, desc, layoutAppbar,
          list, norecdLayout, type, typefilter, wallet1, wallet2, walletTransaction,
          walletTransaction1, walletTransactionLayout, walletview);
    }
    // The name comes back in "package:type/entry" form, and the code concatenates it onto the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
