/*
 * Binds the fragment_my layout: a LinearLayout root holding a native ad view, eleven clickable
 * item rows, an avatar ImageView and seven text views for counts, the night mode state, user name,
 * sign and version. inflate builds the view tree from the layout and passes its root to bind. bind
 * checks every required child by id before it constructs the object, so a half-filled binding is
 * never returned. The fields are final and public, and they are meant to be read directly once the
 * binding exists.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns this same reference.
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
  public final LinearLayout itemCheckin;

  @NonNull
  public final LinearLayout itemCollect;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemNightMode;

  @NonNull
  public final LinearLayout itemQuote;

  @NonNull
  public final LinearLayout itemRemind;

  @NonNull
  public final LinearLayout itemRewardAd;

  @NonNull
  public final LinearLayout itemShare;

  /**
   * The only ImageView in this binding; bind looks it up as an ImageView after all the item rows.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCheckinDays;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvNightModeState;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes nineteen children after the root, in the same order as the bind lookups; only bind calls
   * it.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAgreement,
      @NonNull LinearLayout itemCheckin, @NonNull LinearLayout itemCollect,
      @NonNull LinearLayout itemFeedback, @NonNull LinearLayout itemNightMode,
      @NonNull LinearLayout itemQuote, @NonNull LinearLayout itemRemind,
      @NonNull LinearLayout itemRewardAd, @NonNull LinearLayout itemShare,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCheckinDays,
      @NonNull TextView tvCollectCount, @NonNull TextView tvNightModeState,
      @NonNull TextView tvShareCount, @NonNull TextView tvUserName, @NonNull TextView tvUserSign,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemCheckin = itemCheckin;
    this.itemCollect = itemCollect;
    this.itemFeedback = itemFeedback;
    this.itemNightMode = itemNightMode;
    this.itemQuote = itemQuote;
    this.itemRemind = itemRemind;
    this.itemRewardAd = itemRewardAd;
    this.itemShare = itemShare;
    this.ivAvatar = ivAvatar;
    this.tvCheckinDays = tvCheckinDays;
    this.tvCollectCount = tvCollectCount;
    this.tvNightModeState = tvNightModeState;
    this.tvShareCount = tvShareCount;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the stored LinearLayout root, which is the view a fragment would return as its
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the root's layout_ attributes then get no
   * parent LayoutParams.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so root is the inflated
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * rootView must contain all nineteen ids below it and must itself be a LinearLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out with id still set to the view that was not found; later ids are
    // not looked up. For example, a layout lacking only tvShareCount and tvVersion reports
    // tvShareCount, because it comes first.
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

      id = R.id.itemCheckin;
      LinearLayout itemCheckin = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckin == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      LinearLayout itemCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemNightMode;
      LinearLayout itemNightMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNightMode == null) {
        break missingId;
      }

      id = R.id.itemQuote;
      LinearLayout itemQuote = ViewBindings.findChildViewById(rootView, id);
      if (itemQuote == null) {
        break missingId;
      }

      id = R.id.itemRemind;
      LinearLayout itemRemind = ViewBindings.findChildViewById(rootView, id);
      if (itemRemind == null) {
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

      id = R.id.tvCheckinDays;
      TextView tvCheckinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDays == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvNightModeState;
      TextView tvNightModeState = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeState == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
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

      // Only reached after every lookup succeeded, which is why each constructor argument can be
      // marked NonNull.
      return new FragmentMyBinding((LinearLayout) rootView, adsView, itemAbout, itemAgreement,
          itemCheckin, itemCollect, itemFeedback, itemNightMode, itemQuote, itemRemind,
          itemRewardAd, itemShare, ivAvatar, tvCheckinDays, tvCollectCount, tvNightModeState,
          tvShareCount, tvUserName, tvUserSign, tvVersion);
    }
    // Runs only after a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
