/*
 * Represents a value that has passed every check so far. check runs the condition on the value and
 * returns this same object when the result is true, so calls can be chained. On false it returns a
 * FailedSpecification built from the value, the message, the logger and the verification mode.
 */
package verification;

import functions.Callable1;

import runtime.RuntimeHelpers;

import androidx.window.core.SpecificationComputer$VerificationMode;

public final class SuccessSpecification extends Specification {
   public final Object value;
   public final SpecificationComputer$VerificationMode verificationMode;
   public final AchievementIterators logger;

   public SuccessSpecification(Object value, SpecificationComputer$VerificationMode verificationMode, AchievementIterators logger) {
      RuntimeHelpers.checkNotNullParameter(value, "value");
      super();
      this.value = value;
      this.verificationMode = verificationMode;
      this.logger = logger;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Specification check(Callable1 condition, String message) {
      Object currentValue = this.value;
      Specification result;
      // The condition's result is cast to Boolean and unboxed, so it must return a non-null
      // Boolean.
      if ((Boolean)condition.call(currentValue)) {
         result = this;
      } else {
         result = new FailedSpecification(currentValue, message, this.logger, this.verificationMode);
      }

      return result;
   }
}
