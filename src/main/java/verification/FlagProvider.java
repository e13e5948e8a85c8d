/*
 * Supplies a Boolean for Z_2 by calling Y4_2.y.get() and then returning a5_2.a.a(). Also offers a
 * factory that wraps a value and a verification mode in a SuccessSpecification, using the shared
 * AchievementIterators instance as logger.
 */
package verification;

import androidx.window.core.SpecificationComputer$VerificationMode;

import com.google.android.gms.internal.measurement.Y4_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.measurement.internal.Z_2;

import runtime.RuntimeHelpers;

public final class FlagProvider implements Z_2 {
   @Override
   public Object a_4() {
      Y4_2.y.get();

      Boolean flag = (Boolean) a5_2.a.a();

      return flag;
   }

   /**
    * Both arguments must be non-null; the result starts as passing and may become a
    * FailedSpecification through later check calls.
    */
   public static SuccessSpecification createSpecification(Object  value, SpecificationComputer$VerificationMode  verificationMode2) {
      AchievementIterators logger = AchievementIterators.INSTANCE;
      RuntimeHelpers.checkNotNullParameter((Object) value, "<this>");
      RuntimeHelpers.checkNotNullParameter((Object) verificationMode2, "verificationMode");
      return new SuccessSpecification(value, verificationMode2, logger);
   }
}
