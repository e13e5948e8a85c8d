package j6;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The remote-config client that the merged start-up handler's activation step works on, under its
 * one-letter name: {@code c} is the activated-config cache, {@code a} the A/B-testing client (may be
 * null), {@code i} the rollouts handler.
 */
public class e_2 {
    public k6.g_2 c;
    public e5.c_2 a;
    public l6.d_2 i;

    /** Each experiment object of the array as a map of its string values. */
    public static List<Map<String, String>> f(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int index = 0; index < experiments.length(); index++) {
            JSONObject experiment = experiments.getJSONObject(index);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
