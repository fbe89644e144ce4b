// Stand-in for Material BottomSheetBehavior's settling: its drag helper (h0), its state (g0; 2 is settling) and G, which sets the state.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper h0;
    public int g0;

    public void G(int state) {
        g0 = state;
    }
}
