/*
 * Abstract ServiceBinderBase implementing TextBlockDrawer; adds only DEFAULT_CODE, set to 0.
 */
package app.parcel;

import util.collect.ServiceBinderBase;

public abstract class TextBlockDrawerStub extends ServiceBinderBase implements TextBlockDrawer {
	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}
}
