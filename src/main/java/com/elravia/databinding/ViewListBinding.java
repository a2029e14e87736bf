/*
 * Binds the view_list layout, whose root is a CardView holding an EditText, a ListView, a TextView
 * and a nested CardView, all found by id. The root is exposed twice: as the private rootView
 * behind getRoot and as the public LnrLtSearchListContainer field. bind sets that field from the
 * cast root rather than looking it up. Both inflate overloads route through bind, so any binding
 * returned has every field set; a missing id throws instead.
 */
package com.elravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

public final class ViewListBinding implements ViewBinding {
  /**
   * Same object as LnrLtSearchListContainer; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText EdtTxtSearchEditText;

  /**
   * Not found by id: bind assigns the root CardView here, so this field and getRoot() are one
   * view.
   */
  @NonNull
  public final CardView LnrLtSearchListContainer;

  @NonNull
  public final ListView LstVwSpinnerListView;

  @NonNull
  public final TextView TxtVwEmptyText;

  /**
   * Found by id under the root, unlike LnrLtSearchListContainer.
   */
  @NonNull
  public final CardView cardViewSearch;

  private ViewListBinding(@NonNull CardView rootView, @NonNull EditText EdtTxtSearchEditText,
      @NonNull CardView LnrLtSearchListContainer, @NonNull ListView LstVwSpinnerListView,
      @NonNull TextView TxtVwEmptyText, @NonNull CardView cardViewSearch) {
    this.rootView = rootView;
    this.EdtTxtSearchEditText = EdtTxtSearchEditText;
    this.LnrLtSearchListContainer = LnrLtSearchListContainer;
    this.LstVwSpinnerListView = LstVwSpinnerListView;
    this.TxtVwEmptyText = TxtVwEmptyText;
    this.cardViewSearch = cardViewSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; a given parent only supplies layout params, and attaching below needs
    // it non-null.
    View root = inflater.inflate(R.layout.view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order is EdtTxt_SearchEditText, LstVw_SpinnerListView, TxtVw_EmptyText, cardViewSearch;
    // with the first and last missing, only the EditText id is reported.
    missingId: {
      id = R.id.EdtTxt_SearchEditText;
      EditText EdtTxtSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (EdtTxtSearchEditText == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.EdtTxt_SearchEditText; a root that is not a
      // CardView throws ClassCastException at this cast, before the ListView is checked.
      CardView LnrLtSearchListContainer = (CardView) rootView;

      id = R.id.LstVw_SpinnerListView;
      ListView LstVwSpinnerListView = ViewBindings.findChildViewById(rootView, id);
      if (LstVwSpinnerListView == null) {
        break missingId;
      }

      id = R.id.TxtVw_EmptyText;
      TextView TxtVwEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (TxtVwEmptyText == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      // The root is cast to CardView a second time; this argument and LnrLtSearchListContainer are
      // the same object.
      return new ViewListBinding((CardView) rootView, EdtTxtSearchEditText, LnrLtSearchListContainer,
          LstVwSpinnerListView, TxtVwEmptyText, cardViewSearch);
    }
    // Turns the numeric id into its resource name, such as "com.elravia:id/TxtVw_EmptyText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
