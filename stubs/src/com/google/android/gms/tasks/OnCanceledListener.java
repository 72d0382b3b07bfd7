// Stand-in for com.google.android.gms.tasks.OnCanceledListener (Google Play services Tasks).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
