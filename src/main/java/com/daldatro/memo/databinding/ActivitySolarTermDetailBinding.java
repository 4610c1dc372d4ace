/*
 * Turns the activity_solar_term_detail layout into an object with an ad container and seven
 * TextViews, each in its own final field, plus the LinearLayout root. Callers inflate the layout
 * or bind an existing tree. bind searches for the eight children by ID one at a time and stops
 * with a NullPointerException at the first missing one. So the private constructor only ever
 * receives non-null views, and a built binding never changes its references.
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

public final class ActivitySolarTermDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFarming;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvTermDate;

  @NonNull
  public final TextView tvTermIndex;

  @NonNull
  public final TextView tvTermName;

  /**
   * Eight child parameters follow the root, in the same order bind finds them; adding a view means
   * adding it here, to the fields and to bind.
   */
  private ActivitySolarTermDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView tvDescription, @NonNull TextView tvFarming,
      @NonNull TextView tvHealth, @NonNull TextView tvPoem, @NonNull TextView tvTermDate,
      @NonNull TextView tvTermIndex, @NonNull TextView tvTermName) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.tvDescription = tvDescription;
    this.tvFarming = tvFarming;
    this.tvHealth = tvHealth;
    this.tvPoem = tvPoem;
    this.tvTermDate = tvTermDate;
    this.tvTermIndex = tvTermIndex;
    this.tvTermName = tvTermName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarTermDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarTermDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root for bind. The parent,
    // when given, only contributes layout params unless attachToParent asks for the addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_solar_term_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarTermDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Eight lookups from adsView through tvTermName. Each success moves id to the next ID. If
    // tvHealth is the only missing view, three lookups succeed first, and the block breaks with id
    // equal to R.id.tvHealth.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Each assignment casts the found view to the variable's type, so a view with this ID but
      // another class fails with ClassCastException instead of reaching the null check.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFarming;
      TextView tvFarming = ViewBindings.findChildViewById(rootView, id);
      if (tvFarming == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvTermDate;
      TextView tvTermDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDate == null) {
        break missingId;
      }

      id = R.id.tvTermIndex;
      TextView tvTermIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTermIndex == null) {
        break missingId;
      }

      id = R.id.tvTermName;
      TextView tvTermName = ViewBindings.findChildViewById(rootView, id);
      if (tvTermName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must also be a LinearLayout or
      // this cast throws.
      return new ActivitySolarTermDetailBinding((LinearLayout) rootView, adsView, tvDescription,
          tvFarming, tvHealth, tvPoem, tvTermDate, tvTermIndex, tvTermName);
    }
    // id still names the failed lookup, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
