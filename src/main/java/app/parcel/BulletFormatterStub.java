/*
 * Abstract ServiceBinderBase implementing BulletFormatter; adds only DEFAULT_CODE, set to 0.
 */
package app.parcel;

import util.collect.ServiceBinderBase;

public abstract class BulletFormatterStub extends ServiceBinderBase implements BulletFormatter {
	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}
}
