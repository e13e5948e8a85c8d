/*
 * Saved state of a suspended NetworkManager.waitForOnline call. On resume, n stores the result,
 * sets the top bit of labelBits and re-enters waitForOnline with null and this object, returning
 * whatever that call returns.
 */
package connectivity;

import android.net.Network;

public final class NetworkConnectContinuation extends S6.c_2 {
   public Object result;
   public int labelBits;
   public NetworkManager manager;
   public Network network;
   public long startTime;
   public int state;
   public int count;

   public NetworkConnectContinuation(Q6.d_2 continuation) {
      super(continuation);
   }

   @Override
   public final Object n(Object obj) {
      this.result = obj;
      this.labelBits |= Integer.MIN_VALUE;
      NetworkManager instance = NetworkManager.INSTANCE;
      Object calendar = NetworkManager.waitForOnline(null, this);
      return calendar;
   }
}
