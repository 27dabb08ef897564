/*
 * Binds the sms_code_screen layout, rooted at a CoordinatorLayout, to final references for its app
 * bar and toolbars, four single-character code inputs, text labels, a spinner image and a captcha
 * view. The two inflate overloads create the view tree and hand its root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind resolves every id before calling the
 * private constructor, so a binding either holds all fourteen views or is never created. The
 * fields are set once in the constructor and cannot change afterwards.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.login.CaptchaChallengeWebView;

/**
 * A view binding class for the layout <code>sms_code_screen.xml</code>.
 *
 */
public final class SmsCodeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppBarLayout smsCodeAppBar;

  @NonNull
  public final CaptchaChallengeWebView smsCodeCaptcha;

  @NonNull
  public final CollapsingToolbarLayout smsCodeCollapsingToolbar;

  /**
   * The four code-character fields are declared in name order (First, Fourth, Second, Third), not
   * digit order, so their order here does not match the order of the digits.
   */
  @NonNull
  public final EditText smsCodeFirstSmsChar;

  @NonNull
  public final EditText smsCodeFourthSmsChar;

  @NonNull
  public final TextView smsCodeInvalidCodeText;

  @NonNull
  public final TextView smsCodePhoneNumberText;

  @NonNull
  public final TextView smsCodeResentText;

  @NonNull
  public final EditText smsCodeSecondSmsChar;

  @NonNull
  public final ImageView smsCodeSpinner;

  @NonNull
  public final EditText smsCodeThirdSmsChar;

  @NonNull
  public final TextView smsCodeTimerText;

  @NonNull
  public final Toolbar smsCodeToolbar;

  private SmsCodeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull AppBarLayout smsCodeAppBar, @NonNull CaptchaChallengeWebView smsCodeCaptcha,
      @NonNull CollapsingToolbarLayout smsCodeCollapsingToolbar,
      @NonNull EditText smsCodeFirstSmsChar, @NonNull EditText smsCodeFourthSmsChar,
      @NonNull TextView smsCodeInvalidCodeText, @NonNull TextView smsCodePhoneNumberText,
      @NonNull TextView smsCodeResentText, @NonNull EditText smsCodeSecondSmsChar,
      @NonNull ImageView smsCodeSpinner, @NonNull EditText smsCodeThirdSmsChar,
      @NonNull TextView smsCodeTimerText, @NonNull Toolbar smsCodeToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.smsCodeAppBar = smsCodeAppBar;
    this.smsCodeCaptcha = smsCodeCaptcha;
    this.smsCodeCollapsingToolbar = smsCodeCollapsingToolbar;
    this.smsCodeFirstSmsChar = smsCodeFirstSmsChar;
    this.smsCodeFourthSmsChar = smsCodeFourthSmsChar;
    this.smsCodeInvalidCodeText = smsCodeInvalidCodeText;
    this.smsCodePhoneNumberText = smsCodePhoneNumberText;
    this.smsCodeResentText = smsCodeResentText;
    this.smsCodeSecondSmsChar = smsCodeSecondSmsChar;
    this.smsCodeSpinner = smsCodeSpinner;
    this.smsCodeThirdSmsChar = smsCodeThirdSmsChar;
    this.smsCodeTimerText = smsCodeTimerText;
    this.smsCodeToolbar = smsCodeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped. Use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself, which bind casts to
    // CoordinatorLayout. A given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.sms_code_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCodeScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view not found.
    // Lookups run in field-name order, so when several views are absent only the first in that
    // order is reported.
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this id throws ClassCastException instead of reaching the null check.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.smsCodeAppBar;
      AppBarLayout smsCodeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeAppBar == null) {
        break missingId;
      }

      id = R.id.smsCodeCaptcha;
      CaptchaChallengeWebView smsCodeCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCaptcha == null) {
        break missingId;
      }

      id = R.id.smsCodeCollapsingToolbar;
      CollapsingToolbarLayout smsCodeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.sms_code_first_sms_char;
      EditText smsCodeFirstSmsChar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeFirstSmsChar == null) {
        break missingId;
      }

      id = R.id.sms_code_fourth_sms_char;
      EditText smsCodeFourthSmsChar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeFourthSmsChar == null) {
        break missingId;
      }

      id = R.id.sms_code_invalid_code_text;
      TextView smsCodeInvalidCodeText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInvalidCodeText == null) {
        break missingId;
      }

      id = R.id.sms_code_phone_number_text;
      TextView smsCodePhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodePhoneNumberText == null) {
        break missingId;
      }

      id = R.id.sms_code_resent_text;
      TextView smsCodeResentText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeResentText == null) {
        break missingId;
      }

      id = R.id.sms_code_second_sms_char;
      EditText smsCodeSecondSmsChar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeSecondSmsChar == null) {
        break missingId;
      }

      id = R.id.sms_code_spinner;
      ImageView smsCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeSpinner == null) {
        break missingId;
      }

      id = R.id.sms_code_third_sms_char;
      EditText smsCodeThirdSmsChar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeThirdSmsChar == null) {
        break missingId;
      }

      id = R.id.sms_code_timer_text;
      TextView smsCodeTimerText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTimerText == null) {
        break missingId;
      }

      id = R.id.sms_code_toolbar;
      Toolbar smsCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new SmsCodeScreenBinding((CoordinatorLayout) rootView, content, smsCodeAppBar,
          smsCodeCaptcha, smsCodeCollapsingToolbar, smsCodeFirstSmsChar, smsCodeFourthSmsChar,
          smsCodeInvalidCodeText, smsCodePhoneNumberText, smsCodeResentText, smsCodeSecondSmsChar,
          smsCodeSpinner, smsCodeThirdSmsChar, smsCodeTimerText, smsCodeToolbar);
    }
    // Example: if only sms_code_spinner is absent, the first ten lookups pass, id holds
    // R.id.sms_code_spinner, and the message ends with <package>:id/sms_code_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
