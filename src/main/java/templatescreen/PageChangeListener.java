package templatescreen;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PagerTabsBinding;

import com.ai.resumemaker.cvmaker.R;

/** Checks the radio button of the page shown, so a swipe moves the tabs too. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerTabsBinding binding;

    public PageChangeListener(PagerTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        int[] radios = {R.id.radioProfessional, R.id.radioFresher, R.id.radioLabor};
        binding.radioGroup.check(radios[position]);
    }
}
