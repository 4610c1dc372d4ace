/*
 * Full-screen dialog that shows an animated loading GIF. Both constructors apply the
 * FullScreenDialog style and keep the context, which onCreate passes to ImageUtils.setGif to fill
 * the img view.
 */
package com.daldatro.memo.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.daldatro.memo.ImageUtils;
import com.daldatro.memo.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private ImageView img;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        img = findViewById(R.id.img);
        // Runs in onCreate, so the GIF is loaded when the dialog is first shown, not when it is
        // constructed.
        ImageUtils.setGif(context, R.drawable.loading, img);
    }
}
