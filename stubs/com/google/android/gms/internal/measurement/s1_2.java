// Stand-in for the stored measurement filter data.
package com.google.android.gms.internal.measurement;

public final class s1_2 {
}
