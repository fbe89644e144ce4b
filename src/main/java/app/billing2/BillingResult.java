/*
 * Holds a billing response code and a debug message. toString looks the code up in K.x and prints
 * the matching entry, or K.RESPONSE_CODE_UNSPECIFIED when the table has no entry for it.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.K;
import com.google.android.gms.internal.play_billing.W_2;
import com.google.android.gms.internal.play_billing.n0_2;

import model.Record;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public static Record newBuilder() {
        Record builder = new Record();
        builder.name = "";
        return builder;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        int ignored = n0_2.a;
        W_2 codes = K.x;
        Integer code = responseCode;
        String debugMessage = this.debugMessage;
        // The containsKey check keeps a missing code from reaching the cast and toString of a null
        // lookup result.
        return "Response Code: "
                + (!codes.containsKey(code) ? K.RESPONSE_CODE_UNSPECIFIED : (K) codes.get(code)).toString()
                + ", Debug Message: " + debugMessage;
    }
}
