/*
 * Zero-argument supplier that builds an AdditionalFieldAdapter for the interests fragment from its
 * activity, a hint string read from resources and the fragment's CV repository view model. It
 * needs the fragment's activity field to be set before invoke is called.
 */
package app.fragmenttasks;

import android.content.Context;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.resume.fields.AdditionalFieldAdapter;
import app.resume.usecase.IxdeRixViewModel;

public final class InterestsAdapterSupplier implements kotlin.jvm.functions.Function0 {

   public final InterestsFragment fragment;

   public InterestsAdapterSupplier(InterestsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      InterestsFragment interestsFragment = this.fragment;
      a7.k_2.e(interestsFragment, "this$0");
      Context parentContext = interestsFragment.activity;
      // When activity is null, a7.k_2.j is called, and if that call returns, throw null raises a
      // NullPointerException, so no adapter is ever built without a context.
      if(parentContext == null) {
         a7.k_2.j("activity");
         throw null;
      }

      String hint = parentContext.getString(2132017302);
      a7.k_2.d(hint, "getString(...)");
      IxdeRixViewModel dataSource = interestsFragment.getCvRepository();
      return new AdditionalFieldAdapter(parentContext, hint, dataSource);
   }
}
