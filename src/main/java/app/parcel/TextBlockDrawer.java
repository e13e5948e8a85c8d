package app.parcel;

import android.os.IInterface;

/** The binder interface that TextBlockDrawerStub and TextBlockDrawerProxy implement; it declares no calls. */
public interface TextBlockDrawer extends IInterface {
}
