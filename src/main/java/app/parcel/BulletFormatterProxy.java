/*
 * Wraps a remote IBinder as a BulletFormatter through the BinderBase constructor.
 */
package app.parcel;

import android.os.IBinder;

import util.collect.BinderBase;

public final class BulletFormatterProxy extends BinderBase implements BulletFormatter {
	public BulletFormatterProxy(IBinder binder) {
		super(binder);
	}
}
