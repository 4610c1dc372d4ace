/*
 * Shows a grid of tool entries and routes each tap. The spin-wheel entry switches the host's pager
 * instead of opening a screen, and every other entry launches its own activity. onViewCreated
 * looks up all the views first, then attaches the listeners, then requests a native ad from the
 * host, so the lookups must come before setupClicks and loadAds. The class keeps no state beyond
 * these view references.
 */
package com.daldatro.memo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNativeView;
import com.daldatro.memo.R;

public class ToolsFragment extends Fragment {

    private LinearLayout toolSpinWheel;
    private LinearLayout toolCoinFlip;
    private LinearLayout toolDiceRoll;
    private LinearLayout toolMagicBall;
    private LinearLayout toolRandomNumber;
    private LinearLayout toolGroupDivide;
    private LinearLayout toolCountdown;
    private LinearLayout toolCardDraw;
    private LinearLayout toolPassword;
    private LinearLayout toolCounter;
    private LinearLayout toolBmi;
    /**
     * A native-ad view from the ad SDK, passed to the host's showNativeAds. The other fragments
     * instead use a RelativeLayout with showBannerAds.
     */
    private ATNativeView adsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tools, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolSpinWheel = view.findViewById(R.id.toolSpinWheel);
        toolCoinFlip = view.findViewById(R.id.toolCoinFlip);
        toolDiceRoll = view.findViewById(R.id.toolDiceRoll);
        toolMagicBall = view.findViewById(R.id.toolMagicBall);
        toolRandomNumber = view.findViewById(R.id.toolRandomNumber);
        toolGroupDivide = view.findViewById(R.id.toolGroupDivide);
        toolCountdown = view.findViewById(R.id.toolCountdown);
        toolCardDraw = view.findViewById(R.id.toolCardDraw);
        toolPassword = view.findViewById(R.id.toolPassword);
        toolCounter = view.findViewById(R.id.toolCounter);
        toolBmi = view.findViewById(R.id.toolBmi);
        adsView = view.findViewById(R.id.adsView);

        setupClicks();
        loadAds();
    }

    private void loadAds() {
        // Only a BaseActivity host can show the ad. A null or different host skips it without
        // error.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNativeAds(adsView);
        }
    }

    private void setupClicks() {
        toolSpinWheel.setOnClickListener(v -> {
            // Only a MainActivity host exposes getViewPager. The tap moves that pager to page 1
            // with smooth scrolling off, so the jump is instant. Under any other host the tap does
            // nothing.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).getViewPager().setCurrentItem(1, false);
            }
        });

        toolCoinFlip.setOnClickListener(v -> {
            // Each launch is skipped when the fragment is detached and getActivity() returns null.
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), CoinFlipActivity.class));
            }
        });

        toolDiceRoll.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), DiceRollActivity.class));
            }
        });

        toolMagicBall.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), MagicBallActivity.class));
            }
        });

        toolRandomNumber.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), RandomNumberActivity.class));
            }
        });

        toolGroupDivide.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), GroupDivideActivity.class));
            }
        });

        toolCountdown.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), CountdownActivity.class));
            }
        });

        toolCardDraw.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), CardDrawActivity.class));
            }
        });

        toolPassword.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), PasswordGeneratorActivity.class));
            }
        });

        toolCounter.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), CounterActivity.class));
            }
        });

        // The last entry follows the same null-checked launch pattern, here for the BMI screen.
        toolBmi.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), BmiActivity.class));
            }
        });
    }
}
