/*
 * Serves two unrelated jobs: turning a JSON object into a NativeLibraryInfo, and padding a view by
 * its window insets. read consumes one whole object and takes the string fields arch, libraryName
 * and buildId in any order. After endObject it builds the record only when all three were seen.
 * onApplyWindowInsets returns the same insets object it received, so nothing is consumed.
 */
package app.splash.billing;

import androidx.core.graphics.Insets;
import kotlin.stdlib.obfuscated.Intrinsics;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.nativelib.NativeLibraryInfo;
import androidx.core.view.WindowInsetsCompat;
import app.view.JsonReaderAdapter;

import android.util.JsonReader;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import java.io.IOException;

public final class NativeLibraryInfoAdapter implements JsonReaderAdapter, OnApplyWindowInsetsListener {

    @Override public Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        String libraryName = null;
        String arch = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Dereferencing the name fails fast if it is null, before the string switch.
            nextName.getClass();

            // A repeated key overwrites the earlier value, so the last one wins.
            switch (nextName) {
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;

                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;

                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;

                default:
                    // Unknown keys are skipped whole, nested objects or arrays included, which
                    // keeps the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        if (arch != null && libraryName != null && buildId != null) {
            return new NativeLibraryInfo(arch, libraryName, buildId);
        }
        // Example: an object holding only arch ends with "Missing required properties: libraryName
        // buildId".
        StringBuilder sb = new StringBuilder();
        if (arch == null) {
            sb.append(" arch");
        }
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if (buildId == null) {
            sb.append(" buildId");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }

    // Pads the view by the system insets.
    @Override public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        int i = SplashActivity.REQUEST_CODE;

        Intrinsics.checkNotNullParameter(view, "v");

        Insets insets = insetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");

        // The four inset sides replace whatever padding the view had before.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insetsCompat;
    }

}
