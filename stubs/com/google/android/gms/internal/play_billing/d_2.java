// Stand-in for Play Billing's in-app billing service interface.
package com.google.android.gms.internal.play_billing;

public interface d_2 {
}
