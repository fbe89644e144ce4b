// Stand-in for the OM SDK's JSON helper: a view state with its position and size.
package omid;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJson {
    private OmidJson() {}

    public static JSONObject createState(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with creating viewStateObject", e);
        }
        return state;
    }
}
