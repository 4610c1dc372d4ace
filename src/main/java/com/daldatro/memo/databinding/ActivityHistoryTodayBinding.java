/*
 * Turns the activity_history_today layout into typed views. inflate builds the tree and bind looks
 * up, in order, a RelativeLayout, a RecyclerView and a TextView. It hands them with the root
 * LinearLayout to the private constructor. An instance exists only if all three were found.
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

public final class ActivityHistoryTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RecyclerView rvHistoryEvents;

  @NonNull
  public final TextView tvHeaderDate;

  /**
   * Only bind calls this, and only once all three references are non-null.
   */
  private ActivityHistoryTodayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull RecyclerView rvHistoryEvents,
      @NonNull TextView tvHeaderDate) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvHistoryEvents = rvHistoryEvents;
    this.tvHeaderDate = tvHeaderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets parent shape the root's layout params while the
    // inflater still returns the layout's root for bind.
    View root = inflater.inflate(R.layout.activity_history_today, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTodayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // A break out of this block leaves id set to the view that failed; a full match returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvHistoryEvents;
      RecyclerView rvHistoryEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryEvents == null) {
        break missingId;
      }

      // Example: if only tvHeaderDate is missing, the first two lookups pass, id becomes
      // R.id.tvHeaderDate and the exception names that id.
      id = R.id.tvHeaderDate;
      TextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three views were found.
      return new ActivityHistoryTodayBinding((LinearLayout) rootView, adsView, rvHistoryEvents,
          tvHeaderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
