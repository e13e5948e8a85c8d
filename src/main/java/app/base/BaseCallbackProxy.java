/*
 * Abstract CallbackBase subclass whose protected constructor passes null to the superclass.
 */
package app.base;

import callback.CallbackBase;

public abstract class BaseCallbackProxy extends CallbackBase {

	protected BaseCallbackProxy() {
		super(null);
	}
}
