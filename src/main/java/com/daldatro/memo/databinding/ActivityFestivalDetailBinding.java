/*
 * Turns the activity_festival_detail layout into typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up twelve views by id in a fixed order and gives
 * them, with the root, to the private constructor. Since bind is the only caller of that
 * constructor, every instance holds non-null views from a single inflated tree. A layout missing
 * several views reports only the earliest one in lookup order.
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

public final class ActivityFestivalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollectIcon;

  @NonNull
  public final TextView tvCollectText;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFestivalDate;

  @NonNull
  public final TextView tvFestivalIcon;

  @NonNull
  public final TextView tvFestivalName;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPoem;

  /**
   * Private, so instances come only from bind, which passes each reference only after its null
   * check.
   */
  private ActivityFestivalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout llCollect,
      @NonNull TextView tvCollectIcon, @NonNull TextView tvCollectText, @NonNull TextView tvCustom,
      @NonNull TextView tvFestivalDate, @NonNull TextView tvFestivalIcon,
      @NonNull TextView tvFestivalName, @NonNull TextView tvFood, @NonNull TextView tvKnowledge,
      @NonNull TextView tvOrigin, @NonNull TextView tvPoem) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.llCollect = llCollect;
    this.tvCollectIcon = tvCollectIcon;
    this.tvCollectText = tvCollectText;
    this.tvCustom = tvCustom;
    this.tvFestivalDate = tvFestivalDate;
    this.tvFestivalIcon = tvFestivalIcon;
    this.tvFestivalName = tvFestivalName;
    this.tvFood = tvFood;
    this.tvKnowledge = tvKnowledge;
    this.tvOrigin = tvOrigin;
    this.tvPoem = tvPoem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes have no container to build layout
    // params from until something adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // keeps the tree detached, so inflate returns the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_festival_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so these two
      // arguments must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the code
    // after the block runs only on that path, because success returns from inside the block.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectIcon;
      TextView tvCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectIcon == null) {
        break missingId;
      }

      id = R.id.tvCollectText;
      TextView tvCollectText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectText == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFestivalDate;
      TextView tvFestivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDate == null) {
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

      // Example: if tvFood is absent, the block exits here with id equal to R.id.tvFood. The
      // tvKnowledge, tvOrigin and tvPoem lookups never run, so the message names tvFood even if
      // those views are also missing.
      id = R.id.tvFood;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tvKnowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root fails here
      // with ClassCastException, after all twelve lookups have passed.
      return new ActivityFestivalDetailBinding((LinearLayout) rootView, adsView, llCollect,
          tvCollectIcon, tvCollectText, tvCustom, tvFestivalDate, tvFestivalIcon, tvFestivalName,
          tvFood, tvKnowledge, tvOrigin, tvPoem);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in a name such as id/tvFood and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
