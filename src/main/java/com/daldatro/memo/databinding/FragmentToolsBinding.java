/*
 * Gives typed access to the LinearLayout root of fragment_tools, an ATNativeView and eleven
 * LinearLayouts whose ids start with tool. inflate creates the view tree and always delegates to
 * bind, which checks all twelve ids in turn and only then calls the private constructor. Every
 * public field of a returned binding therefore refers to a view in that tree.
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

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

/**
 * fragment_tools 布局的视图绑定。
 */
public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ATNativeView rather than the RelativeLayout used for adsView in the sibling fragment
   * bindings, so the fragment_tools element with this id must be an ATNativeView or a subclass.
   */
  @NonNull
  public final ATNativeView adsView;

  @NonNull
  public final LinearLayout toolBmi;

  @NonNull
  public final LinearLayout toolCardDraw;

  @NonNull
  public final LinearLayout toolCoinFlip;

  @NonNull
  public final LinearLayout toolCountdown;

  @NonNull
  public final LinearLayout toolCounter;

  @NonNull
  public final LinearLayout toolDiceRoll;

  @NonNull
  public final LinearLayout toolGroupDivide;

  @NonNull
  public final LinearLayout toolMagicBall;

  @NonNull
  public final LinearLayout toolPassword;

  @NonNull
  public final LinearLayout toolRandomNumber;

  @NonNull
  public final LinearLayout toolSpinWheel;

  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull LinearLayout toolBmi, @NonNull LinearLayout toolCardDraw,
      @NonNull LinearLayout toolCoinFlip, @NonNull LinearLayout toolCountdown,
      @NonNull LinearLayout toolCounter, @NonNull LinearLayout toolDiceRoll,
      @NonNull LinearLayout toolGroupDivide, @NonNull LinearLayout toolMagicBall,
      @NonNull LinearLayout toolPassword, @NonNull LinearLayout toolRandomNumber,
      @NonNull LinearLayout toolSpinWheel) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.toolBmi = toolBmi;
    this.toolCardDraw = toolCardDraw;
    this.toolCoinFlip = toolCoinFlip;
    this.toolCountdown = toolCountdown;
    this.toolCounter = toolCounter;
    this.toolDiceRoll = toolDiceRoll;
    this.toolGroupDivide = toolGroupDivide;
    this.toolMagicBall = toolMagicBall;
    this.toolPassword = toolPassword;
    this.toolRandomNumber = toolRandomNumber;
    this.toolSpinWheel = toolSpinWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for parent's type without
    // adding the view. This keeps the returned root equal to the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图，缺失时跳出并抛出带资源名的异常
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and falls
    // through to the throw, with id still naming the failed lookup.
    missingId: {
      id = R.id.adsView;
      // The type argument comes from the assignment target, so a view found with this id but of
      // another class throws ClassCastException here.
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.toolBmi;
      LinearLayout toolBmi = ViewBindings.findChildViewById(rootView, id);
      if (toolBmi == null) {
        break missingId;
      }

      id = R.id.toolCardDraw;
      LinearLayout toolCardDraw = ViewBindings.findChildViewById(rootView, id);
      if (toolCardDraw == null) {
        break missingId;
      }

      id = R.id.toolCoinFlip;
      LinearLayout toolCoinFlip = ViewBindings.findChildViewById(rootView, id);
      if (toolCoinFlip == null) {
        break missingId;
      }

      id = R.id.toolCountdown;
      LinearLayout toolCountdown = ViewBindings.findChildViewById(rootView, id);
      if (toolCountdown == null) {
        break missingId;
      }

      id = R.id.toolCounter;
      LinearLayout toolCounter = ViewBindings.findChildViewById(rootView, id);
      if (toolCounter == null) {
        break missingId;
      }

      id = R.id.toolDiceRoll;
      LinearLayout toolDiceRoll = ViewBindings.findChildViewById(rootView, id);
      if (toolDiceRoll == null) {
        break missingId;
      }

      id = R.id.toolGroupDivide;
      LinearLayout toolGroupDivide = ViewBindings.findChildViewById(rootView, id);
      if (toolGroupDivide == null) {
        break missingId;
      }

      id = R.id.toolMagicBall;
      LinearLayout toolMagicBall = ViewBindings.findChildViewById(rootView, id);
      if (toolMagicBall == null) {
        break missingId;
      }

      id = R.id.toolPassword;
      LinearLayout toolPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolPassword == null) {
        break missingId;
      }

      id = R.id.toolRandomNumber;
      LinearLayout toolRandomNumber = ViewBindings.findChildViewById(rootView, id);
      if (toolRandomNumber == null) {
        break missingId;
      }

      id = R.id.toolSpinWheel;
      LinearLayout toolSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (toolSpinWheel == null) {
        break missingId;
      }

      // adsView and the eleven tool fields are passed in the order the constructor declares them.
      // Swapping two same-typed LinearLayout arguments would still compile, so this order must
      // match the parameter list.
      return new FragmentToolsBinding((LinearLayout) rootView, adsView, toolBmi, toolCardDraw,
          toolCoinFlip, toolCountdown, toolCounter, toolDiceRoll, toolGroupDivide, toolMagicBall,
          toolPassword, toolRandomNumber, toolSpinWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with toolDiceRoll absent, getResourceName turns R.id.toolDiceRoll into a name
    // of the form package:id/toolDiceRoll, and that name ends the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
