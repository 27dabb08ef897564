/*
 * Keeps direct references to the views of the chess bottom sheet layout, so screen code can reach
 * them without repeated id lookups. A caller either inflates the layout into an existing parent
 * with inflate, which then binds that parent, or calls bind on a view that already contains the
 * layout. bind looks up each required id among the root's descendants. When all of them are
 * present it passes them to the private constructor. The first absent id ends the search with a
 * NullPointerException naming it. The fields are final, so one binding stays valid for as long as
 * its views live.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.chess.ChessClippedBottomSheet;
import ru.syneren.talan.presentation.screen.chess.ChessesView;
import ru.syneren.talan.presentation.screen.interactive_view.DataLoadingErrorView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

/**
 * Unlike the button bindings, the root is kept as a plain View and there is no parent-less
 * inflate, because this layout is only inflated straight into a caller-supplied parent.
 */
public final class ChessBottomSheetLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created by the layout, so getRoot
   * returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every public field below, this is non-null once a binding exists: bind builds one only
   * after all of its lookups succeeded, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout chessArrivalClickable;

  @NonNull
  public final TextView chessArrivalTitle;

  @NonNull
  public final ImageView chessArrivalTooltip;

  @NonNull
  public final TextView chessArrivalValue;

  @NonNull
  public final ImageView chessBookedCircle;

  @NonNull
  public final ChessClippedBottomSheet chessBottomSheet;

  @NonNull
  public final RecyclerView chessBuildingRecycler;

  @NonNull
  public final ImageView chessCloseIcon;

  @NonNull
  public final TextView chessEmptyStub;

  @NonNull
  public final DataLoadingErrorView chessErrorStub;

  @NonNull
  public final FrameLayout chessForthContainer;

  @NonNull
  public final LoadingIndicatorViewNative chessGlobalLoadingIndicator;

  @NonNull
  public final TextView chessHouseTitle;

  @NonNull
  public final LinearLayout chessInfo;

  @NonNull
  public final FrameLayout chessLoadingIndicator;

  @NonNull
  public final ChessesView chessMainChess;

  @NonNull
  public final LinearLayout chessMainContainer;

  /**
   * Declared as plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View chessMainDivider;

  @NonNull
  public final RecyclerView chessPorchRecycler;

  @NonNull
  public final TextView chessPorchTitle;

  @NonNull
  public final ImageView chessPresaleCircle;

  @NonNull
  public final ConstraintLayout chessReleaseClickable;

  @NonNull
  public final TextView chessReleaseTitle;

  @NonNull
  public final ImageView chessReleaseTooltip;

  @NonNull
  public final TextView chessReleaseValue;

  @NonNull
  public final TextView chessResidentialComplex;

  @NonNull
  public final ImageView chessSaleCircle;

  @NonNull
  public final TextView chessSaleStatus;

  @NonNull
  public final TextView chessSaleText;

  @NonNull
  public final LinearLayout chessSecondContainer;

  @NonNull
  public final View chessSecondDivider;

  @NonNull
  public final ConstraintLayout chessSecondThird;

  @NonNull
  public final ImageView chessSoldCircle;

  /**
   * Private so that only bind can create a binding, which keeps the all-present guarantee; it does
   * no checks of its own and only stores each reference.
   */
  private ChessBottomSheetLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout chessArrivalClickable, @NonNull TextView chessArrivalTitle,
      @NonNull ImageView chessArrivalTooltip, @NonNull TextView chessArrivalValue,
      @NonNull ImageView chessBookedCircle, @NonNull ChessClippedBottomSheet chessBottomSheet,
      @NonNull RecyclerView chessBuildingRecycler, @NonNull ImageView chessCloseIcon,
      @NonNull TextView chessEmptyStub, @NonNull DataLoadingErrorView chessErrorStub,
      @NonNull FrameLayout chessForthContainer,
      @NonNull LoadingIndicatorViewNative chessGlobalLoadingIndicator,
      @NonNull TextView chessHouseTitle, @NonNull LinearLayout chessInfo,
      @NonNull FrameLayout chessLoadingIndicator, @NonNull ChessesView chessMainChess,
      @NonNull LinearLayout chessMainContainer, @NonNull View chessMainDivider,
      @NonNull RecyclerView chessPorchRecycler, @NonNull TextView chessPorchTitle,
      @NonNull ImageView chessPresaleCircle, @NonNull ConstraintLayout chessReleaseClickable,
      @NonNull TextView chessReleaseTitle, @NonNull ImageView chessReleaseTooltip,
      @NonNull TextView chessReleaseValue, @NonNull TextView chessResidentialComplex,
      @NonNull ImageView chessSaleCircle, @NonNull TextView chessSaleStatus,
      @NonNull TextView chessSaleText, @NonNull LinearLayout chessSecondContainer,
      @NonNull View chessSecondDivider, @NonNull ConstraintLayout chessSecondThird,
      @NonNull ImageView chessSoldCircle) {
    this.rootView = rootView;
    this.chessArrivalClickable = chessArrivalClickable;
    this.chessArrivalTitle = chessArrivalTitle;
    this.chessArrivalTooltip = chessArrivalTooltip;
    this.chessArrivalValue = chessArrivalValue;
    this.chessBookedCircle = chessBookedCircle;
    this.chessBottomSheet = chessBottomSheet;
    this.chessBuildingRecycler = chessBuildingRecycler;
    this.chessCloseIcon = chessCloseIcon;
    this.chessEmptyStub = chessEmptyStub;
    this.chessErrorStub = chessErrorStub;
    this.chessForthContainer = chessForthContainer;
    this.chessGlobalLoadingIndicator = chessGlobalLoadingIndicator;
    this.chessHouseTitle = chessHouseTitle;
    this.chessInfo = chessInfo;
    this.chessLoadingIndicator = chessLoadingIndicator;
    this.chessMainChess = chessMainChess;
    this.chessMainContainer = chessMainContainer;
    this.chessMainDivider = chessMainDivider;
    this.chessPorchRecycler = chessPorchRecycler;
    this.chessPorchTitle = chessPorchTitle;
    this.chessPresaleCircle = chessPresaleCircle;
    this.chessReleaseClickable = chessReleaseClickable;
    this.chessReleaseTitle = chessReleaseTitle;
    this.chessReleaseTooltip = chessReleaseTooltip;
    this.chessReleaseValue = chessReleaseValue;
    this.chessResidentialComplex = chessResidentialComplex;
    this.chessSaleCircle = chessSaleCircle;
    this.chessSaleStatus = chessSaleStatus;
    this.chessSaleText = chessSaleText;
    this.chessSecondContainer = chessSecondContainer;
    this.chessSecondDivider = chessSecondDivider;
    this.chessSecondThird = chessSecondThird;
    this.chessSoldCircle = chessSoldCircle;
  }

  /**
   * Returns whatever view bind was given; after inflate that is the parent, which still holds any
   * children it had before.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory: the two-argument LayoutInflater.inflate attaches the inflated views to a
   * non-null parent, and bind then searches parent for them.
   */
  @NonNull
  public static ChessBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // The return value is not needed: with a non-null parent the layout's views are now inside
    // parent, which is why the next line binds parent itself.
    inflater.inflate(R.layout.chess_bottom_sheet_layout, parent);
    // If parent already held views with the same ids, a lookup may return one of those rather than
    // the newly inflated view, since children are searched in order.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants include all required ids, however they were inflated. The
   * ids are checked in alphabetical order of their field names, so when several are missing the
   * error names the alphabetically first one, not the first in the layout.
   */
  @NonNull
  public static ChessBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // block knows which one to report.
    int id;
    // Each failed lookup breaks out of this labeled block; if none fails the method returns inside
    // it. The label and the later String can both be called missingId because Java keeps labels in
    // a separate namespace.
    missingId: {
      id = R.id.chessArrivalClickable;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no descendant has the id; a root that is not a ViewGroup
      // makes this first lookup fail, so the error then names chessArrivalClickable.
      ConstraintLayout chessArrivalClickable = ViewBindings.findChildViewById(rootView, id);
      if (chessArrivalClickable == null) {
        break missingId;
      }

      id = R.id.chessArrivalTitle;
      TextView chessArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (chessArrivalTitle == null) {
        break missingId;
      }

      id = R.id.chessArrivalTooltip;
      ImageView chessArrivalTooltip = ViewBindings.findChildViewById(rootView, id);
      if (chessArrivalTooltip == null) {
        break missingId;
      }

      id = R.id.chessArrivalValue;
      TextView chessArrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (chessArrivalValue == null) {
        break missingId;
      }

      id = R.id.chessBookedCircle;
      ImageView chessBookedCircle = ViewBindings.findChildViewById(rootView, id);
      if (chessBookedCircle == null) {
        break missingId;
      }

      id = R.id.chessBottomSheet;
      // The local's declared type drives the cast of the generic lookup result, so a view of
      // another class under this id fails here with ClassCastException rather than with the
      // missing-view error.
      ChessClippedBottomSheet chessBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chessBottomSheet == null) {
        break missingId;
      }

      id = R.id.chessBuildingRecycler;
      RecyclerView chessBuildingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chessBuildingRecycler == null) {
        break missingId;
      }

      id = R.id.chessCloseIcon;
      ImageView chessCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chessCloseIcon == null) {
        break missingId;
      }

      id = R.id.chessEmptyStub;
      TextView chessEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (chessEmptyStub == null) {
        break missingId;
      }

      id = R.id.chessErrorStub;
      DataLoadingErrorView chessErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (chessErrorStub == null) {
        break missingId;
      }

      id = R.id.chessForthContainer;
      FrameLayout chessForthContainer = ViewBindings.findChildViewById(rootView, id);
      if (chessForthContainer == null) {
        break missingId;
      }

      id = R.id.chessGlobalLoadingIndicator;
      LoadingIndicatorViewNative chessGlobalLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chessGlobalLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.chessHouseTitle;
      TextView chessHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chessHouseTitle == null) {
        break missingId;
      }

      id = R.id.chessInfo;
      LinearLayout chessInfo = ViewBindings.findChildViewById(rootView, id);
      if (chessInfo == null) {
        break missingId;
      }

      id = R.id.chessLoadingIndicator;
      FrameLayout chessLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chessLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.chessMainChess;
      ChessesView chessMainChess = ViewBindings.findChildViewById(rootView, id);
      if (chessMainChess == null) {
        break missingId;
      }

      id = R.id.chessMainContainer;
      LinearLayout chessMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (chessMainContainer == null) {
        break missingId;
      }

      id = R.id.chessMainDivider;
      View chessMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (chessMainDivider == null) {
        break missingId;
      }

      id = R.id.chessPorchRecycler;
      RecyclerView chessPorchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chessPorchRecycler == null) {
        break missingId;
      }

      id = R.id.chessPorchTitle;
      TextView chessPorchTitle = ViewBindings.findChildViewById(rootView, id);
      if (chessPorchTitle == null) {
        break missingId;
      }

      id = R.id.chessPresaleCircle;
      ImageView chessPresaleCircle = ViewBindings.findChildViewById(rootView, id);
      if (chessPresaleCircle == null) {
        break missingId;
      }

      id = R.id.chessReleaseClickable;
      ConstraintLayout chessReleaseClickable = ViewBindings.findChildViewById(rootView, id);
      if (chessReleaseClickable == null) {
        break missingId;
      }

      id = R.id.chessReleaseTitle;
      TextView chessReleaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chessReleaseTitle == null) {
        break missingId;
      }

      id = R.id.chessReleaseTooltip;
      ImageView chessReleaseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (chessReleaseTooltip == null) {
        break missingId;
      }

      id = R.id.chessReleaseValue;
      TextView chessReleaseValue = ViewBindings.findChildViewById(rootView, id);
      if (chessReleaseValue == null) {
        break missingId;
      }

      id = R.id.chessResidentialComplex;
      TextView chessResidentialComplex = ViewBindings.findChildViewById(rootView, id);
      if (chessResidentialComplex == null) {
        break missingId;
      }

      id = R.id.chessSaleCircle;
      ImageView chessSaleCircle = ViewBindings.findChildViewById(rootView, id);
      if (chessSaleCircle == null) {
        break missingId;
      }

      id = R.id.chessSaleStatus;
      TextView chessSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (chessSaleStatus == null) {
        break missingId;
      }

      id = R.id.chessSaleText;
      TextView chessSaleText = ViewBindings.findChildViewById(rootView, id);
      if (chessSaleText == null) {
        break missingId;
      }

      id = R.id.chessSecondContainer;
      LinearLayout chessSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (chessSecondContainer == null) {
        break missingId;
      }

      id = R.id.chessSecondDivider;
      View chessSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (chessSecondDivider == null) {
        break missingId;
      }

      id = R.id.chessSecondThird;
      ConstraintLayout chessSecondThird = ViewBindings.findChildViewById(rootView, id);
      if (chessSecondThird == null) {
        break missingId;
      }

      id = R.id.chessSoldCircle;
      ImageView chessSoldCircle = ViewBindings.findChildViewById(rootView, id);
      if (chessSoldCircle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view, so every argument passed here is non-null.
      return new ChessBottomSheetLayoutBinding(rootView, chessArrivalClickable, chessArrivalTitle,
          chessArrivalTooltip, chessArrivalValue, chessBookedCircle, chessBottomSheet,
          chessBuildingRecycler, chessCloseIcon, chessEmptyStub, chessErrorStub,
          chessForthContainer, chessGlobalLoadingIndicator, chessHouseTitle, chessInfo,
          chessLoadingIndicator, chessMainChess, chessMainContainer, chessMainDivider,
          chessPorchRecycler, chessPorchTitle, chessPresaleCircle, chessReleaseClickable,
          chessReleaseTitle, chessReleaseTooltip, chessReleaseValue, chessResidentialComplex,
          chessSaleCircle, chessSaleStatus, chessSaleText, chessSecondContainer, chessSecondDivider,
          chessSecondThird, chessSoldCircle);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
