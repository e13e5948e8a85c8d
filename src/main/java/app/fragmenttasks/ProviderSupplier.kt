/*
 * Builds either a hobbies AdditionalFieldAdapter or the activity's NavController, chosen by id;
 * each invoke call builds or looks up afresh, with nothing cached.
 */
package app.fragmenttasks

import app.resume.fields.AdditionalFieldAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ai.resumemaker.cvmaker.R
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.HobbiesFragment

// Lazy initializers for HobbiesFragment and TeltaNiaActivity, selected by id.
class ProviderSupplier(
   private val `$id`: Int,
   private val `$this`: Any
) : () -> Any {
   override fun invoke(): Any {
      when (`$id`) {
         // Id 0 requires $this to be a HobbiesFragment; the adapter gets its activity, the hobbies
         // title string and its repository.
         0 -> {
            val fragment = `$this` as HobbiesFragment
            val context = fragment.activity
            return AdditionalFieldAdapter(
                  context,
                  context.getString(R.string.hobbies),
                  fragment.getCvRepository()
               )
         }
         else -> {
            // Any other id, such as 1, requires a TeltaNiaActivity; a mismatched type throws
            // ClassCastException.
            val fragment = `$this` as TeltaNiaActivity
            val navHost = fragment.supportFragmentManager
                  .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
            return navHost.findNavController()
         }
      }
   }
}
