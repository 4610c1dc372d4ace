/*
 * Gives typed access to the LinearLayout root of fragment_solar_term and the five views under it.
 * Both inflate overloads end in bind, the only place an instance is built. bind looks up each
 * required child, casts the root and hands them all to the private constructor, so a returned
 * binding never holds a null field.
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

/**
 * fragment_solar_term 布局的视图绑定。
 */
public final class FragmentSolarTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final RecyclerView rvSolarTerms;

  @NonNull
  public final TextView tvCurrentTerm;

  @NonNull
  public final TextView tvTermDate;

  @NonNull
  public final TextView tvTermDesc;

  private FragmentSolarTermBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull RecyclerView rvSolarTerms,
      @NonNull TextView tvCurrentTerm, @NonNull TextView tvTermDate, @NonNull TextView tvTermDesc) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.rvSolarTerms = rvSolarTerms;
    this.tvCurrentTerm = tvCurrentTerm;
    this.tvTermDate = tvTermDate;
    this.tvTermDesc = tvTermDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the call returns the layout root rather than
    // parent. Passing parent still turns the root's layout attributes into params for that parent.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_solar_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarTermBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时跳出并抛出带资源名的异常
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; if
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.rvSolarTerms;
      RecyclerView rvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvSolarTerms == null) {
        break missingId;
      }

      id = R.id.tvCurrentTerm;
      TextView tvCurrentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTerm == null) {
        break missingId;
      }

      id = R.id.tvTermDate;
      TextView tvTermDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDate == null) {
        break missingId;
      }

      id = R.id.tvTermDesc;
      TextView tvTermDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDesc == null) {
        break missingId;
      }

      return new FragmentSolarTermBinding((LinearLayout) rootView, adsView, rvSolarTerms,
          tvCurrentTerm, tvTermDate, tvTermDesc);
    }
    // For example, if tvTermDate alone is absent, id equals R.id.tvTermDate and the message ends
    // with its full name in the form package:id/tvTermDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
