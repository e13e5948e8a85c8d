/*
 * Wraps a remote IBinder as a TextBlockDrawer through the BinderBase constructor.
 */
package app.parcel;

import android.os.IBinder;

import util.collect.BinderBase;

public final class TextBlockDrawerProxy extends BinderBase implements TextBlockDrawer {
	public TextBlockDrawerProxy(IBinder binder) {
		super(binder);
	}
}
