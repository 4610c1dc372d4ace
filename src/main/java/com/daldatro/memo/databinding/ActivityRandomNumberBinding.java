/*
 * Wraps the activity_random_number layout in an object with one final field per view: an ad
 * container, two EditTexts, and three TextViews, one of them named btnGenerate. inflate creates
 * the tree and delegates to bind. bind locates the six children by ID and throws
 * NullPointerException naming the first absent one, so a returned binding always has all six
 * views.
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

public final class ActivityRandomNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNumber;

  private ActivityRandomNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView btnGenerate, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull TextView tvHistory, @NonNull TextView tvNumber) {
    // Only bind calls this, after each reference has been checked against null, so the @NonNull
    // fields hold.
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnGenerate = btnGenerate;
    this.etMax = etMax;
    this.etMin = etMin;
    this.tvHistory = tvHistory;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The optional
    // addView below then attaches it, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_random_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Six lookups in order: adsView, btnGenerate, etMax, etMin, tvHistory, tvNumber. The first
    // null wins. With etMax and tvNumber both missing, id is R.id.etMax when control leaves the
    // block, and tvNumber is never looked up.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.etMax;
      // The type argument is inferred from the variable, so the found view must be an EditText or
      // a subclass, or assignment throws ClassCastException.
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMin;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; a different root type throws
      // ClassCastException at this cast.
      return new ActivityRandomNumberBinding((LinearLayout) rootView, adsView, btnGenerate, etMax,
          etMin, tvHistory, tvNumber);
    }
    // id holds the ID of the lookup that broke out; getResourceName converts it for a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
