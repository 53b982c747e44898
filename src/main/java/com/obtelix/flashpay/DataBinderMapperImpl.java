/*
 * Looks up a data binding class for each of this module's layout resources and creates it for an
 * already inflated view. getDataBinder turns an Android layout resource id into a dense internal
 * number from 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag.
 * It then routes numbers 1–50 to one switch method and 51–64 to another, and each case accepts
 * only the single tag string of its own layout before building the binding. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns a binding variable id
 * into its name. All tables are static, filled once when their class initialises and only read
 * afterwards.
 */
package com.obtelix.flashpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtelix.flashpay.databinding.ActivityAppBindingImpl;
import com.obtelix.flashpay.databinding.ActivityDetailsBindingImpl;
import com.obtelix.flashpay.databinding.ActivityMainBindingImpl;
import com.obtelix.flashpay.databinding.ActivityPurchaseGasBindingImpl;
import com.obtelix.flashpay.databinding.ActivityPurchaseNonFreezeBindingImpl;
import com.obtelix.flashpay.databinding.BottomRouteFragmentBindingImpl;
import com.obtelix.flashpay.databinding.CalculatorFragmentBindingImpl;
import com.obtelix.flashpay.databinding.CardviewBindingImpl;
import com.obtelix.flashpay.databinding.CardviewPromoBindingImpl;
import com.obtelix.flashpay.databinding.CardviewServiceBindingImpl;
import com.obtelix.flashpay.databinding.DialogViewBindingImpl;
import com.obtelix.flashpay.databinding.FragmentAuthFlashIdBindingImpl;
import com.obtelix.flashpay.databinding.FragmentAuthorizationBindingImpl;
import com.obtelix.flashpay.databinding.FragmentAutoWashBindingImpl;
import com.obtelix.flashpay.databinding.FragmentBankcardBindingImpl;
import com.obtelix.flashpay.databinding.FragmentBottomListStationBindingImpl;
import com.obtelix.flashpay.databinding.FragmentCarWashMainBindingImpl;
import com.obtelix.flashpay.databinding.FragmentContainerBindingImpl;
import com.obtelix.flashpay.databinding.FragmentCreateNewPasswordBindingImpl;
import com.obtelix.flashpay.databinding.FragmentCreatePinBindingImpl;
import com.obtelix.flashpay.databinding.FragmentCreatePinStep2BindingImpl;
import com.obtelix.flashpay.databinding.FragmentDetailsPointBindingImpl;
import com.obtelix.flashpay.databinding.FragmentEditAutoBindingImpl;
import com.obtelix.flashpay.databinding.FragmentEditCarBindingImpl;
import com.obtelix.flashpay.databinding.FragmentEditProfileBindingImpl;
import com.obtelix.flashpay.databinding.FragmentEnterCodeBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFaceMainBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFilterHistoryBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFlashidMainBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFlashidNoRegBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFlashidPreviewBindingImpl;
import com.obtelix.flashpay.databinding.FragmentFlashidRegSuccessBindingImpl;
import com.obtelix.flashpay.databinding.FragmentHistoryBindingImpl;
import com.obtelix.flashpay.databinding.FragmentHooverBindingImpl;
import com.obtelix.flashpay.databinding.FragmentListBindingImpl;
import com.obtelix.flashpay.databinding.FragmentListCarsBindingImpl;
import com.obtelix.flashpay.databinding.FragmentManualWashBindingImpl;
import com.obtelix.flashpay.databinding.FragmentMapBindingImpl;
import com.obtelix.flashpay.databinding.FragmentMessagesBindingImpl;
import com.obtelix.flashpay.databinding.FragmentNotificationBindingImpl;
import com.obtelix.flashpay.databinding.FragmentPaymentMethodsBindingImpl;
import com.obtelix.flashpay.databinding.FragmentPinBindingImpl;
import com.obtelix.flashpay.databinding.FragmentQrScannerBindingImpl;
import com.obtelix.flashpay.databinding.FragmentRechargeBindingImpl;
import com.obtelix.flashpay.databinding.FragmentRegistrationAutoBindingImpl;
import com.obtelix.flashpay.databinding.FragmentRegistrationFormBindingImpl;
import com.obtelix.flashpay.databinding.FragmentRequestCodeBindingImpl;
import com.obtelix.flashpay.databinding.FragmentScanFlashIdBindingImpl;
import com.obtelix.flashpay.databinding.FragmentSecurityBindingImpl;
import com.obtelix.flashpay.databinding.FragmentSuccessNonFreezeBindingImpl;
import com.obtelix.flashpay.databinding.ItemContractBindingImpl;
import com.obtelix.flashpay.databinding.ItemHistoryBindingImpl;
import com.obtelix.flashpay.databinding.ItemMessageBindingImpl;
import com.obtelix.flashpay.databinding.ItemModelBindingImpl;
import com.obtelix.flashpay.databinding.ItemRegionBindingImpl;
import com.obtelix.flashpay.databinding.MyAutoFragmentBindingImpl;
import com.obtelix.flashpay.databinding.RecoveryPasswordFragmentBindingImpl;
import com.obtelix.flashpay.databinding.SettingActivityBindingImpl;
import com.obtelix.flashpay.databinding.SettingsActivityBindingImpl;
import com.obtelix.flashpay.databinding.TickersViewBindingImpl;
import com.obtelix.flashpay.databinding.ViewCheckBindingImpl;
import com.obtelix.flashpay.databinding.ViewGasStepColumnBindingImpl;
import com.obtelix.flashpay.databinding.ViewProgressBarBindingImpl;
import com.obtelix.flashpay.databinding.ViewPurchaseProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods. Its state is only the static tables
 * below, so any instance gives the same answers and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run densely from 1 to 64 in alphabetical order of layout name. Zero is
   * never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as "not one of ours". Adding a layout needs a new number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that covers its range, and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPURCHASEGAS = 4;

  private static final int LAYOUT_ACTIVITYPURCHASENONFREEZE = 5;

  private static final int LAYOUT_BOTTOMROUTEFRAGMENT = 6;

  private static final int LAYOUT_CALCULATORFRAGMENT = 7;

  private static final int LAYOUT_CARDVIEW = 8;

  private static final int LAYOUT_CARDVIEWPROMO = 9;

  private static final int LAYOUT_CARDVIEWSERVICE = 10;

  private static final int LAYOUT_DIALOGVIEW = 11;

  private static final int LAYOUT_FRAGMENTAUTHFLASHID = 12;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 13;

  private static final int LAYOUT_FRAGMENTAUTOWASH = 14;

  private static final int LAYOUT_FRAGMENTBANKCARD = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMLISTSTATION = 16;

  private static final int LAYOUT_FRAGMENTCARWASHMAIN = 17;

  private static final int LAYOUT_FRAGMENTCONTAINER = 18;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 19;

  /**
   * Numbers 20 and 21 are separate layouts, fragment_create_pin and fragment_create_pin_step_2.
   * Each has its own tag string and binding class.
   */
  private static final int LAYOUT_FRAGMENTCREATEPIN = 20;

  private static final int LAYOUT_FRAGMENTCREATEPINSTEP2 = 21;

  private static final int LAYOUT_FRAGMENTDETAILSPOINT = 22;

  private static final int LAYOUT_FRAGMENTEDITAUTO = 23;

  private static final int LAYOUT_FRAGMENTEDITCAR = 24;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 25;

  private static final int LAYOUT_FRAGMENTENTERCODE = 26;

  private static final int LAYOUT_FRAGMENTFACEMAIN = 27;

  private static final int LAYOUT_FRAGMENTFILTERHISTORY = 28;

  private static final int LAYOUT_FRAGMENTFLASHIDMAIN = 29;

  private static final int LAYOUT_FRAGMENTFLASHIDNOREG = 30;

  private static final int LAYOUT_FRAGMENTFLASHIDPREVIEW = 31;

  private static final int LAYOUT_FRAGMENTFLASHIDREGSUCCESS = 32;

  private static final int LAYOUT_FRAGMENTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTHOOVER = 34;

  private static final int LAYOUT_FRAGMENTLIST = 35;

  private static final int LAYOUT_FRAGMENTLISTCARS = 36;

  private static final int LAYOUT_FRAGMENTMANUALWASH = 37;

  private static final int LAYOUT_FRAGMENTMAP = 38;

  private static final int LAYOUT_FRAGMENTMESSAGES = 39;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 40;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 41;

  private static final int LAYOUT_FRAGMENTPIN = 42;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 43;

  private static final int LAYOUT_FRAGMENTRECHARGE = 44;

  private static final int LAYOUT_FRAGMENTREGISTRATIONAUTO = 45;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFORM = 46;

  private static final int LAYOUT_FRAGMENTREQUESTCODE = 47;

  private static final int LAYOUT_FRAGMENTSCANFLASHID = 48;

  private static final int LAYOUT_FRAGMENTSECURITY = 49;

  /**
   * Fifty is the highest number handled by internalGetViewDataBinding0. The expression (id - 1) /
   * 50 in getDataBinder gives 49 / 50 = 0 for it, so it stays in the first group.
   */
  private static final int LAYOUT_FRAGMENTSUCCESSNONFREEZE = 50;

  /**
   * Fifty-one is the first number handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering across this boundary moves a case from one switch method to the other.
   */
  private static final int LAYOUT_ITEMCONTRACT = 51;

  private static final int LAYOUT_ITEMHISTORY = 52;

  private static final int LAYOUT_ITEMMESSAGE = 53;

  private static final int LAYOUT_ITEMMODEL = 54;

  private static final int LAYOUT_ITEMREGION = 55;

  private static final int LAYOUT_MYAUTOFRAGMENT = 56;

  private static final int LAYOUT_RECOVERYPASSWORDFRAGMENT = 57;

  /**
   * Numbers 58 and 59 belong to two distinct layouts whose names differ by one letter,
   * setting_activity and settings_activity. Each has its own binding class and tag.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 58;

  private static final int LAYOUT_SETTINGSACTIVITY = 59;

  private static final int LAYOUT_TICKERSVIEW = 60;

  private static final int LAYOUT_VIEWCHECK = 61;

  private static final int LAYOUT_VIEWGASSTEPCOLUMN = 62;

  private static final int LAYOUT_VIEWPROGRESSBAR = 63;

  /**
   * Sixty-four is the highest number and equals the count of layouts. It matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWPURCHASEPROGRESS = 64;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * keys sorted and finds them by binary search. Capacity 64 holds all entries without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs one layout resource with its internal number. A repeated key would overwrite
    // the earlier pairing, leaving that internal number unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_gas, LAYOUT_ACTIVITYPURCHASEGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_non_freeze, LAYOUT_ACTIVITYPURCHASENONFREEZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_route_fragment, LAYOUT_BOTTOMROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_fragment, LAYOUT_CALCULATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview, LAYOUT_CARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_promo, LAYOUT_CARDVIEWPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_service, LAYOUT_CARDVIEWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view, LAYOUT_DIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_flash_id, LAYOUT_FRAGMENTAUTHFLASHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_wash, LAYOUT_FRAGMENTAUTOWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bankcard, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_list_station, LAYOUT_FRAGMENTBOTTOMLISTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_wash_main, LAYOUT_FRAGMENTCARWASHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, LAYOUT_FRAGMENTCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
    // Resource ids come from R and are not in the same order as the internal numbers.
    // SparseIntArray sorts by key, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin_step_2, LAYOUT_FRAGMENTCREATEPINSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_point, LAYOUT_FRAGMENTDETAILSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_auto, LAYOUT_FRAGMENTEDITAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_car, LAYOUT_FRAGMENTEDITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_main, LAYOUT_FRAGMENTFACEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_history, LAYOUT_FRAGMENTFILTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashid_main, LAYOUT_FRAGMENTFLASHIDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashid_no_reg, LAYOUT_FRAGMENTFLASHIDNOREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashid_preview, LAYOUT_FRAGMENTFLASHIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashid_reg_success, LAYOUT_FRAGMENTFLASHIDREGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hoover, LAYOUT_FRAGMENTHOOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_cars, LAYOUT_FRAGMENTLISTCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_wash, LAYOUT_FRAGMENTMANUALWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_auto, LAYOUT_FRAGMENTREGISTRATIONAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_form, LAYOUT_FRAGMENTREGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_code, LAYOUT_FRAGMENTREQUESTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_flash_id, LAYOUT_FRAGMENTSCANFLASHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    // Last entry in the first dispatch group, internal number 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_non_freeze, LAYOUT_FRAGMENTSUCCESSNONFREEZE);
    // Start of the second dispatch group. From here to the end of this block the values run from
    // 51 to 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model, LAYOUT_ITEMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_auto_fragment, LAYOUT_MYAUTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recovery_password_fragment, LAYOUT_RECOVERYPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    // A separate resource from setting_activity above, so the two keys are distinct and neither
    // put overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tickers_view, LAYOUT_TICKERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_check, LAYOUT_VIEWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gas_step_column, LAYOUT_VIEWGASSTEPCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_bar, LAYOUT_VIEWPROGRESSBAR);
    // Final entry, internal number 64. The table now holds 64 pairs, one for each constant
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_progress, LAYOUT_VIEWPURCHASEPROGRESS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the tag with the literal
   * "layout/<name>_0" for its layout. On a match it constructs that layout's BindingImpl with the
   * given component and root view. On any other tag it throws IllegalArgumentException naming the
   * layout and the tag it received. An internalId without a case falls out of the switch and gets
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case follows the same pattern. The string literal is the receiver of equals, so a tag
      // that is not a String, or is a String with different text, gives false instead of an
      // exception. Only an exact match constructs the binding.
      case  LAYOUT_ACTIVITYAPP: {
        if ("layout/activity_app_0".equals(tag)) {
          return new ActivityAppBindingImpl(component, view);
        }
        // Reached when the layout number was found but the root view's tag does not match.
        // Examples are a tag from another layout, or the same name with a suffix other than _0.
        // The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEGAS: {
        if ("layout/activity_purchase_gas_0".equals(tag)) {
          return new ActivityPurchaseGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASENONFREEZE: {
        if ("layout/activity_purchase_non_freeze_0".equals(tag)) {
          return new ActivityPurchaseNonFreezeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_non_freeze is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMROUTEFRAGMENT: {
        if ("layout/bottom_route_fragment_0".equals(tag)) {
          return new BottomRouteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_route_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALCULATORFRAGMENT: {
        if ("layout/calculator_fragment_0".equals(tag)) {
          return new CalculatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEW: {
        if ("layout/cardview_0".equals(tag)) {
          return new CardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWPROMO: {
        if ("layout/cardview_promo_0".equals(tag)) {
          return new CardviewPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWSERVICE: {
        if ("layout/cardview_service_0".equals(tag)) {
          return new CardviewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEW: {
        if ("layout/dialog_view_0".equals(tag)) {
          return new DialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view is invalid. Received: " + tag);
      }
      // The tag text is the layout resource name with "layout/" in front and "_0" appended. Here
      // fragment_auth_flash_id becomes "layout/fragment_auth_flash_id_0". The same strings appear
      // as keys in InnerLayoutIdLookup, and the two must stay identical.
      case  LAYOUT_FRAGMENTAUTHFLASHID: {
        if ("layout/fragment_auth_flash_id_0".equals(tag)) {
          return new FragmentAuthFlashIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_flash_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHORIZATION: {
        if ("layout/fragment_authorization_0".equals(tag)) {
          return new FragmentAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOWASH: {
        if ("layout/fragment_auto_wash_0".equals(tag)) {
          return new FragmentAutoWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_wash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKCARD: {
        if ("layout/fragment_bankcard_0".equals(tag)) {
          return new FragmentBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMLISTSTATION: {
        if ("layout/fragment_bottom_list_station_0".equals(tag)) {
          return new FragmentBottomListStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_list_station is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARWASHMAIN: {
        if ("layout/fragment_car_wash_main_0".equals(tag)) {
          return new FragmentCarWashMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_wash_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINER: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENEWPASSWORD: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPIN: {
        if ("layout/fragment_create_pin_0".equals(tag)) {
          return new FragmentCreatePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
      }
      // The layout name already ends in _2, and "_0" is still appended after it. The expected tag
      // is "layout/fragment_create_pin_step_2_0", not "layout/fragment_create_pin_step_2".
      case  LAYOUT_FRAGMENTCREATEPINSTEP2: {
        if ("layout/fragment_create_pin_step_2_0".equals(tag)) {
          return new FragmentCreatePinStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_pin_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSPOINT: {
        if ("layout/fragment_details_point_0".equals(tag)) {
          return new FragmentDetailsPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITAUTO: {
        if ("layout/fragment_edit_auto_0".equals(tag)) {
          return new FragmentEditAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCAR: {
        if ("layout/fragment_edit_car_0".equals(tag)) {
          return new FragmentEditCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERCODE: {
        if ("layout/fragment_enter_code_0".equals(tag)) {
          return new FragmentEnterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEMAIN: {
        if ("layout/fragment_face_main_0".equals(tag)) {
          return new FragmentFaceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERHISTORY: {
        if ("layout/fragment_filter_history_0".equals(tag)) {
          return new FragmentFilterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHIDMAIN: {
        if ("layout/fragment_flashid_main_0".equals(tag)) {
          return new FragmentFlashidMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashid_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHIDNOREG: {
        if ("layout/fragment_flashid_no_reg_0".equals(tag)) {
          return new FragmentFlashidNoRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashid_no_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHIDPREVIEW: {
        if ("layout/fragment_flashid_preview_0".equals(tag)) {
          return new FragmentFlashidPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashid_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHIDREGSUCCESS: {
        if ("layout/fragment_flashid_reg_success_0".equals(tag)) {
          return new FragmentFlashidRegSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashid_reg_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOOVER: {
        if ("layout/fragment_hoover_0".equals(tag)) {
          return new FragmentHooverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hoover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTCARS: {
        if ("layout/fragment_list_cars_0".equals(tag)) {
          return new FragmentListCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALWASH: {
        if ("layout/fragment_manual_wash_0".equals(tag)) {
          return new FragmentManualWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_wash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new FragmentPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIN: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANNER: {
        if ("layout/fragment_qr_scanner_0".equals(tag)) {
          return new FragmentQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONAUTO: {
        if ("layout/fragment_registration_auto_0".equals(tag)) {
          return new FragmentRegistrationAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONFORM: {
        if ("layout/fragment_registration_form_0".equals(tag)) {
          return new FragmentRegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCODE: {
        if ("layout/fragment_request_code_0".equals(tag)) {
          return new FragmentRequestCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANFLASHID: {
        if ("layout/fragment_scan_flash_id_0".equals(tag)) {
          return new FragmentScanFlashIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_flash_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITY: {
        if ("layout/fragment_security_0".equals(tag)) {
          return new FragmentSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
      }
      // Last case of this method, internal number 50. Numbers above it are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSUCCESSNONFREEZE: {
        if ("layout/fragment_success_non_freeze_0".equals(tag)) {
          return new FragmentSuccessNonFreezeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_non_freeze is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId with no case above. getDataBinder sends this method only
    // numbers 1 to 50, and each of those has a case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 64, using the same exact tag check and exception
   * as internalGetViewDataBinding0. A number outside that range has no case and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51. getDataBinder routes it here because (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODEL: {
        if ("layout/item_model_0".equals(tag)) {
          return new ItemModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new ItemRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAUTOFRAGMENT: {
        if ("layout/my_auto_fragment_0".equals(tag)) {
          return new MyAutoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_auto_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOVERYPASSWORDFRAGMENT: {
        if ("layout/recovery_password_fragment_0".equals(tag)) {
          return new RecoveryPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recovery_password_fragment is invalid. Received: " + tag);
      }
      // setting_activity and settings_activity, in the next case, are checked against their own
      // tags. A view tagged "layout/settings_activity_0" that is passed with the setting_activity
      // resource id fails here with IllegalArgumentException.
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKERSVIEW: {
        if ("layout/tickers_view_0".equals(tag)) {
          return new TickersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickers_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECK: {
        if ("layout/view_check_0".equals(tag)) {
          return new ViewCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGASSTEPCOLUMN: {
        if ("layout/view_gas_step_column_0".equals(tag)) {
          return new ViewGasStepColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gas_step_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSBAR: {
        if ("layout/view_progress_bar_0".equals(tag)) {
          return new ViewProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_bar is invalid. Received: " + tag);
      }
      // Internal number 64, the highest, and the last case overall. (64 - 1) / 50 = 1 keeps it in
      // this method.
      case  LAYOUT_VIEWPURCHASEPROGRESS: {
        if ("layout/view_purchase_progress_0".equals(tag)) {
          return new ViewPurchaseProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_progress is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId with no case in 51 to 64. getDataBinder does not send such
    // numbers here.
    return null;
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. Example: suppose layoutId
   * is R.layout.item_history. The lookup gives 52, the tag is checked, and (52 - 1) / 50 = 1
   * selects internalGetViewDataBinding1, which accepts only "layout/item_history_0". A resource id
   * that is not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key. No layout is numbered 0, so 0 means the
    // resource id is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A view of a foreign layout with
      // no tag therefore still returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error, not as "no binding".
        // The caller gets a RuntimeException here instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of 50. Numbers 1–50 give 0 and 51–64 give
      // 1, so the switch has no other reachable case. Subtracting 1 first keeps 50 in block 0,
      // since 50 / 50 would be 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout. It is reached for resource ids absent
    // from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. A null or empty array returns null at
   * once. For a known layout only the first view's tag is read, and a null tag throws. Every other
   * path returns null, so no layout in these tables gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id. Null and unknown tags both give 0. Example:
   * "layout/fragment_map_0" gives R.layout.fragment_map, while "layout/fragment_map_1" is not a
   * key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that holder class and runs its static
    // block. Until getLayoutId is called, its map is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only when it is non-null. A missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 3 have names. Any
   * other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with one element: a new instance of the mapper from the
   * library's baseAdapters package. Its capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Being a separate static nested class, it
   * is initialised on first use, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below. Keys are small consecutive ints starting at
     * 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", and ids 1 to 3 name the variables handler, position and viewModel. A
      // new variable needs a new id and name here for convertBrIdToString to return it.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is initialised on first access to
   * sKeys and then only read. Its 64 entries are the inverse path of INTERNAL_LAYOUT_ID_LOOKUP
   * followed by the tag check in the switch methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keys are the exact tag strings, so lookups are case-sensitive and need the full
     * "layout/" prefix and "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key must equal, character for character, the literal that the matching switch case
      // compares with the tag. If the two drift apart, getLayoutId maps a tag to a layout whose
      // binding then rejects that same tag.
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_purchase_gas_0", R.layout.activity_purchase_gas);
      sKeys.put("layout/activity_purchase_non_freeze_0", R.layout.activity_purchase_non_freeze);
      sKeys.put("layout/bottom_route_fragment_0", R.layout.bottom_route_fragment);
      sKeys.put("layout/calculator_fragment_0", R.layout.calculator_fragment);
      sKeys.put("layout/cardview_0", R.layout.cardview);
      sKeys.put("layout/cardview_promo_0", R.layout.cardview_promo);
      sKeys.put("layout/cardview_service_0", R.layout.cardview_service);
      sKeys.put("layout/dialog_view_0", R.layout.dialog_view);
      sKeys.put("layout/fragment_auth_flash_id_0", R.layout.fragment_auth_flash_id);
      sKeys.put("layout/fragment_authorization_0", R.layout.fragment_authorization);
      sKeys.put("layout/fragment_auto_wash_0", R.layout.fragment_auto_wash);
      sKeys.put("layout/fragment_bankcard_0", R.layout.fragment_bankcard);
      sKeys.put("layout/fragment_bottom_list_station_0", R.layout.fragment_bottom_list_station);
      sKeys.put("layout/fragment_car_wash_main_0", R.layout.fragment_car_wash_main);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout/fragment_create_pin_0", R.layout.fragment_create_pin);
      // Key for the layout whose name ends in _2. The "_0" suffix follows it, just as in the
      // switch case for internal number 21.
      sKeys.put("layout/fragment_create_pin_step_2_0", R.layout.fragment_create_pin_step_2);
      sKeys.put("layout/fragment_details_point_0", R.layout.fragment_details_point);
      sKeys.put("layout/fragment_edit_auto_0", R.layout.fragment_edit_auto);
      sKeys.put("layout/fragment_edit_car_0", R.layout.fragment_edit_car);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_enter_code_0", R.layout.fragment_enter_code);
      sKeys.put("layout/fragment_face_main_0", R.layout.fragment_face_main);
      sKeys.put("layout/fragment_filter_history_0", R.layout.fragment_filter_history);
      sKeys.put("layout/fragment_flashid_main_0", R.layout.fragment_flashid_main);
      sKeys.put("layout/fragment_flashid_no_reg_0", R.layout.fragment_flashid_no_reg);
      sKeys.put("layout/fragment_flashid_preview_0", R.layout.fragment_flashid_preview);
      sKeys.put("layout/fragment_flashid_reg_success_0", R.layout.fragment_flashid_reg_success);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_hoover_0", R.layout.fragment_hoover);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_list_cars_0", R.layout.fragment_list_cars);
      sKeys.put("layout/fragment_manual_wash_0", R.layout.fragment_manual_wash);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_registration_auto_0", R.layout.fragment_registration_auto);
      sKeys.put("layout/fragment_registration_form_0", R.layout.fragment_registration_form);
      sKeys.put("layout/fragment_request_code_0", R.layout.fragment_request_code);
      sKeys.put("layout/fragment_scan_flash_id_0", R.layout.fragment_scan_flash_id);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_success_non_freeze_0", R.layout.fragment_success_non_freeze);
      // Entries from here on correspond to internal numbers 51 to 64. Their order in this map has
      // no effect on lookup.
      sKeys.put("layout/item_contract_0", R.layout.item_contract);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_model_0", R.layout.item_model);
      sKeys.put("layout/item_region_0", R.layout.item_region);
      sKeys.put("layout/my_auto_fragment_0", R.layout.my_auto_fragment);
      sKeys.put("layout/recovery_password_fragment_0", R.layout.recovery_password_fragment);
      // setting_activity and settings_activity, on the next line, are two separate keys, each
      // mapping to its own resource id.
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/tickers_view_0", R.layout.tickers_view);
      sKeys.put("layout/view_check_0", R.layout.view_check);
      sKeys.put("layout/view_gas_step_column_0", R.layout.view_gas_step_column);
      sKeys.put("layout/view_progress_bar_0", R.layout.view_progress_bar);
      // Last of the 64 entries. It matches the final constant and the last case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/view_purchase_progress_0", R.layout.view_purchase_progress);
    }
  }
}
