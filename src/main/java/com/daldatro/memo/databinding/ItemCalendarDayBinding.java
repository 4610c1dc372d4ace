/*
 * Gives typed access to the FrameLayout root of item_calendar_day and four views under it: a
 * LinearLayout, a plain View and two TextViews. inflate delegates to bind, which checks each id in
 * turn and throws naming the first one absent, so a returned binding has no null fields.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

/**
 * item_calendar_day 布局的视图绑定。
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayCell;

  /**
   * Typed as plain View, so an element of any class with this id is accepted, and its lookup can
   * fail only by the view being absent.
   */
  @NonNull
  public final View festivalDot;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvSolarDay;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dayCell,
      @NonNull View festivalDot, @NonNull TextView tvLunarDay, @NonNull TextView tvSolarDay) {
    this.rootView = rootView;
    this.dayCell = dayCell;
    this.festivalDot = festivalDot;
    this.tvLunarDay = tvLunarDay;
    this.tvSolarDay = tvSolarDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the item's FrameLayout even when parent
    // is given. parent then only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时跳出并抛出带资源名的异常
    int id;
    missingId: {
      id = R.id.dayCell;
      LinearLayout dayCell = ViewBindings.findChildViewById(rootView, id);
      if (dayCell == null) {
        break missingId;
      }

      id = R.id.festivalDot;
      View festivalDot = ViewBindings.findChildViewById(rootView, id);
      if (festivalDot == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvSolarDay;
      TextView tvSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four children
      // were found.
      return new ItemCalendarDayBinding((FrameLayout) rootView, dayCell, festivalDot, tvLunarDay,
          tvSolarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
