/*
 * Holds typed references to the views of the enter_phone_screen layout, including the app's own
 * captcha, phone input and user agreement view classes alongside standard toolbar, scroll and
 * button widgets. Both inflate overloads create the tree and pass it to bind, which looks up nine
 * children in a fixed order and builds the binding only when all are found. The first missing id,
 * taken from the id variable at the moment of the break, becomes the text of a thrown
 * NullPointerException. The root must be a CoordinatorLayout; it is exposed twice, through getRoot
 * and ownerEnterPhoneContainer.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.UserAgreementNativeMy;
import ru.syneren.talan.view.login.CaptchaChallengeWebView;
import ru.syneren.talan.view.login.ValidatablePhoneInputLogin;

public final class EnterPhoneScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final CaptchaChallengeWebView enterPhoneCaptcha;

  @NonNull
  public final ValidatablePhoneInputLogin enterPhonePhoneInput;

  @NonNull
  public final UserAgreementNativeMy enterPhonePhoneUserAgreement;

  @NonNull
  public final AppBarLayout ownerEnterPhoneAppBar;

  @NonNull
  public final TextView ownerEnterPhoneCantEnter;

  @NonNull
  public final CollapsingToolbarLayout ownerEnterPhoneCollapsingToolbar;

  /**
   * Not a separate child: bind fills this with the root cast to CoordinatorLayout, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout ownerEnterPhoneContainer;

  @NonNull
  public final AppCompatButton ownerEnterPhoneSendButton;

  @NonNull
  public final Toolbar ownerEnterPhoneToolbar;

  /**
   * Private; instances come only from bind, after every view argument has been resolved.
   */
  private EnterPhoneScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView content, @NonNull CaptchaChallengeWebView enterPhoneCaptcha,
      @NonNull ValidatablePhoneInputLogin enterPhonePhoneInput,
      @NonNull UserAgreementNativeMy enterPhonePhoneUserAgreement,
      @NonNull AppBarLayout ownerEnterPhoneAppBar, @NonNull TextView ownerEnterPhoneCantEnter,
      @NonNull CollapsingToolbarLayout ownerEnterPhoneCollapsingToolbar,
      @NonNull CoordinatorLayout ownerEnterPhoneContainer,
      @NonNull AppCompatButton ownerEnterPhoneSendButton, @NonNull Toolbar ownerEnterPhoneToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.enterPhoneCaptcha = enterPhoneCaptcha;
    this.enterPhonePhoneInput = enterPhonePhoneInput;
    this.enterPhonePhoneUserAgreement = enterPhonePhoneUserAgreement;
    this.ownerEnterPhoneAppBar = ownerEnterPhoneAppBar;
    this.ownerEnterPhoneCantEnter = ownerEnterPhoneCantEnter;
    this.ownerEnterPhoneCollapsingToolbar = ownerEnterPhoneCollapsingToolbar;
    this.ownerEnterPhoneContainer = ownerEnterPhoneContainer;
    this.ownerEnterPhoneSendButton = ownerEnterPhoneSendButton;
    this.ownerEnterPhoneToolbar = ownerEnterPhoneToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are dropped and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent lends its layout params, and the addView
    // below attaches only when asked. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.enter_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both content and the captcha absent,
      // id still holds R.id.content at the break, so the message names content.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enterPhoneCaptcha;
      CaptchaChallengeWebView enterPhoneCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneCaptcha == null) {
        break missingId;
      }

      id = R.id.enterPhonePhoneInput;
      ValidatablePhoneInputLogin enterPhonePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (enterPhonePhoneInput == null) {
        break missingId;
      }

      id = R.id.enterPhonePhoneUserAgreement;
      UserAgreementNativeMy enterPhonePhoneUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (enterPhonePhoneUserAgreement == null) {
        break missingId;
      }

      id = R.id.ownerEnterPhoneAppBar;
      AppBarLayout ownerEnterPhoneAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterPhoneAppBar == null) {
        break missingId;
      }

      id = R.id.ownerEnterPhoneCantEnter;
      TextView ownerEnterPhoneCantEnter = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterPhoneCantEnter == null) {
        break missingId;
      }

      id = R.id.ownerEnterPhoneCollapsingToolbar;
      CollapsingToolbarLayout ownerEnterPhoneCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterPhoneCollapsingToolbar == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout ownerEnterPhoneContainer = (CoordinatorLayout) rootView;

      id = R.id.ownerEnterPhoneSendButton;
      AppCompatButton ownerEnterPhoneSendButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterPhoneSendButton == null) {
        break missingId;
      }

      id = R.id.ownerEnterPhoneToolbar;
      Toolbar ownerEnterPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterPhoneToolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as
      // ownerEnterPhoneContainer.
      return new EnterPhoneScreenBinding((CoordinatorLayout) rootView, content, enterPhoneCaptcha,
          enterPhonePhoneInput, enterPhonePhoneUserAgreement, ownerEnterPhoneAppBar,
          ownerEnterPhoneCantEnter, ownerEnterPhoneCollapsingToolbar, ownerEnterPhoneContainer,
          ownerEnterPhoneSendButton, ownerEnterPhoneToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
