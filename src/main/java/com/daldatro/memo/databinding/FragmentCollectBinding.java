/*
 * Binds the fragment_collect layout: a LinearLayout root holding an ATNativeView, a RecyclerView
 * list, three tab TextViews and a tvEmpty TextView. bind checks all six children in order, fails
 * on the first absent one by its resource name, and otherwise hands them to the private
 * constructor; both inflate overloads end in bind.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ATNativeView, so the layout must put that class or a subclass at adsView;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ATNativeView adsView;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabDecisions;

  @NonNull
  public final TextView tabQuotes;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so each instance carries views that bind has already found non-null, matching the
   * NonNull annotations.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull RecyclerView rvCollectList, @NonNull TextView tabAll,
      @NonNull TextView tabDecisions, @NonNull TextView tabQuotes, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvCollectList = rvCollectList;
    this.tabAll = tabAll;
    this.tabDecisions = tabDecisions;
    this.tabQuotes = tabQuotes;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does that only on request, and requires
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adsView;
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvCollectList;
      RecyclerView rvCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectList == null) {
        break missingId;
      }

      id = R.id.tabAll;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabDecisions;
      TextView tabDecisions = ViewBindings.findChildViewById(rootView, id);
      if (tabDecisions == null) {
        break missingId;
      }

      id = R.id.tabQuotes;
      TextView tabQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tabQuotes == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; a different root type throws
      // ClassCastException here.
      return new FragmentCollectBinding((LinearLayout) rootView, adsView, rvCollectList, tabAll,
          tabDecisions, tabQuotes, tvEmpty);
    }
    // Example: with every view but tvEmpty present, id is R.id.tvEmpty after the last lookup and
    // the message names id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
