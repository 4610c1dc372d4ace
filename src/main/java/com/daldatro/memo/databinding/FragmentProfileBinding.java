/*
 * Binds the fragment_profile layout: a LinearLayout root holding a native ad view, five item rows,
 * an avatar ImageView and six text views for counts, days, user details and version. Both inflate
 * overloads inflate the layout and pass the result to bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up all thirteen children by id and throws on the first
 * one missing. The constructor is reached only when all of them are found, so every field is
 * non-null.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATNativeView adsView;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAgreement;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemRewardAd;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvTotalDecisions;

  @NonNull
  public final TextView tvUseDays;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind passes the cast root and the thirteen found children in lookup order.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAgreement,
      @NonNull LinearLayout itemFeedback, @NonNull LinearLayout itemRewardAd,
      @NonNull LinearLayout itemShare, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCollectCount, @NonNull TextView tvTotalDecisions,
      @NonNull TextView tvUseDays, @NonNull TextView tvUserName, @NonNull TextView tvUserSign,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemRewardAd = itemRewardAd;
    this.itemShare = itemShare;
    this.ivAvatar = ivAvatar;
    this.tvCollectCount = tvCollectCount;
    this.tvTotalDecisions = tvTotalDecisions;
    this.tvUseDays = tvUseDays;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with neither a parent nor an attach, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if any, supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, or with ClassCastException if
   * every child is found but rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order below decides which id is reported when several are missing; for example,
    // if ivAvatar and tvUseDays are both absent, ivAvatar is reported.
    missingId: {
      id = R.id.adsView;
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAgreement;
      LinearLayout itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemRewardAd;
      LinearLayout itemRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardAd == null) {
        break missingId;
      }

      id = R.id.itemShare;
      LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvTotalDecisions;
      TextView tvTotalDecisions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDecisions == null) {
        break missingId;
      }

      id = R.id.tvUseDays;
      TextView tvUseDays = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDays == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every local here passed its null check, which keeps the NonNull field contract.
      return new FragmentProfileBinding((LinearLayout) rootView, adsView, itemAbout, itemAgreement,
          itemFeedback, itemRewardAd, itemShare, ivAvatar, tvCollectCount, tvTotalDecisions,
          tvUseDays, tvUserName, tvUserSign, tvVersion);
    }
    // Builds the exception message from the name of the last id that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
