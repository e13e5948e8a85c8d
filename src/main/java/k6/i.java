package k6;

import org.json.JSONArray;

/** An activated remote-config container under its one-letter name: {@code d} holds its experiments. */
public class i {
    public JSONArray d;
}
