/*
 * Holds three untyped values in public final fields. Either constructor fills them: one derives
 * them from an Android Context and a version parcel, the other stores two protobuf field types and
 * a value unchanged.
 */
package app.ads.config;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.protobuf.WireFormat$FieldType;

public final class AppInfoHolder {
    public final Object context;
    public final Object packageName;
    public final Object versionInfo;

    public AppInfoHolder(Context context, VersionInfoParcel versionInfoParcel) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.versionInfo = versionInfoParcel.x;
    }

    /**
     * The same three fields are reused here for unrelated data, so their names do not describe
     * what this constructor stores.
     */
    public AppInfoHolder(WireFormat$FieldType firstType, WireFormat$FieldType secondType, Object value) {
        this.context = firstType;
        this.packageName = secondType;
        this.versionInfo = value;
    }
}
