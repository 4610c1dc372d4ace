/*
 * Turns the activity_magic_ball layout into typed views. inflate builds the tree and bind looks
 * up, in order, a RelativeLayout, an ImageView and four TextViews. The private constructor keeps
 * them with the root LinearLayout. The first view that cannot be found stops binding with a
 * NullPointerException that names it.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldatro.memo.R;

public final class ActivityMagicBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHint;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private ActivityMagicBallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull ImageView back, @NonNull TextView btnAsk,
      @NonNull TextView title, @NonNull TextView tvAnswer, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.back = back;
    this.btnAsk = btnAsk;
    this.title = title;
    this.tvAnswer = tvAnswer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params,
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_magic_ball, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicBallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view
    // failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAsk;
      TextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      // Example: if back and btnAsk are found but title is not, id holds R.id.title here. tvAnswer
      // and tvHint are never looked up, and the message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six lookups succeed.
      return new ActivityMagicBallBinding((LinearLayout) rootView, adsView, back, btnAsk, title,
          tvAnswer, tvHint);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
