/*
 * Shows short toasts from anywhere through the application context that MyApp keeps.
 */
package com.daldatro.memo;

import android.widget.Toast;

import com.daldatro.memo.ui.MyApp;

public class ToastUtil {

    public static void showMessage(String message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
