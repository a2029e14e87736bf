/*
 * Turns the activity_navigation layout into one object that holds typed, non-null references to
 * the views the screen works with, so callers read fields instead of looking views up by id.
 * Control runs one way: either inflate overload inflates the layout and hands its root to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind looks up each required
 * id under that root in a fixed order. It calls the private constructor only when every id is
 * found, and the first absent id ends the whole bind with an exception naming it. The resulting
 * object never changes, and getRoot returns the RelativeLayout root that the caller places on
 * screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout root
 * through getRoot; instances come only from bind, because the class is final and its constructor
 * is private.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, cast to
   * RelativeLayout, and every view in the public fields below was found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final ImageView accountArrow;

  @NonNull
  public final LinearLayout accountDetails;

  @NonNull
  public final LinearLayout accountSettings;

  @NonNull
  public final LinearLayout accountView;

  @NonNull
  public final LinearLayout addBank;

  @NonNull
  public final LinearLayout addKyc;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cart;

  /**
   * cartcount, changepassword, logoutlayout and tabview map to ids of the same spelling, since a
   * name with no underscore converts to itself.
   */
  @NonNull
  public final TextView cartcount;

  @NonNull
  public final LinearLayout changepassword;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout fundReqReport;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout kyc;

  @NonNull
  public final ImageView kycArrow;

  @NonNull
  public final LinearLayout kycDetails;

  @NonNull
  public final LinearLayout kycView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout logoutlayout;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TextView number;

  /**
   * The only field whose type comes from the de.hdodenhof CircleImageView library rather than the
   * Android framework, so the layout must declare that class for R.id.opimg.
   */
  @NonNull
  public final CircleImageView opimg;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final LinearLayout payoutReport;

  @NonNull
  public final ImageView policiesArrow;

  @NonNull
  public final LinearLayout policiesDetails;

  @NonNull
  public final LinearLayout policiesSettings;

  @NonNull
  public final LinearLayout policiesView;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout profileKyc;

  @NonNull
  public final LinearLayout purchaseSubscription;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout refer;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final LinearLayout reportDetails;

  @NonNull
  public final LinearLayout reportSettings;

  @NonNull
  public final LinearLayout reportView;

  @NonNull
  public final LinearLayout subReport;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final LinearLayout supportDetails;

  @NonNull
  public final LinearLayout supportSettings;

  @NonNull
  public final LinearLayout supportView;

  @NonNull
  public final LinearLayout tabview;

  @NonNull
  public final TextView team;

  @NonNull
  public final LinearLayout teamView;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView wallet1;

  @NonNull
  public final LinearLayout wallet1View;

  @NonNull
  public final TextView wallet2;

  @NonNull
  public final LinearLayout wallet2View;

  @NonNull
  public final LinearLayout walletReport;

  /**
   * Private so that bind is the only path to an instance. The parameter order must match the
   * argument list at the end of bind exactly; many neighbouring parameters share a type, so a swap
   * would still compile yet wire the wrong view into a field.
   */
  private ActivityNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout about, @NonNull ImageView accountArrow,
      @NonNull LinearLayout accountDetails, @NonNull LinearLayout accountSettings,
      @NonNull LinearLayout accountView, @NonNull LinearLayout addBank,
      @NonNull LinearLayout addKyc, @NonNull TextView availableTxt, @NonNull ImageView back,
      @NonNull LinearLayout cart, @NonNull TextView cartcount,
      @NonNull LinearLayout changepassword, @NonNull LinearLayout contact,
      @NonNull LinearLayout fundReqReport, @NonNull LinearLayout header,
      @NonNull LinearLayout help, @NonNull LinearLayout home, @NonNull LinearLayout kyc,
      @NonNull ImageView kycArrow, @NonNull LinearLayout kycDetails,
      @NonNull LinearLayout kycView, @NonNull TextView logout,
      @NonNull LinearLayout logoutlayout, @NonNull LinearLayout menu,
      @NonNull LinearLayout myOrder, @NonNull ImageView notification, @NonNull TextView number,
      @NonNull CircleImageView opimg, @NonNull LinearLayout order,
      @NonNull LinearLayout payoutReport, @NonNull ImageView policiesArrow,
      @NonNull LinearLayout policiesDetails, @NonNull LinearLayout policiesSettings,
      @NonNull LinearLayout policiesView, @NonNull LinearLayout privacy,
      @NonNull LinearLayout profileKyc, @NonNull LinearLayout purchaseSubscription,
      @NonNull LinearLayout rate, @NonNull LinearLayout refer, @NonNull LinearLayout refund,
      @NonNull ImageView reportArrow, @NonNull LinearLayout reportDetails,
      @NonNull LinearLayout reportSettings, @NonNull LinearLayout reportView,
      @NonNull LinearLayout subReport, @NonNull ImageView supportArrow,
      @NonNull LinearLayout supportDetails, @NonNull LinearLayout supportSettings,
      @NonNull LinearLayout supportView, @NonNull LinearLayout tabview, @NonNull TextView team,
      @NonNull LinearLayout teamView, @NonNull LinearLayout terms, @NonNull TextView title,
      @NonNull TextView version, @NonNull TextView wallet1, @NonNull LinearLayout wallet1View,
      @NonNull TextView wallet2, @NonNull LinearLayout wallet2View,
      @NonNull LinearLayout walletReport) {
    // Stores each reference without checks, because bind has already ruled out null for every
    // argument.
    this.rootView = rootView;
    this.about = about;
    this.accountArrow = accountArrow;
    this.accountDetails = accountDetails;
    this.accountSettings = accountSettings;
    this.accountView = accountView;
    this.addBank = addBank;
    this.addKyc = addKyc;
    this.availableTxt = availableTxt;
    this.back = back;
    this.cart = cart;
    this.cartcount = cartcount;
    this.changepassword = changepassword;
    this.contact = contact;
    this.fundReqReport = fundReqReport;
    this.header = header;
    this.help = help;
    this.home = home;
    this.kyc = kyc;
    this.kycArrow = kycArrow;
    this.kycDetails = kycDetails;
    this.kycView = kycView;
    this.logout = logout;
    this.logoutlayout = logoutlayout;
    this.menu = menu;
    this.myOrder = myOrder;
    this.notification = notification;
    this.number = number;
    this.opimg = opimg;
    this.order = order;
    this.payoutReport = payoutReport;
    this.policiesArrow = policiesArrow;
    this.policiesDetails = policiesDetails;
    this.policiesSettings = policiesSettings;
    this.policiesView = policiesView;
    this.privacy = privacy;
    this.profileKyc = profileKyc;
    this.purchaseSubscription = purchaseSubscription;
    this.rate = rate;
    this.refer = refer;
    this.refund = refund;
    this.reportArrow = reportArrow;
    this.reportDetails = reportDetails;
    this.reportSettings = reportSettings;
    this.reportView = reportView;
    this.subReport = subReport;
    this.supportArrow = supportArrow;
    this.supportDetails = supportDetails;
    this.supportSettings = supportSettings;
    this.supportView = supportView;
    this.tabview = tabview;
    this.team = team;
    this.teamView = teamView;
    this.terms = terms;
    this.title = title;
    this.version = version;
    this.wallet1 = wallet1;
    this.wallet1View = wallet1View;
    this.wallet2 = wallet2;
    this.wallet2View = wallet2View;
    this.walletReport = walletReport;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, which holds because bind casts the
   * root to that type before any instance exists.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree with no parent, so no layout params come from a container, and the caller
   * must put getRoot() on screen itself, for example through setContentView.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because parent is dereferenced when the flag is
   * true; a null parent with false is accepted.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, which is the view bind needs. A non-null parent still lets the
    // root's layout attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // Attaching here, after inflation, adds the root as the parent's last child; a null parent
    // with attachToParent true throws NullPointerException at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so the returned object refers to the same views that now sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any root, whether it comes from inflate or was inflated elsewhere. The root must be a
   * RelativeLayout that contains every id looked up below; otherwise bind throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit: each break jumps past the
    // constructor call to the error code after the block, with id still holding the id that
    // failed. The label and the String local below can share the name missingId because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so that when a lookup returns
      // null the error path can name the exact id. The lookups run in this fixed order, so only
      // the first missing id is reported even if several are absent.
      id = R.id.about;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared local type, so a view of another class
      // under this id raises ClassCastException on this assignment rather than giving a null
      // result.
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // Worked case: if R.id.about is found but R.id.account_arrow is not, id now equals
      // R.id.account_arrow. The break skips every later lookup, and bind throws with a message
      // naming account_arrow.
      id = R.id.account_arrow;
      ImageView accountArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountArrow == null) {
        break missingId;
      }

      id = R.id.account_details;
      LinearLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.account_settings;
      LinearLayout accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.account_view;
      LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.add_bank;
      LinearLayout addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.add_kyc;
      LinearLayout addKyc = ViewBindings.findChildViewById(rootView, id);
      if (addKyc == null) {
        break missingId;
      }

      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      LinearLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartcount;
      TextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.changepassword;
      LinearLayout changepassword = ViewBindings.findChildViewById(rootView, id);
      if (changepassword == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.fund_req_report;
      LinearLayout fundReqReport = ViewBindings.findChildViewById(rootView, id);
      if (fundReqReport == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.kyc;
      LinearLayout kyc = ViewBindings.findChildViewById(rootView, id);
      if (kyc == null) {
        break missingId;
      }

      id = R.id.kyc_arrow;
      ImageView kycArrow = ViewBindings.findChildViewById(rootView, id);
      if (kycArrow == null) {
        break missingId;
      }

      id = R.id.kyc_details;
      LinearLayout kycDetails = ViewBindings.findChildViewById(rootView, id);
      if (kycDetails == null) {
        break missingId;
      }

      id = R.id.kyc_view;
      LinearLayout kycView = ViewBindings.findChildViewById(rootView, id);
      if (kycView == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutlayout;
      LinearLayout logoutlayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutlayout == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.opimg;
      // The declared type makes this assignment cast to CircleImageView, so a plain ImageView
      // carrying this id in the layout throws ClassCastException here.
      CircleImageView opimg = ViewBindings.findChildViewById(rootView, id);
      if (opimg == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.payout_report;
      LinearLayout payoutReport = ViewBindings.findChildViewById(rootView, id);
      if (payoutReport == null) {
        break missingId;
      }

      id = R.id.policies_arrow;
      ImageView policiesArrow = ViewBindings.findChildViewById(rootView, id);
      if (policiesArrow == null) {
        break missingId;
      }

      id = R.id.policies_details;
      LinearLayout policiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (policiesDetails == null) {
        break missingId;
      }

      id = R.id.policies_settings;
      LinearLayout policiesSettings = ViewBindings.findChildViewById(rootView, id);
      if (policiesSettings == null) {
        break missingId;
      }

      id = R.id.policies_view;
      LinearLayout policiesView = ViewBindings.findChildViewById(rootView, id);
      if (policiesView == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profile_kyc;
      LinearLayout profileKyc = ViewBindings.findChildViewById(rootView, id);
      if (profileKyc == null) {
        break missingId;
      }

      id = R.id.purchase_subscription;
      LinearLayout purchaseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscription == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.refer;
      LinearLayout refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.report_arrow;
      ImageView reportArrow = ViewBindings.findChildViewById(rootView, id);
      if (reportArrow == null) {
        break missingId;
      }

      id = R.id.report_details;
      LinearLayout reportDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetails == null) {
        break missingId;
      }

      id = R.id.report_settings;
      LinearLayout reportSettings = ViewBindings.findChildViewById(rootView, id);
      if (reportSettings == null) {
        break missingId;
      }

      id = R.id.report_view;
      LinearLayout reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.sub_report;
      LinearLayout subReport = ViewBindings.findChildViewById(rootView, id);
      if (subReport == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      ImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.support_details;
      LinearLayout supportDetails = ViewBindings.findChildViewById(rootView, id);
      if (supportDetails == null) {
        break missingId;
      }

      id = R.id.support_settings;
      LinearLayout supportSettings = ViewBindings.findChildViewById(rootView, id);
      if (supportSettings == null) {
        break missingId;
      }

      id = R.id.support_view;
      LinearLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.tabview;
      LinearLayout tabview = ViewBindings.findChildViewById(rootView, id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.team_view;
      LinearLayout teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // wallet1 and wallet2 are TextViews, while wallet1_view and wallet2_view are LinearLayouts;
      // the layout must keep those types, or these assignments throw ClassCastException.
      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet1_view;
      LinearLayout wallet1View = ViewBindings.findChildViewById(rootView, id);
      if (wallet1View == null) {
        break missingId;
      }

      id = R.id.wallet2;
      TextView wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      id = R.id.wallet2_view;
      LinearLayout wallet2View = ViewBindings.findChildViewById(rootView, id);
      if (wallet2View == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found, so no constructor
      // argument is null.
      id = R.id.wallet_report;
      LinearLayout walletReport = ViewBindings.findChildViewById(rootView, id);
      if (walletReport == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's own type; a root of any other
      // class passes all the lookups and then throws ClassCastException here.
      return new ActivityNavigationBinding((RelativeLayout) rootView, about, accountArrow,
          accountDetails, accountSettings, accountView, addBank, addKyc, availableTxt, back, cart,
          cartcount, changepassword, contact, fundReqReport, header, help, home, kyc, kycArrow,
          kycDetails, kycView, logout, logoutlayout, menu, myOrder, notification, number, opimg,
          order, payoutReport, policiesArrow, policiesDetails, policiesSettings, policiesView,
          privacy, profileKyc, purchaseSubscription, rate, refer, refund, reportArrow,
          reportDetails, reportSettings, reportView, subReport, supportArrow, supportDetails,
          supportSettings, supportView, tabview, team, teamView, terms, title, version, wallet1,
          wallet1View, wallet2, wallet2View, walletReport);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form, so the message identifies the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view with a NullPointerException rather than a null return, so
    // inflate fails the same way and callers never hold a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
