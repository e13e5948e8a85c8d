/*
 * Abstract Binder that also declares IInterface, adding no members.
 */
package util.collect;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceBinderBase extends Binder implements IInterface {
}
