// Stand-in for the Play services OnCompleteListener: told once, on its executor, when a task completes (at once if it already has).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
