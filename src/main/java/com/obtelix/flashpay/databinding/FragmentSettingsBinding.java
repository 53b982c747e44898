/*
 * Holds direct references to the views of the settings screen's layout, so callers can reach them
 * without their own lookups. Both inflate overloads inflate R.layout.fragment_settings and pass
 * the result to bind. bind looks up every required child by id in a fixed order and builds the
 * object only when all of them exist. Otherwise it stops at the first missing id and throws with
 * that id's resource name. Once built, the object only hands out the views it was given and keeps
 * no other state.
 */
package com.obtelix.flashpay.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtelix.flashpay.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to FrameLayout, so
   * a layout whose root is another class fails with ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds a descendant of the root that bind found under the R.id of the same
   * name; none can be null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final LinearLayoutCompat linearLayout5;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextInputLayout textInputCar;

  @NonNull
  public final TextInputLayout textInputFlashBack;

  @NonNull
  public final TextInputLayout textInputFlashId;

  @NonNull
  public final TextInputLayout textInputLoyalty;

  @NonNull
  public final TextInputLayout textInputMethodPayment;

  @NonNull
  public final TextInputLayout textInputNotification;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputProfile;

  @NonNull
  public final TextInputLayout textInputSecurity;

  @NonNull
  public final TextView textViewCalculator;

  /**
   * Declared as EditText, as are the other textView fields for flash back, flash id, loyalty,
   * method payment, notification, phone, profile and security. Assigning the lookup result in bind
   * casts it, so a view under this id that is not an EditText fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final EditText textViewCar;

  @NonNull
  public final TextView textViewContacts;

  @NonNull
  public final TextView textViewDirections;

  @NonNull
  public final EditText textViewFlashBack;

  @NonNull
  public final EditText textViewFlashId;

  @NonNull
  public final TextView textViewHistory;

  @NonNull
  public final EditText textViewLoyalty;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final EditText textViewMethodPayment;

  @NonNull
  public final EditText textViewNotification;

  @NonNull
  public final EditText textViewPhone;

  @NonNull
  public final EditText textViewProfile;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final EditText textViewSecurity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AvatarView avatar, @NonNull CoordinatorLayout clMain,
      @NonNull LinearLayoutCompat linearLayout5, @NonNull ProgressBar pbLoad,
      @NonNull SwitchCompat switchTheme, @NonNull TextInputLayout textInputCar,
      @NonNull TextInputLayout textInputFlashBack, @NonNull TextInputLayout textInputFlashId,
      @NonNull TextInputLayout textInputLoyalty, @NonNull TextInputLayout textInputMethodPayment,
      @NonNull TextInputLayout textInputNotification, @NonNull TextInputLayout textInputPhone,
      @NonNull TextInputLayout textInputProfile, @NonNull TextInputLayout textInputSecurity,
      @NonNull TextView textViewCalculator, @NonNull EditText textViewCar,
      @NonNull TextView textViewContacts, @NonNull TextView textViewDirections,
      @NonNull EditText textViewFlashBack, @NonNull EditText textViewFlashId,
      @NonNull TextView textViewHistory, @NonNull EditText textViewLoyalty,
      @NonNull TextView textViewMessage, @NonNull EditText textViewMethodPayment,
      @NonNull EditText textViewNotification, @NonNull EditText textViewPhone,
      @NonNull EditText textViewProfile, @NonNull TextView textViewReport,
      @NonNull EditText textViewSecurity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.clMain = clMain;
    this.linearLayout5 = linearLayout5;
    this.pbLoad = pbLoad;
    this.switchTheme = switchTheme;
    this.textInputCar = textInputCar;
    this.textInputFlashBack = textInputFlashBack;
    this.textInputFlashId = textInputFlashId;
    this.textInputLoyalty = textInputLoyalty;
    this.textInputMethodPayment = textInputMethodPayment;
    this.textInputNotification = textInputNotification;
    this.textInputPhone = textInputPhone;
    this.textInputProfile = textInputProfile;
    this.textInputSecurity = textInputSecurity;
    this.textViewCalculator = textViewCalculator;
    this.textViewCar = textViewCar;
    this.textViewContacts = textViewContacts;
    this.textViewDirections = textViewDirections;
    this.textViewFlashBack = textViewFlashBack;
    this.textViewFlashId = textViewFlashId;
    this.textViewHistory = textViewHistory;
    this.textViewLoyalty = textViewLoyalty;
    this.textViewMessage = textViewMessage;
    this.textViewMethodPayment = textViewMethodPayment;
    this.textViewNotification = textViewNotification;
    this.textViewPhone = textViewPhone;
    this.textViewProfile = textViewProfile;
    this.textViewReport = textViewReport;
    this.textViewSecurity = textViewSecurity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance passed to the constructor on every call; this is the
    // view a fragment hands back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets LayoutParams suited to
    // that parent; attaching happens separately below, which lets bind always receive the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so an inflated layout missing a required id throws
    // here rather than returning a partial object.
    return bind(root);
  }

  /**
   * Finds all 31 required child views under rootView, then calls the private constructor. The same
   * checks apply whether the view came from inflate or from a view a caller already has.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the failing view's id.
    // For example, if appbar is found but avatar is not, id equals R.id.avatar when control
    // reaches the code after the block; later ids are never checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so a
      // required id placed only on the root counts as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clMain;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayoutCompat linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.textInputCar;
      TextInputLayout textInputCar = ViewBindings.findChildViewById(rootView, id);
      if (textInputCar == null) {
        break missingId;
      }

      id = R.id.textInputFlashBack;
      TextInputLayout textInputFlashBack = ViewBindings.findChildViewById(rootView, id);
      if (textInputFlashBack == null) {
        break missingId;
      }

      id = R.id.textInputFlashId;
      TextInputLayout textInputFlashId = ViewBindings.findChildViewById(rootView, id);
      if (textInputFlashId == null) {
        break missingId;
      }

      id = R.id.textInputLoyalty;
      TextInputLayout textInputLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (textInputLoyalty == null) {
        break missingId;
      }

      id = R.id.textInputMethodPayment;
      TextInputLayout textInputMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (textInputMethodPayment == null) {
        break missingId;
      }

      id = R.id.textInputNotification;
      TextInputLayout textInputNotification = ViewBindings.findChildViewById(rootView, id);
      if (textInputNotification == null) {
        break missingId;
      }

      id = R.id.textInputPhone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.textInputProfile;
      TextInputLayout textInputProfile = ViewBindings.findChildViewById(rootView, id);
      if (textInputProfile == null) {
        break missingId;
      }

      id = R.id.textInputSecurity;
      TextInputLayout textInputSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textInputSecurity == null) {
        break missingId;
      }

      id = R.id.textViewCalculator;
      TextView textViewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculator == null) {
        break missingId;
      }

      id = R.id.textViewCar;
      EditText textViewCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textViewContacts;
      TextView textViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewContacts == null) {
        break missingId;
      }

      id = R.id.textViewDirections;
      TextView textViewDirections = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirections == null) {
        break missingId;
      }

      id = R.id.textViewFlashBack;
      EditText textViewFlashBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlashBack == null) {
        break missingId;
      }

      id = R.id.textViewFlashId;
      EditText textViewFlashId = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlashId == null) {
        break missingId;
      }

      id = R.id.textViewHistory;
      TextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      id = R.id.textViewLoyalty;
      EditText textViewLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoyalty == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewMethodPayment;
      EditText textViewMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMethodPayment == null) {
        break missingId;
      }

      id = R.id.textViewNotification;
      EditText textViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotification == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      EditText textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewProfile;
      EditText textViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewReport;
      TextView textViewReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewReport == null) {
        break missingId;
      }

      id = R.id.textViewSecurity;
      EditText textViewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecurity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast to FrameLayout is the last check
      // on rootView's class.
      return new FragmentSettingsBinding((FrameLayout) rootView, appbar, avatar, clMain,
          linearLayout5, pbLoad, switchTheme, textInputCar, textInputFlashBack, textInputFlashId,
          textInputLoyalty, textInputMethodPayment, textInputNotification, textInputPhone,
          textInputProfile, textInputSecurity, textViewCalculator, textViewCar, textViewContacts,
          textViewDirections, textViewFlashBack, textViewFlashId, textViewHistory, textViewLoyalty,
          textViewMessage, textViewMethodPayment, textViewNotification, textViewPhone,
          textViewProfile, textViewReport, textViewSecurity, toolbar);
    }
    // Turns the saved id into its full resource name, in the "package:id/name" form, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the id name in the message, not as a
    // checked exception; callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
