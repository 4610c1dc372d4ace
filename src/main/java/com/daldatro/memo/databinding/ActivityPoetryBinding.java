/*
 * Holds typed references to the root and the five LinearLayout children of the activity_poetry
 * layout. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * ID and calls the private constructor, so every field of an instance that exists is non-null.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewLl1;

  @NonNull
  public final LinearLayout viewLl2;

  @NonNull
  public final LinearLayout viewLl3;

  @NonNull
  public final LinearLayout viewLl4;

  @NonNull
  public final LinearLayout viewLl5;

  private ActivityPoetryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewLl1,
      @NonNull LinearLayout viewLl2, @NonNull LinearLayout viewLl3, @NonNull LinearLayout viewLl4,
      @NonNull LinearLayout viewLl5) {
    this.rootView = rootView;
    this.viewLl1 = viewLl1;
    this.viewLl2 = viewLl2;
    this.viewLl3 = viewLl3;
    this.viewLl4 = viewLl4;
    this.viewLl5 = viewLl5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent still
    // supplies layout params, and the returned root is the inflated view rather than the parent.
    // Attaching requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in the order written and stop at the first null. If view_ll2 and view_ll4
    // are both absent, the block breaks with id still equal to R.id.view_ll2, so only that one is
    // reported.
    missingId: {
      id = R.id.view_ll1;
      LinearLayout viewLl1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLl1 == null) {
        break missingId;
      }

      id = R.id.view_ll2;
      LinearLayout viewLl2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLl2 == null) {
        break missingId;
      }

      id = R.id.view_ll3;
      LinearLayout viewLl3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLl3 == null) {
        break missingId;
      }

      id = R.id.view_ll4;
      LinearLayout viewLl4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLl4 == null) {
        break missingId;
      }

      id = R.id.view_ll5;
      LinearLayout viewLl5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLl5 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, even when all five children were found.
      return new ActivityPoetryBinding((LinearLayout) rootView, viewLl1, viewLl2, viewLl3, viewLl4,
          viewLl5);
    }
    // Reached only through a break, so id is the lookup that failed; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
