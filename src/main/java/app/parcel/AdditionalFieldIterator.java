package app.parcel;

import android.os.IInterface;

/** The binder interface that AdditionalFieldIteratorStub and AdditionalFieldIteratorProxy implement; it declares no calls. */
public interface AdditionalFieldIterator extends IInterface {
}
