package app.locale;

import java.util.List;

/** The languages that LoadLocalesCoroutine has read. */
public final class LocaleResultHolder {
    public List<Object> locales;
}
