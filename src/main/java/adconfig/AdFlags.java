package adconfig;

/** The ad settings under this name. */
public class AdFlags extends app.adconfig.AdFlags {
}
