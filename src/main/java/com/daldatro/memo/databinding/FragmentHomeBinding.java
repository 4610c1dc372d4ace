/*
 * Holds typed references to the views of the fragment_home layout: a LinearLayout root with a
 * native ad view, a daily quote card with two buttons and two text views, a recent decisions list
 * and eight tool entries. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and only
 * then calls the private constructor. Since bind is the only way in, every public field holds a
 * view that was found, and none of them changes afterwards.
 */
package com.daldatro.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot as the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATNativeView adsView;

  @NonNull
  public final TextView btnCollectQuote;

  @NonNull
  public final TextView btnRefreshQuote;

  @NonNull
  public final LinearLayout cardDailyQuote;

  @NonNull
  public final RecyclerView rvRecentDecisions;

  @NonNull
  public final LinearLayout tool8ball;

  @NonNull
  public final LinearLayout toolCard;

  @NonNull
  public final LinearLayout toolCoin;

  @NonNull
  public final LinearLayout toolDice;

  @NonNull
  public final LinearLayout toolGroup;

  @NonNull
  public final LinearLayout toolNumber;

  @NonNull
  public final LinearLayout toolTimer;

  @NonNull
  public final LinearLayout toolWheel;

  @NonNull
  public final TextView tvQuoteAuthor;

  @NonNull
  public final TextView tvQuoteContent;

  /**
   * Private so that bind is its only caller; it takes the root plus fifteen children, in the order
   * bind finds them.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ATNativeView adsView,
      @NonNull TextView btnCollectQuote, @NonNull TextView btnRefreshQuote,
      @NonNull LinearLayout cardDailyQuote, @NonNull RecyclerView rvRecentDecisions,
      @NonNull LinearLayout tool8ball, @NonNull LinearLayout toolCard,
      @NonNull LinearLayout toolCoin, @NonNull LinearLayout toolDice,
      @NonNull LinearLayout toolGroup, @NonNull LinearLayout toolNumber,
      @NonNull LinearLayout toolTimer, @NonNull LinearLayout toolWheel,
      @NonNull TextView tvQuoteAuthor, @NonNull TextView tvQuoteContent) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnCollectQuote = btnCollectQuote;
    this.btnRefreshQuote = btnRefreshQuote;
    this.cardDailyQuote = cardDailyQuote;
    this.rvRecentDecisions = rvRecentDecisions;
    this.tool8ball = tool8ball;
    this.toolCard = toolCard;
    this.toolCoin = toolCoin;
    this.toolDice = toolDice;
    this.toolGroup = toolGroup;
    this.toolNumber = toolNumber;
    this.toolTimer = toolTimer;
    this.toolWheel = toolWheel;
    this.tvQuoteAuthor = tvQuoteAuthor;
    this.tvQuoteContent = tvQuoteContent;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent LayoutParams, so its layout_ attributes are not
   * applied and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; a given
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if every view up to
    // tvQuoteAuthor is found but tvQuoteAuthor is not, id holds R.id.tvQuoteAuthor and
    // tvQuoteContent is never searched.
    missingId: {
      id = R.id.adsView;
      ATNativeView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnCollectQuote;
      TextView btnCollectQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectQuote == null) {
        break missingId;
      }

      id = R.id.btnRefreshQuote;
      TextView btnRefreshQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshQuote == null) {
        break missingId;
      }

      id = R.id.cardDailyQuote;
      LinearLayout cardDailyQuote = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyQuote == null) {
        break missingId;
      }

      id = R.id.rvRecentDecisions;
      RecyclerView rvRecentDecisions = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentDecisions == null) {
        break missingId;
      }

      id = R.id.tool8ball;
      LinearLayout tool8ball = ViewBindings.findChildViewById(rootView, id);
      if (tool8ball == null) {
        break missingId;
      }

      id = R.id.toolCard;
      LinearLayout toolCard = ViewBindings.findChildViewById(rootView, id);
      if (toolCard == null) {
        break missingId;
      }

      id = R.id.toolCoin;
      LinearLayout toolCoin = ViewBindings.findChildViewById(rootView, id);
      if (toolCoin == null) {
        break missingId;
      }

      id = R.id.toolDice;
      LinearLayout toolDice = ViewBindings.findChildViewById(rootView, id);
      if (toolDice == null) {
        break missingId;
      }

      id = R.id.toolGroup;
      LinearLayout toolGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolGroup == null) {
        break missingId;
      }

      id = R.id.toolNumber;
      LinearLayout toolNumber = ViewBindings.findChildViewById(rootView, id);
      if (toolNumber == null) {
        break missingId;
      }

      id = R.id.toolTimer;
      LinearLayout toolTimer = ViewBindings.findChildViewById(rootView, id);
      if (toolTimer == null) {
        break missingId;
      }

      id = R.id.toolWheel;
      LinearLayout toolWheel = ViewBindings.findChildViewById(rootView, id);
      if (toolWheel == null) {
        break missingId;
      }

      id = R.id.tvQuoteAuthor;
      TextView tvQuoteAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAuthor == null) {
        break missingId;
      }

      id = R.id.tvQuoteContent;
      TextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root is cast only here, so a
      // root that is not a LinearLayout fails with ClassCastException instead of the missing-view
      // error.
      return new FragmentHomeBinding((LinearLayout) rootView, adsView, btnCollectQuote,
          btnRefreshQuote, cardDailyQuote, rvRecentDecisions, tool8ball, toolCard, toolCoin,
          toolDice, toolGroup, toolNumber, toolTimer, toolWheel, tvQuoteAuthor, tvQuoteContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
