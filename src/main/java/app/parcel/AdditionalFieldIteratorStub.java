/*
 * Abstract ServiceBinderBase implementing AdditionalFieldIterator; adds only DEFAULT_CODE, set to
 * 0.
 */
package app.parcel;

import util.collect.ServiceBinderBase;

public abstract class AdditionalFieldIteratorStub extends ServiceBinderBase implements AdditionalFieldIterator {
	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}
}
