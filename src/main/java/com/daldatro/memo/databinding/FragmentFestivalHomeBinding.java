/*
 * Binds the fragment_festival_home layout: a LinearLayout root holding a RelativeLayout, a
 * cardToday LinearLayout, a RecyclerView and five TextViews. inflate always inflates detached,
 * attaches only when asked, and passes the root to bind. bind looks up the eight children in a
 * fixed order, records the ID being tried in id, and either builds the binding from all of them or
 * throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class FragmentFestivalHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RelativeLayout here, unlike the ATNativeView used for adsView in other bindings of this
   * package; the layout's view at adsView must match this type or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout cardToday;

  @NonNull
  public final RecyclerView rvFestivalList;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNextFestival;

  @NonNull
  public final TextView tvNextFestivalDate;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayWeek;

  private FragmentFestivalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout cardToday,
      @NonNull RecyclerView rvFestivalList, @NonNull TextView tvCountdown,
      @NonNull TextView tvNextFestival, @NonNull TextView tvNextFestivalDate,
      @NonNull TextView tvTodayDate, @NonNull TextView tvTodayWeek) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.cardToday = cardToday;
    this.rvFestivalList = rvFestivalList;
    this.tvCountdown = tvCountdown;
    this.tvNextFestival = tvNextFestival;
    this.tvNextFestivalDate = tvNextFestivalDate;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayWeek = tvTodayWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFestivalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFestivalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root the parent's layout params
    // without attaching it; addView below attaches and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_festival_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFestivalHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Eight lookups in sequence; each overwrites id before searching, so on a break id names the
    // view that just failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.cardToday;
      LinearLayout cardToday = ViewBindings.findChildViewById(rootView, id);
      if (cardToday == null) {
        break missingId;
      }

      id = R.id.rvFestivalList;
      RecyclerView rvFestivalList = ViewBindings.findChildViewById(rootView, id);
      if (rvFestivalList == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvNextFestival;
      TextView tvNextFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFestival == null) {
        break missingId;
      }

      id = R.id.tvNextFestivalDate;
      TextView tvNextFestivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFestivalDate == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvTodayWeek;
      TextView tvTodayWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWeek == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null; the root cast to LinearLayout
      // throws ClassCastException for any other root type.
      return new FragmentFestivalHomeBinding((LinearLayout) rootView, adsView, cardToday,
          rvFestivalList, tvCountdown, tvNextFestival, tvNextFestivalDate, tvTodayDate,
          tvTodayWeek);
    }
    // Example: with tvTodayDate present but tvTodayWeek absent, every earlier lookup succeeded, id
    // is R.id.tvTodayWeek and the message names id/tvTodayWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
