// Stand-in for Play Billing's response code lookup table.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class W_2 extends HashMap<Integer, K> {
}
