/*
 * Binds the video_consultation_screen layout to nineteen final typed fields. Its ConstraintLayout
 * form contains a toolbar, a ScrollView, a LinearLayout, a ChatsListView, a send TextView, a
 * loading indicator and a FrameLayout container. The client and realtor fields come in parallel
 * sets of name, surname and phone; the client also has an email and the realtor a separate
 * last-name field. These use the ValidatableEdit, ValidatableEmail and ValidatablePhoneInput
 * views, plus a ValidatableUserAgreement. Inflation always funnels into bind, which resolves every
 * child in one fixed order and constructs the holder only after all nineteen are found, so a
 * screen holding the binding can use each field without null checks.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.presentation.view.subscribe.ChatsListView;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEmail;
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput;

public final class VideoConsultationScreenBinding implements ViewBinding {
  /**
   * Kept private; screens reach it through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * A FrameLayout slot; binding guarantees only that it exists, not what it contains.
   */
  @NonNull
  public final FrameLayout dataProblemViewContainer;

  @NonNull
  public final LinearLayout innerLinearToValidate;

  /**
   * Tour3dListScreenBinding also binds a LoadingIndicatorViewNative, so changes to that class
   * affect both screens.
   */
  @NonNull
  public final LoadingIndicatorViewNative loadingIndicator;

  /**
   * Field names are the camel-case form of their IDs: offer_subscribe_form_toolbar becomes
   * offerSubscribeFormToolbar, so searching layouts for this view needs the snake_case spelling.
   */
  @NonNull
  public final Toolbar offerSubscribeFormToolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * ChatsListView comes from the presentation package, unlike the other custom views here, which
   * live under ru.syneren.talan.view.
   */
  @NonNull
  public final ChatsListView videoConsultationChatsListView;

  @NonNull
  public final TextView videoConsultationChooseMessengerText;

  @NonNull
  public final TextView videoConsultationChooseMessengerTitle;

  @NonNull
  public final ValidatableEmail videoConsultationEmailClient;

  /**
   * The realtor has both a surname and a last-name input, and each is a separate required view in
   * the layout.
   */
  @NonNull
  public final ValidatableEdit videoConsultationLastnameRealtor;

  @NonNull
  public final ValidatableEdit videoConsultationMessage;

  @NonNull
  public final ValidatableEdit videoConsultationNameClient;

  @NonNull
  public final ValidatableEdit videoConsultationNameRealtor;

  @NonNull
  public final ValidatablePhoneInput videoConsultationPhoneClient;

  @NonNull
  public final ValidatablePhoneInput videoConsultationPhoneRealtor;

  /**
   * ValidatableUserAgreement sits in validatable_view, while the edit, email and phone inputs sit
   * in its ext subpackage.
   */
  @NonNull
  public final ValidatableUserAgreement videoConsultationRequestUserAgreement;

  @NonNull
  public final ValidatableEdit videoConsultationSurnameClient;

  @NonNull
  public final ValidatableEdit videoConsultationSurnameRealtor;

  /**
   * The constructor is private, so instances come only from bind, which passes views already
   * checked for null; parameter order follows field order.
   */
  private VideoConsultationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull FrameLayout dataProblemViewContainer,
      @NonNull LinearLayout innerLinearToValidate,
      @NonNull LoadingIndicatorViewNative loadingIndicator,
      @NonNull Toolbar offerSubscribeFormToolbar, @NonNull ScrollView scrollView,
      @NonNull ChatsListView videoConsultationChatsListView,
      @NonNull TextView videoConsultationChooseMessengerText,
      @NonNull TextView videoConsultationChooseMessengerTitle,
      @NonNull ValidatableEmail videoConsultationEmailClient,
      @NonNull ValidatableEdit videoConsultationLastnameRealtor,
      @NonNull ValidatableEdit videoConsultationMessage,
      @NonNull ValidatableEdit videoConsultationNameClient,
      @NonNull ValidatableEdit videoConsultationNameRealtor,
      @NonNull ValidatablePhoneInput videoConsultationPhoneClient,
      @NonNull ValidatablePhoneInput videoConsultationPhoneRealtor,
      @NonNull ValidatableUserAgreement videoConsultationRequestUserAgreement,
      @NonNull ValidatableEdit videoConsultationSurnameClient,
      @NonNull ValidatableEdit videoConsultationSurnameRealtor) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dataProblemViewContainer = dataProblemViewContainer;
    this.innerLinearToValidate = innerLinearToValidate;
    this.loadingIndicator = loadingIndicator;
    this.offerSubscribeFormToolbar = offerSubscribeFormToolbar;
    this.scrollView = scrollView;
    this.videoConsultationChatsListView = videoConsultationChatsListView;
    this.videoConsultationChooseMessengerText = videoConsultationChooseMessengerText;
    this.videoConsultationChooseMessengerTitle = videoConsultationChooseMessengerTitle;
    this.videoConsultationEmailClient = videoConsultationEmailClient;
    this.videoConsultationLastnameRealtor = videoConsultationLastnameRealtor;
    this.videoConsultationMessage = videoConsultationMessage;
    this.videoConsultationNameClient = videoConsultationNameClient;
    this.videoConsultationNameRealtor = videoConsultationNameRealtor;
    this.videoConsultationPhoneClient = videoConsultationPhoneClient;
    this.videoConsultationPhoneRealtor = videoConsultationPhoneRealtor;
    this.videoConsultationRequestUserAgreement = videoConsultationRequestUserAgreement;
    this.videoConsultationSurnameClient = videoConsultationSurnameClient;
    // All assignments happen once here; the fields are final, so a binding never points at views
    // other than those found in bind.
    this.videoConsultationSurnameRealtor = videoConsultationSurnameRealtor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoConsultationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoConsultationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is this layout's ConstraintLayout even when a parent is
    // given; that parent only shapes layout params.
    View root = inflater.inflate(R.layout.video_consultation_screen, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoConsultationScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can read the last ID tried.
    int id;
    // Nineteen lookups run in field order, each overwriting id and breaking on null, so the first
    // absent view wins: if both phone inputs were missing, only videoConsultationPhoneClient would
    // be reported because it is looked up first.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dataProblemViewContainer;
      FrameLayout dataProblemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataProblemViewContainer == null) {
        break missingId;
      }

      id = R.id.innerLinearToValidate;
      LinearLayout innerLinearToValidate = ViewBindings.findChildViewById(rootView, id);
      if (innerLinearToValidate == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicatorViewNative loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // This ID is snake_case while most here are camelCase; the lookup uses the R.id name as
      // written, so the field name plays no part in finding the view.
      id = R.id.offer_subscribe_form_toolbar;
      Toolbar offerSubscribeFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerSubscribeFormToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Mixed-style IDs such as videoConsultation_chatsListView map to fields by dropping the
      // underscore and capitalising the next letter.
      id = R.id.videoConsultation_chatsListView;
      ChatsListView videoConsultationChatsListView = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationChatsListView == null) {
        break missingId;
      }

      id = R.id.videoConsultation_chooseMessengerText;
      TextView videoConsultationChooseMessengerText = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationChooseMessengerText == null) {
        break missingId;
      }

      id = R.id.videoConsultation_chooseMessengerTitle;
      TextView videoConsultationChooseMessengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationChooseMessengerTitle == null) {
        break missingId;
      }

      id = R.id.videoConsultationEmailClient;
      ValidatableEmail videoConsultationEmailClient = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationEmailClient == null) {
        break missingId;
      }

      id = R.id.videoConsultationLastnameRealtor;
      ValidatableEdit videoConsultationLastnameRealtor = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationLastnameRealtor == null) {
        break missingId;
      }

      id = R.id.videoConsultationMessage;
      ValidatableEdit videoConsultationMessage = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationMessage == null) {
        break missingId;
      }

      id = R.id.videoConsultationNameClient;
      ValidatableEdit videoConsultationNameClient = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationNameClient == null) {
        break missingId;
      }

      id = R.id.videoConsultationNameRealtor;
      ValidatableEdit videoConsultationNameRealtor = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationNameRealtor == null) {
        break missingId;
      }

      id = R.id.videoConsultationPhoneClient;
      ValidatablePhoneInput videoConsultationPhoneClient = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationPhoneClient == null) {
        break missingId;
      }

      id = R.id.videoConsultationPhoneRealtor;
      ValidatablePhoneInput videoConsultationPhoneRealtor = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationPhoneRealtor == null) {
        break missingId;
      }

      // The user agreement view is required like every other child, so a layout without it cannot
      // be bound.
      id = R.id.videoConsultationRequestUserAgreement;
      ValidatableUserAgreement videoConsultationRequestUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationRequestUserAgreement == null) {
        break missingId;
      }

      id = R.id.videoConsultationSurnameClient;
      ValidatableEdit videoConsultationSurnameClient = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationSurnameClient == null) {
        break missingId;
      }

      id = R.id.videoConsultationSurnameRealtor;
      ValidatableEdit videoConsultationSurnameRealtor = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationSurnameRealtor == null) {
        break missingId;
      }

      // Every local is non-null here, because any failed null check above would have left the
      // block; the cast then requires a ConstraintLayout root and throws ClassCastException
      // otherwise.
      return new VideoConsultationScreenBinding((ConstraintLayout) rootView, btnSend,
          dataProblemViewContainer, innerLinearToValidate, loadingIndicator, offerSubscribeFormToolbar,
          scrollView, videoConsultationChatsListView, videoConsultationChooseMessengerText,
          videoConsultationChooseMessengerTitle, videoConsultationEmailClient,
          videoConsultationLastnameRealtor, videoConsultationMessage, videoConsultationNameClient,
          videoConsultationNameRealtor, videoConsultationPhoneClient, videoConsultationPhoneRealtor,
          videoConsultationRequestUserAgreement, videoConsultationSurnameClient,
          videoConsultationSurnameRealtor);
    }
    // Builds the message from the resource name; for example, a missing scrollView gives text
    // ending in id/scrollView, which points to the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException also propagates out of inflate, so a broken layout fails at
    // inflation time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
