/*
 * Binds the fragment_season layout: a LinearLayout root with a RelativeLayout named adsView, a
 * RecyclerView and three text views for the current season. inflate creates the view tree, and
 * bind checks that the five children exist before it builds the object. Here adsView is a plain
 * RelativeLayout, so callers get no ad-specific view type.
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

public final class FragmentSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout; bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RecyclerView rvCustoms;

  @NonNull
  public final TextView tvCurrentSeason;

  @NonNull
  public final TextView tvSeasonDesc;

  @NonNull
  public final TextView tvSeasonMonths;

  /**
   * Private; bind supplies the root and the five children in lookup order.
   */
  private FragmentSeasonBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsView,
      @NonNull RecyclerView rvCustoms, @NonNull TextView tvCurrentSeason,
      @NonNull TextView tvSeasonDesc, @NonNull TextView tvSeasonMonths) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvCustoms = rvCustoms;
    this.tvCurrentSeason = tvCurrentSeason;
    this.tvSeasonDesc = tvSeasonDesc;
    this.tvSeasonMonths = tvSeasonMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no parent LayoutParams and is not attached.
   */
  @NonNull
  public static FragmentSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_season, parent, false);
    // A null parent here ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both rvCustoms and tvSeasonDesc are missing, id ends at R.id.rvCustoms, because the
    // checks stop at the first null.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvCustoms;
      RecyclerView rvCustoms = ViewBindings.findChildViewById(rootView, id);
      if (rvCustoms == null) {
        break missingId;
      }

      id = R.id.tvCurrentSeason;
      TextView tvCurrentSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSeason == null) {
        break missingId;
      }

      id = R.id.tvSeasonDesc;
      TextView tvSeasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonDesc == null) {
        break missingId;
      }

      id = R.id.tvSeasonMonths;
      TextView tvSeasonMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonMonths == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found.
      return new FragmentSeasonBinding((LinearLayout) rootView, adsView, rvCustoms, tvCurrentSeason,
          tvSeasonDesc, tvSeasonMonths);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
