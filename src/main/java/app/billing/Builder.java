/*
 * Mutable holder of option values, which the Config constructor copies field by field into a
 * Config whose fields are final.
 */
package app.billing;

import com.google.android.gms.ads.VideoOptions;

public final class Builder {
    public boolean active;

    public int count;

    public boolean enabled;

    public boolean flag;

    public int level;

    public int limit;

    public int mode;

    public boolean ready;

    public VideoOptions source;
}
