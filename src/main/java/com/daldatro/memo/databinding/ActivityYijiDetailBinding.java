/*
 * Binds the activity_yiji_detail layout to an ad container and two LinearLayout containers,
 * llJiContainer and llYiContainer, under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the three children by ID and constructs the object only when all are
 * present.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityYijiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout llJiContainer;

  @NonNull
  public final LinearLayout llYiContainer;

  private ActivityYijiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout llJiContainer,
      @NonNull LinearLayout llYiContainer) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.llJiContainer = llJiContainer;
    this.llYiContainer = llYiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; see the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; addView attaches it only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yiji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijiDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Three lookups in order: adsView, llJiContainer, llYiContainer. If only llYiContainer is
    // missing, id is R.id.llYiContainer at the break.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.llJiContainer;
      LinearLayout llJiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJiContainer == null) {
        break missingId;
      }

      id = R.id.llYiContainer;
      LinearLayout llYiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYiContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityYijiDetailBinding((LinearLayout) rootView, adsView, llJiContainer,
          llYiContainer);
    }
    // Runs only after a break, so id is the first ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
