/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the interface
 * that memo's hand-written binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
