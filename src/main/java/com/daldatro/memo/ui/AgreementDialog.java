/*
 * First-run consent dialog over dialog_agreement. Agreeing (sure) records consent under the
 * SpUtils key "Agreement" and hands on to the listener; refusing (close) ends the activity that
 * opened it, so the app goes no further without consent.
 */
package com.daldatro.memo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.daldatro.memo.R;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.databinding.DialogAgreementBinding;

public class AgreementDialog extends Dialog {

    public interface DialogListener {
        void sure();
    }

    private final Activity activity;
    private DialogListener dialogListener;

    public AgreementDialog(@NonNull Activity activity) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
        setCancelable(false);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.content.setText(R.string.agreement_content);
        binding.sure.setOnClickListener(v -> {
            SpUtils.putInt(activity, "Agreement", 1);
            dismiss();
            if (dialogListener != null) {
                dialogListener.sure();
            }
        });
        binding.close.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
