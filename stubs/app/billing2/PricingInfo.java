// Stand-in for Play Billing's subscription offer details: offer token and pricing phases.
package app.billing2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PricingInfo {
    /** The offer's pricing phases (PricingPhase), in order. */
    public static final class Phases {
        public final ArrayList phases = new ArrayList();
    }

    public final String offerToken;
    public final Phases pricingPhases = new Phases();

    /**
     * Unlike the real class, basePlanId, offerId and offerTags are not read.
     */
    public PricingInfo(JSONObject offer) {
        offerToken = offer.optString("offerToken");
        JSONArray list = offer.optJSONArray("pricingPhases");
        for (int i = 0; list != null && i < list.length(); i++) {
            pricingPhases.phases.add(new PricingPhase(list.optJSONObject(i)));
        }
    }
}
