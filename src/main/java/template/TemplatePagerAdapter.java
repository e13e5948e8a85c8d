/*
 * Supplies the template pager's three pages, creating a new fragment for a position when
 * ViewPager2 asks for one.
 */
package template;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ai.resumemaker.cvmaker.ui.template.fragment.FreshTemplatesFragment;
import com.ai.resumemaker.cvmaker.ui.template.fragment.ProfessionalTemplatesFragment;
import com.ai.resumemaker.cvmaker.ui.template.fragment.UndergraduateTemplatesFragment;

/** The template screen's pages, in the radio buttons' order: professional, fresher, labour. */
public final class TemplatePagerAdapter extends FragmentStateAdapter {
    public TemplatePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the three radio ids PageChangeListener indexes by position; a
        // fourth page would index past that array.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new ProfessionalTemplatesFragment();
        }
        // Every position other than 0 and 1 falls to the labour page, so position 2 gives
        // UndergraduateTemplatesFragment.
        return position == 1 ? new FreshTemplatesFragment() : new UndergraduateTemplatesFragment();
    }
}
