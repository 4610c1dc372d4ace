/*
 * Binds the fragment_festival_wiki layout: a LinearLayout root containing an ATNativeView, the
 * rvWikiList RecyclerView and three tab TextViews. Both inflate overloads route through bind,
 * which finds each child once, throws with the resource name of the first missing one, and
 * otherwise stores all five in final fields readable alongside getRoot.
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

public final class FragmentFestivalWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ATNativeView, so a view of another class at this ID makes bind throw
   * ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final ATNativeView adsView;

  @NonNull
  public final RecyclerView rvWikiList;

  @NonNull
  public final TextView tabModern;

  @NonNull
  public final TextView tabTraditional;

  @NonNull
  public final TextView tabWestern;

  /**
   * Private: instances only come out of bind, after each argument has been checked non-null.
   */
  private FragmentFestivalWikiBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull RecyclerView rvWikiList, @NonNull TextView tabModern,
      @NonNull TextView tabTraditional, @NonNull TextView tabWestern) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvWikiList = rvWikiList;
    this.tabModern = tabModern;
    this.tabTraditional = tabTraditional;
    this.tabWestern = tabWestern;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFestivalWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFestivalWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; addView below attaches on request and
    // requires a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_festival_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFestivalWikiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Searched in order adsView, rvWikiList, tabModern, tabTraditional, tabWestern; a break leaves
    // id at the first one not found.
    missingId: {
      id = R.id.adsView;
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvWikiList;
      RecyclerView rvWikiList = ViewBindings.findChildViewById(rootView, id);
      if (rvWikiList == null) {
        break missingId;
      }

      id = R.id.tabModern;
      TextView tabModern = ViewBindings.findChildViewById(rootView, id);
      if (tabModern == null) {
        break missingId;
      }

      id = R.id.tabTraditional;
      TextView tabTraditional = ViewBindings.findChildViewById(rootView, id);
      if (tabTraditional == null) {
        break missingId;
      }

      id = R.id.tabWestern;
      TextView tabWestern = ViewBindings.findChildViewById(rootView, id);
      if (tabWestern == null) {
        break missingId;
      }

      return new FragmentFestivalWikiBinding((LinearLayout) rootView, adsView, rvWikiList, tabModern,
          tabTraditional, tabWestern);
    }
    // Example: adsView found but rvWikiList absent leaves id at R.id.rvWikiList, so the tab
    // lookups never run and the message names id/rvWikiList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
