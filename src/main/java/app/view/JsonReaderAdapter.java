package app.view;

import android.util.JsonReader;

import java.io.IOException;

/** Crashlytics' JSON object parser under this name (Crashlytics is not served here). */
public interface JsonReaderAdapter {
    Object read(JsonReader reader) throws IOException;
}
