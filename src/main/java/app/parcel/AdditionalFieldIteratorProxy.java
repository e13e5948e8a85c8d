/*
 * Wraps a remote IBinder as an AdditionalFieldIterator by handing it to BinderBase.
 */
package app.parcel;

import android.os.IBinder;

import util.collect.BinderBase;

public final class AdditionalFieldIteratorProxy extends BinderBase implements AdditionalFieldIterator {
	public AdditionalFieldIteratorProxy(IBinder binder) {
		super(binder);
	}
}
