/*
 * Binds the activity_remind_setting layout to final fields: an ad container, three TextViews named
 * by day counts, a SwitchCompat and a tvDays TextView. inflate builds the tree and calls bind,
 * which fetches each child by ID in a fixed order. The constructor runs only after all six lookups
 * succeed, so callers can use any field without null checks.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityRemindSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final TextView btn1Day;

  @NonNull
  public final TextView btn3Days;

  @NonNull
  public final TextView btn7Days;

  /**
   * Typed as the AppCompat switch, so the layout's view with this ID must be a SwitchCompat or
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final TextView tvDays;

  private ActivityRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView btn1Day, @NonNull TextView btn3Days,
      @NonNull TextView btn7Days, @NonNull SwitchCompat switchRemind, @NonNull TextView tvDays) {
    // Private and reached only from bind, so each instance is created with views already checked
    // against null.
    this.rootView = rootView;
    this.adsView = adsView;
    this.btn1Day = btn1Day;
    this.btn3Days = btn3Days;
    this.btn7Days = btn7Days;
    this.switchRemind = switchRemind;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated view. The manual
    // addView attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Lookups follow the order adsView, btn1Day, btn3Days, btn7Days, switchRemind, tvDays. If
    // btn3Days and switchRemind are both missing, the block exits at btn3Days with id set to
    // R.id.btn3Days, so only that name is reported.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn1Day;
      TextView btn1Day = ViewBindings.findChildViewById(rootView, id);
      if (btn1Day == null) {
        break missingId;
      }

      id = R.id.btn3Days;
      TextView btn3Days = ViewBindings.findChildViewById(rootView, id);
      if (btn3Days == null) {
        break missingId;
      }

      id = R.id.btn7Days;
      TextView btn7Days = ViewBindings.findChildViewById(rootView, id);
      if (btn7Days == null) {
        break missingId;
      }

      id = R.id.switchRemind;
      SwitchCompat switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown after all six children were found.
      return new ActivityRemindSettingBinding((LinearLayout) rootView, adsView, btn1Day, btn3Days,
          btn7Days, switchRemind, tvDays);
    }
    // Runs only after a break, with id left at the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
