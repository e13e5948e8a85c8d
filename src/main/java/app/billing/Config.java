/*
 * Final-field snapshot of a Builder. The constructor copies all nine fields once, so later changes
 * to the builder do not reach an existing Config. Only the VideoOptions reference is copied, not
 * the object it points to.
 */
package app.billing;

import com.google.android.gms.ads.VideoOptions;

public final class Config {
    public final boolean active;

    public final int count;

    public final boolean enabled;

    public final boolean flag;

    public final int level;

    public final int limit;

    public final int mode;

    public final boolean ready;

    public final VideoOptions source;

    public Config(Builder builder) {
        this.enabled = builder.enabled;
        this.limit = builder.limit;
        this.flag = builder.flag;
        this.count = builder.count;
        this.source = builder.source;
        this.active = builder.active;
        this.ready = builder.ready;
        this.mode = builder.mode;
        this.level = builder.level;
    }
}
