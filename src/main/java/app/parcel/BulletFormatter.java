package app.parcel;

import android.os.IInterface;

/** The binder interface that BulletFormatterStub and BulletFormatterProxy implement; it declares no calls. */
public interface BulletFormatter extends IInterface {
}
