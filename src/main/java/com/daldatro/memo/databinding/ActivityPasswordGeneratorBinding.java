/*
 * Turns the activity_password_generator layout into typed views. inflate builds the tree and bind
 * finds a RelativeLayout, two TextViews, a SeekBar and two more TextViews, in that order. The
 * private constructor stores them with the root LinearLayout. Binding succeeds only if all six ids
 * resolve; otherwise the first missing id is thrown as a NullPointerException.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityPasswordGeneratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final SeekBar sbLength;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPassword;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPasswordGeneratorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView btnCopy, @NonNull TextView btnGenerate,
      @NonNull SeekBar sbLength, @NonNull TextView tvLength, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.sbLength = sbLength;
    this.tvLength = tvLength;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it; attaching is a separate step,
    // so bind receives the layout's root.
    View root = inflater.inflate(R.layout.activity_password_generator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordGeneratorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Because id changes before each lookup, a break leaves it naming the view that failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      // Example: if sbLength is missing, the adsView, btnCopy and btnGenerate lookups have passed
      // and id is R.id.sbLength. tvLength and tvPassword are not searched, and the message names
      // sbLength.
      id = R.id.sbLength;
      SeekBar sbLength = ViewBindings.findChildViewById(rootView, id);
      if (sbLength == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPasswordGeneratorBinding((LinearLayout) rootView, adsView, btnCopy,
          btnGenerate, sbLength, tvLength, tvPassword);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
