/*
 * Gives typed access to the LinearLayout root of fragment_wheel and ten views under it, among them
 * an EditText, an ImageView, a RecyclerView and a WheelView from com.daldatro.memo.ui. Instances come
 * only from bind, reached directly or through either inflate overload. bind resolves every id
 * before constructing, so the public fields are all non-null and fixed once the binding exists.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;
import com.daldatro.memo.ui.WheelView;

/**
 * fragment_wheel 布局的视图绑定。
 */
public final class FragmentWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * Typed TextView, so the layout element may be a TextView or any subclass such as Button; the
   * same holds for btnResetItems and btnSpin.
   */
  @NonNull
  public final TextView btnAddItem;

  @NonNull
  public final TextView btnResetItems;

  @NonNull
  public final TextView btnSpin;

  @NonNull
  public final EditText etNewItem;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RecyclerView rvWheelItems;

  @NonNull
  public final TextView tvResult;

  /**
   * Bound as com.daldatro.memo.ui.WheelView; an element with this id of any other class fails the cast
   * in bind.
   */
  @NonNull
  public final WheelView wheelView;

  private FragmentWheelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsView,
      @NonNull TextView btnAddItem, @NonNull TextView btnResetItems, @NonNull TextView btnSpin,
      @NonNull EditText etNewItem, @NonNull ImageView ivPointer,
      @NonNull LinearLayout layoutResult, @NonNull RecyclerView rvWheelItems,
      @NonNull TextView tvResult, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnAddItem = btnAddItem;
    this.btnResetItems = btnResetItems;
    this.btnSpin = btnSpin;
    this.etNewItem = etNewItem;
    this.ivPointer = ivPointer;
    this.layoutResult = layoutResult;
    this.rvWheelItems = rvWheelItems;
    this.tvResult = tvResult;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes are ignored because there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's LinearLayout. The manual addView
    // below then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时跳出并抛出带资源名的异常
    int id;
    // Lookups stop at the first null. id is set just before each one, so the throw after the block
    // knows which id failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnAddItem;
      TextView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnResetItems;
      TextView btnResetItems = ViewBindings.findChildViewById(rootView, id);
      if (btnResetItems == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      TextView btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.etNewItem;
      EditText etNewItem = ViewBindings.findChildViewById(rootView, id);
      if (etNewItem == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.rvWheelItems;
      RecyclerView rvWheelItems = ViewBindings.findChildViewById(rootView, id);
      if (rvWheelItems == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // Last lookup; getting past this check means all ten views exist.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new FragmentWheelBinding((LinearLayout) rootView, adsView, btnAddItem, btnResetItems,
          btnSpin, etNewItem, ivPointer, layoutResult, rvWheelItems, tvResult, wheelView);
    }
    // Worked case: with etNewItem and wheelView both absent, the break at etNewItem happens first.
    // The message names etNewItem in the form package:id/etNewItem, and wheelView is not
    // mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
