/*
 * Binds the filter_controller layout, whose root is a LinearLayout, to 29 typed child references.
 * These include standard widgets (TextViews, CheckBoxes, LinearLayouts, a FrameLayout and a
 * Toolbar) and custom views from the app's view and view.filter packages. Both inflate overloads
 * funnel into bind, and bind is the only caller of the private constructor, so a binding exists
 * only when all 29 ids resolved. bind checks the ids one by one in field-declaration order and
 * stops at the first absent one, throwing with its resource name. Callers then read views straight
 * from the public fields.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.filter.FilterBlockView;
import ru.syneren.talan.view.filter.FilterBookmarkView;
import ru.syneren.talan.view.filter.FilterClassView;
import ru.syneren.talan.view.filter.FilterDistrictsView;
import ru.syneren.talan.view.filter.FilterNumberView;
import ru.syneren.talan.view.filter.FilterRangedFieldView;
import ru.syneren.talan.view.filter.FilterRoomView;
import ru.syneren.talan.view.filter.FilterSectionView;
import ru.syneren.talan.view.filter.FilterStatusesView;
import ru.syneren.talan.view.filter.FilterTagView;
import ru.syneren.talan.view.filter.FilterTermsView;
import ru.syneren.talan.view.filter.FilterTypesView;
import ru.syneren.talan.view.filter.RadioGroupFilter;

/**
 * All fields are final and set once, so a binding always points at the views of one inflated tree;
 * each inflate call builds a new tree and a new binding.
 */
public final class FilterControllerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterBookmarkView bookmarkButton;

  @NonNull
  public final FilterNumberView buyerFilterNumberApartment;

  @NonNull
  public final LinearLayout buyerFilterTags;

  @NonNull
  public final FilterTagView buyerFilterTagsField;

  /**
   * filterAreaField, filterFloorField and filterPriceField share the FilterRangedFieldView type.
   * Only their ids and fields tell them apart.
   */
  @NonNull
  public final FilterRangedFieldView filterAreaField;

  /**
   * filterBtnClear and filterBtnSubmit are plain TextViews. This class attaches no listeners, so
   * any click behaviour has to be set by whoever holds the binding.
   */
  @NonNull
  public final TextView filterBtnClear;

  @NonNull
  public final TextView filterBtnSubmit;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final FilterBlockView filterControllerBlock;

  /**
   * filterControllerCity and filterControllerRealEstateType are both FilterClassView, so code
   * handling them must go by field, not by type.
   */
  @NonNull
  public final FilterClassView filterControllerCity;

  /**
   * filterControllerDateAcceptance and filterControllerTermDelivery are both FilterTermsView and
   * are likewise separated only by id.
   */
  @NonNull
  public final FilterTermsView filterControllerDateAcceptance;

  @NonNull
  public final FilterDistrictsView filterControllerDistricts;

  @NonNull
  public final FilterClassView filterControllerRealEstateType;

  @NonNull
  public final FilterTypesView filterControllerResidential;

  @NonNull
  public final FilterRoomView filterControllerRoom;

  @NonNull
  public final FilterSectionView filterControllerSection;

  @NonNull
  public final FilterStatusesView filterControllerStatusHouse;

  @NonNull
  public final FilterTermsView filterControllerTermDelivery;

  /**
   * filterExceptFirst and filterExceptLast are independent CheckBoxes; nothing in this class links
   * their checked states.
   */
  @NonNull
  public final CheckBox filterExceptFirst;

  @NonNull
  public final CheckBox filterExceptLast;

  @NonNull
  public final FilterRangedFieldView filterFloorField;

  @NonNull
  public final RadioGroupFilter filterOnlyWithPrice;

  @NonNull
  public final FilterRangedFieldView filterPriceField;

  @NonNull
  public final LoadingIndicatorViewNative filterProgress;

  /**
   * The four filterSection LinearLayouts are bound separately from the fields they may contain.
   * bind searches the whole tree under the root, so nesting one bound view inside another does not
   * change any lookup.
   */
  @NonNull
  public final LinearLayout filterSectionApartmentFilter;

  @NonNull
  public final LinearLayout filterSectionArea;

  @NonNull
  public final LinearLayout filterSectionFloor;

  @NonNull
  public final LinearLayout filterSectionPrice;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it fits AppCompat calls
   * that expect that class.
   */
  @NonNull
  public final Toolbar filterToolbar;

  /**
   * Arguments are positional in field-declaration order. Several share a type (eight
   * LinearLayouts, three FilterRangedFieldViews, two each of FilterClassView, FilterTermsView,
   * CheckBox and TextView), so swapping two same-typed arguments compiles and silently binds the
   * wrong view.
   */
  private FilterControllerBinding(@NonNull LinearLayout rootView,
      @NonNull FilterBookmarkView bookmarkButton,
      @NonNull FilterNumberView buyerFilterNumberApartment, @NonNull LinearLayout buyerFilterTags,
      @NonNull FilterTagView buyerFilterTagsField,
      @NonNull FilterRangedFieldView filterAreaField, @NonNull TextView filterBtnClear,
      @NonNull TextView filterBtnSubmit, @NonNull FrameLayout filterContent,
      @NonNull FilterBlockView filterControllerBlock,
      @NonNull FilterClassView filterControllerCity,
      @NonNull FilterTermsView filterControllerDateAcceptance,
      @NonNull FilterDistrictsView filterControllerDistricts,
      @NonNull FilterClassView filterControllerRealEstateType,
      @NonNull FilterTypesView filterControllerResidential,
      @NonNull FilterRoomView filterControllerRoom,
      @NonNull FilterSectionView filterControllerSection,
      @NonNull FilterStatusesView filterControllerStatusHouse,
      @NonNull FilterTermsView filterControllerTermDelivery,
      @NonNull CheckBox filterExceptFirst, @NonNull CheckBox filterExceptLast,
      @NonNull FilterRangedFieldView filterFloorField,
      @NonNull RadioGroupFilter filterOnlyWithPrice,
      @NonNull FilterRangedFieldView filterPriceField,
      @NonNull LoadingIndicatorViewNative filterProgress,
      @NonNull LinearLayout filterSectionApartmentFilter, @NonNull LinearLayout filterSectionArea,
      @NonNull LinearLayout filterSectionFloor, @NonNull LinearLayout filterSectionPrice,
      @NonNull Toolbar filterToolbar) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.buyerFilterNumberApartment = buyerFilterNumberApartment;
    this.buyerFilterTags = buyerFilterTags;
    this.buyerFilterTagsField = buyerFilterTagsField;
    this.filterAreaField = filterAreaField;
    this.filterBtnClear = filterBtnClear;
    this.filterBtnSubmit = filterBtnSubmit;
    this.filterContent = filterContent;
    this.filterControllerBlock = filterControllerBlock;
    this.filterControllerCity = filterControllerCity;
    this.filterControllerDateAcceptance = filterControllerDateAcceptance;
    this.filterControllerDistricts = filterControllerDistricts;
    this.filterControllerRealEstateType = filterControllerRealEstateType;
    this.filterControllerResidential = filterControllerResidential;
    this.filterControllerRoom = filterControllerRoom;
    this.filterControllerSection = filterControllerSection;
    this.filterControllerStatusHouse = filterControllerStatusHouse;
    this.filterControllerTermDelivery = filterControllerTermDelivery;
    this.filterExceptFirst = filterExceptFirst;
    this.filterExceptLast = filterExceptLast;
    this.filterFloorField = filterFloorField;
    this.filterOnlyWithPrice = filterOnlyWithPrice;
    this.filterPriceField = filterPriceField;
    this.filterProgress = filterProgress;
    this.filterSectionApartmentFilter = filterSectionApartmentFilter;
    this.filterSectionArea = filterSectionArea;
    this.filterSectionFloor = filterSectionFloor;
    this.filterSectionPrice = filterSectionPrice;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout, which is what callers place in a hierarchy or set as
    // content.
    return rootView;
  }

  @NonNull
  public static FilterControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Otherwise bind
    // would search under parent and cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.filter_controller, parent, false);
    // parent must be non-null here; it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the 29 lookups, so a break leaves it holding the id that
    // failed. If both filterExceptFirst and filterToolbar are absent, the search stops at
    // filterExceptFirst, names it in the message, and never searches for filterToolbar.
    missingId: {
      id = R.id.bookmarkButton;
      // findChildViewById is generic, so its result is cast to the variable's type. An id that
      // exists but sits on a different widget class throws ClassCastException here, not the
      // NullPointerException below.
      FilterBookmarkView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.buyerFilterNumberApartment;
      FilterNumberView buyerFilterNumberApartment = ViewBindings.findChildViewById(rootView, id);
      if (buyerFilterNumberApartment == null) {
        break missingId;
      }

      id = R.id.buyerFilterTags;
      LinearLayout buyerFilterTags = ViewBindings.findChildViewById(rootView, id);
      if (buyerFilterTags == null) {
        break missingId;
      }

      id = R.id.buyerFilterTagsField;
      FilterTagView buyerFilterTagsField = ViewBindings.findChildViewById(rootView, id);
      if (buyerFilterTagsField == null) {
        break missingId;
      }

      id = R.id.filterAreaField;
      FilterRangedFieldView filterAreaField = ViewBindings.findChildViewById(rootView, id);
      if (filterAreaField == null) {
        break missingId;
      }

      id = R.id.filterBtnClear;
      TextView filterBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnClear == null) {
        break missingId;
      }

      id = R.id.filterBtnSubmit;
      TextView filterBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (filterBtnSubmit == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filterControllerBlock;
      FilterBlockView filterControllerBlock = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerBlock == null) {
        break missingId;
      }

      id = R.id.filterControllerCity;
      // Same type as filterControllerRealEstateType further down; a layout that swaps their ids
      // still binds without error.
      FilterClassView filterControllerCity = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerCity == null) {
        break missingId;
      }

      id = R.id.filterControllerDateAcceptance;
      FilterTermsView filterControllerDateAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerDateAcceptance == null) {
        break missingId;
      }

      id = R.id.filterControllerDistricts;
      FilterDistrictsView filterControllerDistricts = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerDistricts == null) {
        break missingId;
      }

      id = R.id.filterControllerRealEstateType;
      FilterClassView filterControllerRealEstateType = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerRealEstateType == null) {
        break missingId;
      }

      id = R.id.filterControllerResidential;
      FilterTypesView filterControllerResidential = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerResidential == null) {
        break missingId;
      }

      id = R.id.filterControllerRoom;
      FilterRoomView filterControllerRoom = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerRoom == null) {
        break missingId;
      }

      id = R.id.filterControllerSection;
      FilterSectionView filterControllerSection = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerSection == null) {
        break missingId;
      }

      id = R.id.filterControllerStatusHouse;
      FilterStatusesView filterControllerStatusHouse = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerStatusHouse == null) {
        break missingId;
      }

      id = R.id.filterControllerTermDelivery;
      FilterTermsView filterControllerTermDelivery = ViewBindings.findChildViewById(rootView, id);
      if (filterControllerTermDelivery == null) {
        break missingId;
      }

      id = R.id.filterExceptFirst;
      CheckBox filterExceptFirst = ViewBindings.findChildViewById(rootView, id);
      if (filterExceptFirst == null) {
        break missingId;
      }

      id = R.id.filterExceptLast;
      CheckBox filterExceptLast = ViewBindings.findChildViewById(rootView, id);
      if (filterExceptLast == null) {
        break missingId;
      }

      id = R.id.filterFloorField;
      FilterRangedFieldView filterFloorField = ViewBindings.findChildViewById(rootView, id);
      if (filterFloorField == null) {
        break missingId;
      }

      id = R.id.filterOnlyWithPrice;
      RadioGroupFilter filterOnlyWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterOnlyWithPrice == null) {
        break missingId;
      }

      id = R.id.filterPriceField;
      FilterRangedFieldView filterPriceField = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceField == null) {
        break missingId;
      }

      id = R.id.filterProgress;
      // The loading indicator is required like every other view; if it is absent, binding fails
      // just as for a missing button.
      LoadingIndicatorViewNative filterProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterProgress == null) {
        break missingId;
      }

      id = R.id.filterSectionApartmentFilter;
      LinearLayout filterSectionApartmentFilter = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionApartmentFilter == null) {
        break missingId;
      }

      id = R.id.filterSectionArea;
      LinearLayout filterSectionArea = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionArea == null) {
        break missingId;
      }

      id = R.id.filterSectionFloor;
      LinearLayout filterSectionFloor = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionFloor == null) {
        break missingId;
      }

      id = R.id.filterSectionPrice;
      LinearLayout filterSectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionPrice == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 29 views were found.
      id = R.id.filterToolbar;
      Toolbar filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must follow the
      // constructor's order exactly.
      return new FilterControllerBinding((LinearLayout) rootView, bookmarkButton,
          buyerFilterNumberApartment, buyerFilterTags, buyerFilterTagsField, filterAreaField,
          filterBtnClear, filterBtnSubmit, filterContent, filterControllerBlock,
          filterControllerCity, filterControllerDateAcceptance, filterControllerDistricts,
          filterControllerRealEstateType, filterControllerResidential, filterControllerRoom,
          filterControllerSection, filterControllerStatusHouse, filterControllerTermDelivery,
          filterExceptFirst, filterExceptLast, filterFloorField, filterOnlyWithPrice,
          filterPriceField, filterProgress, filterSectionApartmentFilter, filterSectionArea,
          filterSectionFloor, filterSectionPrice, filterToolbar);
    }
    // getResourceName yields package:type/entry, e.g. ru.syneren.talan:id/filterToolbar when
    // the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
