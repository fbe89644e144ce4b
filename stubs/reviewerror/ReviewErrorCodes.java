// Stand-in for Play Core's review error code table: message and documentation anchor per code.
package reviewerror;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> MESSAGES = new HashMap<>();
    public static final HashMap<Integer, String> DOC_ANCHORS = new HashMap<>();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        DOC_ANCHORS.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
