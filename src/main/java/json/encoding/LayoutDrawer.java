package json.encoding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The JSON writer's value encoder for dates: an RFC 3339 string in UTC, e.g. "2024-05-01T12:00:00.000Z". */
public final class LayoutDrawer implements G5.f_2 {
    @Override
    public void a(Object value, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((G5.g_2) context).e(format.format((Date) value));
    }
}
