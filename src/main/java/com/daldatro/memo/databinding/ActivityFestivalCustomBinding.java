/*
 * Typed holder for the activity_festival_custom layout, with references to eight required child
 * views under a LinearLayout root. One of them is an ATNativeView from the imported anythink
 * native-ad API and the rest are TextViews. inflate builds the tree and delegates to bind. bind
 * looks every id up in a fixed order, then builds the instance through the private constructor or
 * throws naming the first missing id.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

public final class ActivityFestivalCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ATNativeView, so bind's lookup needs the view with this id to be that class in the
   * layout, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final ATNativeView adsNative;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFestivalDate;

  @NonNull
  public final TextView tvFestivalIcon;

  @NonNull
  public final TextView tvFestivalName;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPoem;

  private ActivityFestivalCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ATNativeView adsNative, @NonNull TextView tvCustom,
      @NonNull TextView tvFestivalDate, @NonNull TextView tvFestivalIcon,
      @NonNull TextView tvFestivalName, @NonNull TextView tvKnowledge,
      @NonNull TextView tvOrigin, @NonNull TextView tvPoem) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.tvCustom = tvCustom;
    this.tvFestivalDate = tvFestivalDate;
    this.tvFestivalIcon = tvFestivalIcon;
    this.tvFestivalName = tvFestivalName;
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
  public static ActivityFestivalCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. The parent only lends layout
    // params, and addView below attaches the root when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_festival_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // adsNative is checked first, so if it and tvPoem are both missing the message names
      // adsNative.
      id = R.id.adsNative;
      ATNativeView adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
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

      // Reached only when all eight views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFestivalCustomBinding((LinearLayout) rootView, adsNative, tvCustom,
          tvFestivalDate, tvFestivalIcon, tvFestivalName, tvKnowledge, tvOrigin, tvPoem);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources,
    // in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
