package app.language;

import app.language.adapter.LanguageAdapter;

/** Builds the language screen's adapter on first use. */
public final class LanguageAdapterProvider implements Z6.a_2 {
    @Override
    public Object b() {
        return new LanguageAdapter();
    }
}
