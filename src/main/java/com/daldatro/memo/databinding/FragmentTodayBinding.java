/*
 * Gives typed access to the LinearLayout root of fragment_today and fifteen views under it: a
 * RelativeLayout, seven LinearLayouts and seven TextViews. inflate builds the view tree and then
 * bind resolves every child by id before construction. Callers either get a binding with all
 * fields set or an exception naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

/**
 * fragment_today 布局的视图绑定。
 */
public final class FragmentTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, only
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout btnDailySign;

  @NonNull
  public final LinearLayout btnFestivalReminder;

  @NonNull
  public final LinearLayout btnHistoryToday;

  @NonNull
  public final LinearLayout cardDateHeader;

  @NonNull
  public final LinearLayout cardPoetry;

  @NonNull
  public final LinearLayout cardQuickActions;

  @NonNull
  public final LinearLayout cardYiJi;

  @NonNull
  public final TextView tvJiItems;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvPoetryAuthor;

  @NonNull
  public final TextView tvPoetryContent;

  @NonNull
  public final TextView tvSolarDate;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYiItems;

  /**
   * Reached only from bind once all fifteen lookups succeeded, so each public field is non-null
   * and, being final, never changes for the binding's life.
   */
  private FragmentTodayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsView,
      @NonNull LinearLayout btnDailySign, @NonNull LinearLayout btnFestivalReminder,
      @NonNull LinearLayout btnHistoryToday, @NonNull LinearLayout cardDateHeader,
      @NonNull LinearLayout cardPoetry, @NonNull LinearLayout cardQuickActions,
      @NonNull LinearLayout cardYiJi, @NonNull TextView tvJiItems, @NonNull TextView tvLunarDate,
      @NonNull TextView tvPoetryAuthor, @NonNull TextView tvPoetryContent,
      @NonNull TextView tvSolarDate, @NonNull TextView tvWeekDay, @NonNull TextView tvYiItems) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnDailySign = btnDailySign;
    this.btnFestivalReminder = btnFestivalReminder;
    this.btnHistoryToday = btnHistoryToday;
    this.cardDateHeader = cardDateHeader;
    this.cardPoetry = cardPoetry;
    this.cardQuickActions = cardQuickActions;
    this.cardYiJi = cardYiJi;
    this.tvJiItems = tvJiItems;
    this.tvLunarDate = tvLunarDate;
    this.tvPoetryAuthor = tvPoetryAuthor;
    this.tvPoetryContent = tvPoetryContent;
    this.tvSolarDate = tvSolarDate;
    this.tvWeekDay = tvWeekDay;
    this.tvYiItems = tvYiItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until whoever
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so root is always the inflated
    // LinearLayout and never the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时跳出并抛出带资源名的异常
    int id;
    missingId: {
      id = R.id.adsView;
      // findChildViewById looks only below rootView, never at rootView itself. Its generic result
      // is cast on assignment, so an adsView of a class other than RelativeLayout or a subclass
      // throws ClassCastException rather than breaking out.
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnDailySign;
      // Lookups run in the same order the constructor takes its arguments, and that order decides
      // which id an error reports.
      LinearLayout btnDailySign = ViewBindings.findChildViewById(rootView, id);
      if (btnDailySign == null) {
        break missingId;
      }

      id = R.id.btnFestivalReminder;
      LinearLayout btnFestivalReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnFestivalReminder == null) {
        break missingId;
      }

      id = R.id.btnHistoryToday;
      LinearLayout btnHistoryToday = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryToday == null) {
        break missingId;
      }

      id = R.id.cardDateHeader;
      LinearLayout cardDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardDateHeader == null) {
        break missingId;
      }

      id = R.id.cardPoetry;
      LinearLayout cardPoetry = ViewBindings.findChildViewById(rootView, id);
      if (cardPoetry == null) {
        break missingId;
      }

      id = R.id.cardQuickActions;
      LinearLayout cardQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickActions == null) {
        break missingId;
      }

      id = R.id.cardYiJi;
      LinearLayout cardYiJi = ViewBindings.findChildViewById(rootView, id);
      if (cardYiJi == null) {
        break missingId;
      }

      id = R.id.tvJiItems;
      TextView tvJiItems = ViewBindings.findChildViewById(rootView, id);
      if (tvJiItems == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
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

      id = R.id.tvSolarDate;
      TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDate == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvYiItems;
      TextView tvYiItems = ViewBindings.findChildViewById(rootView, id);
      if (tvYiItems == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups. A root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentTodayBinding((LinearLayout) rootView, adsView, btnDailySign,
          btnFestivalReminder, btnHistoryToday, cardDateHeader, cardPoetry, cardQuickActions,
          cardYiJi, tvJiItems, tvLunarDate, tvPoetryAuthor, tvPoetryContent, tvSolarDate, tvWeekDay,
          tvYiItems);
    }
    // Worked case: if btnHistoryToday and tvWeekDay are both absent, the break at btnHistoryToday
    // happens first and id stays R.id.btnHistoryToday. tvWeekDay goes unreported until the first
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
