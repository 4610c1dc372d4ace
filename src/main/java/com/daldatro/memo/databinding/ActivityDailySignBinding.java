/*
 * Wraps the view tree of the activity_daily_sign layout in a typed holder whose public final
 * fields point at eleven child views. Callers either pass a LayoutInflater to inflate, which
 * builds the tree and then calls bind, or hand an existing tree to bind directly. Both paths end
 * in bind, the only caller of the private constructor. bind looks each id up in a fixed order and
 * throws on the first missing one, so a returned instance has every field set.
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

public final class ActivityDailySignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root view to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout llSignCard;

  @NonNull
  public final TextView tvDrawAgain;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNumber;

  @NonNull
  public final TextView tvSignInterpret;

  @NonNull
  public final TextView tvSignSub;

  @NonNull
  public final TextView tvSignText;

  @NonNull
  public final TextView tvYi;

  /**
   * Held as a plain View, so only View methods are available on it without a cast, unlike the
   * TextView fields above.
   */
  @NonNull
  public final View viewLuckyColor;

  private ActivityDailySignBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout llSignCard,
      @NonNull TextView tvDrawAgain, @NonNull TextView tvJi, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyNumber, @NonNull TextView tvSignInterpret,
      @NonNull TextView tvSignSub, @NonNull TextView tvSignText, @NonNull TextView tvYi,
      @NonNull View viewLuckyColor) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.llSignCard = llSignCard;
    this.tvDrawAgain = tvDrawAgain;
    this.tvJi = tvJi;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNumber = tvLuckyNumber;
    this.tvSignInterpret = tvSignInterpret;
    this.tvSignSub = tvSignSub;
    this.tvSignText = tvSignText;
    this.tvYi = tvYi;
    this.viewLuckyColor = viewLuckyColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout root itself rather than the
    // parent. The parent is still used to produce the root's layout params, and attaching is done
    // by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.llSignCard;
      LinearLayout llSignCard = ViewBindings.findChildViewById(rootView, id);
      if (llSignCard == null) {
        break missingId;
      }

      id = R.id.tvDrawAgain;
      TextView tvDrawAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAgain == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyNumber;
      TextView tvLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tvSignInterpret;
      TextView tvSignInterpret = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInterpret == null) {
        break missingId;
      }

      id = R.id.tvSignSub;
      TextView tvSignSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSub == null) {
        break missingId;
      }

      id = R.id.tvSignText;
      TextView tvSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignText == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.viewLuckyColor;
      View viewLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyColor == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityDailySignBinding((LinearLayout) rootView, adsView, llSignCard,
          tvDrawAgain, tvJi, tvLuckyColor, tvLuckyNumber, tvSignInterpret, tvSignSub, tvSignText,
          tvYi, viewLuckyColor);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/adsView when adsView is absent, since adsView is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
