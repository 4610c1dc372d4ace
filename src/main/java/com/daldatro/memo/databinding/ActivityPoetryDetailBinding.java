/*
 * Gives typed access to the activity_poetry_detail layout: an ad container, a RecyclerView and
 * three TextViews under a LinearLayout root. Callers obtain an instance through inflate or bind.
 * bind resolves the five children by ID, fails fast on the first one absent, and only then builds
 * the object, whose public fields never change afterwards.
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

public final class ActivityPoetryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RecyclerView rvMorePoems;

  @NonNull
  public final TextView tvPoetryAuthor;

  @NonNull
  public final TextView tvPoetryContent;

  @NonNull
  public final TextView tvPoetryTitle;

  private ActivityPoetryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull RecyclerView rvMorePoems,
      @NonNull TextView tvPoetryAuthor, @NonNull TextView tvPoetryContent,
      @NonNull TextView tvPoetryTitle) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvMorePoems = rvMorePoems;
    this.tvPoetryAuthor = tvPoetryAuthor;
    this.tvPoetryContent = tvPoetryContent;
    this.tvPoetryTitle = tvPoetryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied; the caller decides where
    // the root goes, for example by handing getRoot to an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself, which bind needs,
    // rather than the parent. Attachment is then done manually only when asked for, and a null
    // parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_poetry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Five lookups in fixed order: adsView, rvMorePoems, tvPoetryAuthor, tvPoetryContent,
    // tvPoetryTitle. If only tvPoetryContent is missing, the first three succeed, and id is
    // R.id.tvPoetryContent at the break.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvMorePoems;
      // The generic lookup casts to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than returning null.
      RecyclerView rvMorePoems = ViewBindings.findChildViewById(rootView, id);
      if (rvMorePoems == null) {
        break missingId;
      }

      id = R.id.tvPoetryAuthor;
      TextView tvPoetryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvPoetryAuthor == null) {
        break missingId;
      }

      id = R.id.tvPoetryContent;
      TextView tvPoetryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPoetryContent == null) {
        break missingId;
      }

      id = R.id.tvPoetryTitle;
      TextView tvPoetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoetryTitle == null) {
        break missingId;
      }

      // Casts the passed root to LinearLayout, so bind accepts only views whose top element is a
      // LinearLayout.
      return new ActivityPoetryDetailBinding((LinearLayout) rootView, adsView, rvMorePoems,
          tvPoetryAuthor, tvPoetryContent, tvPoetryTitle);
    }
    // The break leaves id at the failed ID, and its resource name makes the exception point at the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
