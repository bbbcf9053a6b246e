// Stand-in for the Google Play services task completion listener (OnCompleteListener).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
