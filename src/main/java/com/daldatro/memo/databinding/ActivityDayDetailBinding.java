/*
 * Typed holder for the activity_day_detail layout, with one public final field for each of twelve
 * required child views plus the private root. Construction runs only through bind. inflate first
 * builds the tree from the layout resource and then delegates, while callers holding an existing
 * tree call bind themselves. bind checks ids in a fixed order and fails on the first missing one
 * with a NullPointerException naming it, so no instance has a null field.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityDayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * Typed LinearLayout, so its ViewGroup and LinearLayout methods are reachable without a cast;
   * the same holds for llHistoryList below.
   */
  @NonNull
  public final LinearLayout llFestivalCard;

  @NonNull
  public final LinearLayout llHistoryList;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvFestivalDesc;

  @NonNull
  public final TextView tvFestivalIcon;

  @NonNull
  public final TextView tvFestivalName;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvZodiac;

  private ActivityDayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout llFestivalCard,
      @NonNull LinearLayout llHistoryList, @NonNull TextView tvConstellation,
      @NonNull TextView tvDayNumber, @NonNull TextView tvFestivalDesc,
      @NonNull TextView tvFestivalIcon, @NonNull TextView tvFestivalName,
      @NonNull TextView tvLunarDate, @NonNull TextView tvSolarDate, @NonNull TextView tvWeekDay,
      @NonNull TextView tvZodiac) {
    // Only bind calls this private constructor, after checking every argument for null, which is
    // what lets the fields carry @NonNull.
    this.rootView = rootView;
    this.adsView = adsView;
    this.llFestivalCard = llFestivalCard;
    this.llHistoryList = llHistoryList;
    this.tvConstellation = tvConstellation;
    this.tvDayNumber = tvDayNumber;
    this.tvFestivalDesc = tvFestivalDesc;
    this.tvFestivalIcon = tvFestivalIcon;
    this.tvFestivalName = tvFestivalName;
    this.tvLunarDate = tvLunarDate;
    this.tvSolarDate = tvSolarDate;
    this.tvWeekDay = tvWeekDay;
    this.tvZodiac = tvZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the inflated root then has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. The parent, if
    // given, only supplies layout params until addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with both adsView and tvZodiac missing the error names
      // adsView. ViewBindings.findChildViewById searches beneath the root, not the root view
      // itself.
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.llFestivalCard;
      LinearLayout llFestivalCard = ViewBindings.findChildViewById(rootView, id);
      if (llFestivalCard == null) {
        break missingId;
      }

      id = R.id.llHistoryList;
      LinearLayout llHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryList == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvFestivalDesc;
      TextView tvFestivalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDesc == null) {
        break missingId;
      }

      id = R.id.tvFestivalIcon;
      TextView tvFestivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalIcon == null) {
        break missingId;
      }

      id = R.id.tvFestivalName;
      TextView tvFestivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalName == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvSolarDate;
      TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDate == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvZodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityDayDetailBinding((LinearLayout) rootView, adsView, llFestivalCard,
          llHistoryList, tvConstellation, tvDayNumber, tvFestivalDesc, tvFestivalIcon,
          tvFestivalName, tvLunarDate, tvSolarDate, tvWeekDay, tvZodiac);
    }
    // getResourceName gives a name of the form package:id/tvZodiac. It throws
    // Resources.NotFoundException itself if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
