package app.teltania.nav;

/** The editor activity's injector: Hilt injects nothing into it, so it declares no member. */
public interface SaveRequest {
}
