/*
 * Implements four interfaces with unrelated methods. a_4 calls D5_2.y.get() and returns the
 * Boolean read from F5.d. addListener calls onStart on the listener at once and keeps no
 * reference, and removeListener does nothing. c validates a key and returns a new lY.
 */
package app.crypto;

import com.google.android.gms.internal.ads.Jy;
import com.google.android.gms.internal.ads.LX;
import com.google.android.gms.internal.ads.lY;
import com.google.android.gms.internal.ads.qX;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.F5;
import com.google.android.gms.measurement.internal.Z_2;
import com.google.protobuf.F_2;

import java.security.GeneralSecurityException;

import keys.CryptoKey;

import lifecycle.Lifecycle;
import lifecycle.LifecycleListener;

public final class AesCmacKeyManager implements F_2, Lifecycle, qX, Z_2 {

  @Override
  public Object a_4() {
    D5_2.y.get();
    Boolean flag = (Boolean) F5.d.a();
    return flag;
  }

  @Override
  public void addListener(LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public Object c(CryptoKey key) throws GeneralSecurityException {
    LX keyProto = (LX) key;
    // Only a key whose a.a value is exactly 32 passes; any other size throws.
    if (keyProto.a.a != 32) {
      throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
    lY mac = new lY();
    // The lY is created before this check but returned only when Jy.b(1) is true; otherwise a
    // GeneralSecurityException is thrown.
    if (!Jy.b(1)) {
      throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }
    return mac;
  }

  @Override
  public void removeListener(LifecycleListener listener) {}
}
