/*
 * Typed holder for the activity_dice_roll layout, giving direct references to eight required child
 * views under a LinearLayout root. inflate builds the tree and calls bind. bind resolves each id
 * in a fixed order and either builds the instance through the private constructor or throws naming
 * the first id it could not find.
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

public final class ActivityDiceRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * Held as TextView, as are the next three fields. bind assigns the looked-up view to this type,
   * so a layout view of an incompatible class fails there with ClassCastException.
   */
  @NonNull
  public final TextView btn1Dice;

  @NonNull
  public final TextView btn2Dice;

  @NonNull
  public final TextView btn3Dice;

  @NonNull
  public final TextView btnRoll;

  /**
   * A LinearLayout, so views can be added to it or removed from it without a cast.
   */
  @NonNull
  public final LinearLayout layoutDiceContainer;

  @NonNull
  public final TextView tvDice1;

  @NonNull
  public final TextView tvTotal;

  private ActivityDiceRollBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull TextView btn1Dice, @NonNull TextView btn2Dice,
      @NonNull TextView btn3Dice, @NonNull TextView btnRoll,
      @NonNull LinearLayout layoutDiceContainer, @NonNull TextView tvDice1,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btn1Dice = btn1Dice;
    this.btn2Dice = btn2Dice;
    this.btn3Dice = btn3Dice;
    this.btnRoll = btnRoll;
    this.layoutDiceContainer = layoutDiceContainer;
    this.tvDice1 = tvDice1;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. The parent only supplies layout
    // params, and addView attaches the root when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dice_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceRollBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      // Order matters only for reporting. If adsView is present but btn1Dice and tvTotal are both
      // missing, the exception names btn1Dice because it is checked first.
      id = R.id.btn1Dice;
      TextView btn1Dice = ViewBindings.findChildViewById(rootView, id);
      if (btn1Dice == null) {
        break missingId;
      }

      id = R.id.btn2Dice;
      TextView btn2Dice = ViewBindings.findChildViewById(rootView, id);
      if (btn2Dice == null) {
        break missingId;
      }

      id = R.id.btn3Dice;
      TextView btn3Dice = ViewBindings.findChildViewById(rootView, id);
      if (btn3Dice == null) {
        break missingId;
      }

      id = R.id.btnRoll;
      TextView btnRoll = ViewBindings.findChildViewById(rootView, id);
      if (btnRoll == null) {
        break missingId;
      }

      id = R.id.layoutDiceContainer;
      LinearLayout layoutDiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiceContainer == null) {
        break missingId;
      }

      id = R.id.tvDice1;
      TextView tvDice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDice1 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityDiceRollBinding((LinearLayout) rootView, adsView, btn1Dice, btn2Dice,
          btn3Dice, btnRoll, layoutDiceContainer, tvDice1, tvTotal);
    }
    // Resolves the failing numeric id to a name of the form package:id/btnRoll for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
