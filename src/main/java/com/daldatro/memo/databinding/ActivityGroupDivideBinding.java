/*
 * Turns the activity_group_divide layout into typed views. inflate builds the tree and passes its
 * root to bind. bind finds six views in order: a RelativeLayout, a TextView, two EditTexts and two
 * LinearLayouts. The private constructor stores them next to the root LinearLayout. btnDivide has
 * the type TextView, so callers get TextView methods on it without a cast.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityGroupDivideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final TextView btnDivide;

  @NonNull
  public final EditText etGroupCount;

  @NonNull
  public final EditText etNames;

  @NonNull
  public final LinearLayout layoutGroups;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ActivityGroupDivideBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView btnDivide,
      @NonNull EditText etGroupCount, @NonNull EditText etNames,
      @NonNull LinearLayout layoutGroups, @NonNull LinearLayout layoutResult) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnDivide = btnDivide;
    this.etGroupCount = etGroupCount;
    this.etNames = etNames;
    this.layoutGroups = layoutGroups;
    this.layoutResult = layoutResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the root is left to the step below, so bind
    // gets the layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_group_divide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDivideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that
    // failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnDivide;
      TextView btnDivide = ViewBindings.findChildViewById(rootView, id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.etGroupCount;
      EditText etGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (etGroupCount == null) {
        break missingId;
      }

      // Example: with etGroupCount present but etNames absent, id holds R.id.etNames here. The
      // layoutGroups and layoutResult lookups are skipped, and the thrown message names etNames.
      id = R.id.etNames;
      EditText etNames = ViewBindings.findChildViewById(rootView, id);
      if (etNames == null) {
        break missingId;
      }

      id = R.id.layoutGroups;
      LinearLayout layoutGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroups == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every id was
      // found.
      return new ActivityGroupDivideBinding((LinearLayout) rootView, adsView, btnDivide,
          etGroupCount, etNames, layoutGroups, layoutResult);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
