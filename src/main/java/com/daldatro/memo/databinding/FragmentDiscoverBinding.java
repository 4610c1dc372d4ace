/*
 * Binds the fragment_discover layout: a LinearLayout root with an ATNativeView, a cardFeatured
 * LinearLayout, three featured TextViews and two RecyclerViews. Either inflate path produces the
 * root detached, optionally adds it to a parent, then runs bind, which resolves seven children in
 * declaration order and throws on the first one absent. The resulting fields are final, so a
 * binding always points at one inflated tree.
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

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATNativeView adsView;

  /**
   * A LinearLayout found below the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout cardFeatured;

  @NonNull
  public final RecyclerView rvKnowledge;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final TextView tvFeaturedDesc;

  @NonNull
  public final TextView tvFeaturedIcon;

  @NonNull
  public final TextView tvFeaturedName;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull LinearLayout cardFeatured, @NonNull RecyclerView rvKnowledge,
      @NonNull RecyclerView rvPopular, @NonNull TextView tvFeaturedDesc,
      @NonNull TextView tvFeaturedIcon, @NonNull TextView tvFeaturedName) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.cardFeatured = cardFeatured;
    this.rvKnowledge = rvKnowledge;
    this.rvPopular = rvPopular;
    this.tvFeaturedDesc = tvFeaturedDesc;
    this.tvFeaturedIcon = tvFeaturedIcon;
    this.tvFeaturedName = tvFeaturedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // If the layout lacks several of these IDs, only the earliest in this sequence reaches the
    // exception message.
    missingId: {
      id = R.id.adsView;
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.cardFeatured;
      LinearLayout cardFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cardFeatured == null) {
        break missingId;
      }

      id = R.id.rvKnowledge;
      RecyclerView rvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledge == null) {
        break missingId;
      }

      id = R.id.rvPopular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.tvFeaturedDesc;
      TextView tvFeaturedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDesc == null) {
        break missingId;
      }

      id = R.id.tvFeaturedIcon;
      TextView tvFeaturedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedIcon == null) {
        break missingId;
      }

      id = R.id.tvFeaturedName;
      TextView tvFeaturedName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedName == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException even
      // when all seven children exist.
      return new FragmentDiscoverBinding((LinearLayout) rootView, adsView, cardFeatured,
          rvKnowledge, rvPopular, tvFeaturedDesc, tvFeaturedIcon, tvFeaturedName);
    }
    // Example: if adsView and cardFeatured are found but rvKnowledge is not, id holds
    // R.id.rvKnowledge and the message ends in id/rvKnowledge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
