/*
 * Collects a scrolling form's fifteen views: six text inputs, six image views, a country spinner
 * and an info card, under the NestedScrollView root that getRoot returns. The constructor receives
 * them positionally and stores each in a final field exactly once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ScrollSpinnerFormBinding implements ViewBinding {
public final AppCompatImageView iconA;

public final AppCompatImageView iconB;

public final AppCompatImageView iconC;

public final AppCompatImageView iconD;

public final AppCompatImageView iconE;

public final AppCompatImageView iconF;

public final AppCompatEditText addressInput;

public final AppCompatEditText cityInput;

public final AppCompatSpinner countrySpinner;

public final MaterialCardView infoCard;

public final AppCompatEditText nameInput;

public final AppCompatEditText emailInput;

public final AppCompatEditText phoneInput;

public final NestedScrollView scrollRoot;

public final AppCompatEditText zipInput;

/**
 * Order is rootView, then name, email, phone, address, city and zip inputs, iconA to iconF,
 * countrySpinner, infoCard; the six inputs and six icons are each one type, so a swapped pair
 * compiles yet binds the wrong view.
 */
public ScrollSpinnerFormBinding(NestedScrollView rootView, AppCompatEditText nameInput,
        AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput,
        AppCompatEditText cityInput, AppCompatEditText zipInput, AppCompatImageView iconA,
        AppCompatImageView iconB, AppCompatImageView iconC, AppCompatImageView iconD,
        AppCompatImageView iconE, AppCompatImageView iconF, AppCompatSpinner countrySpinner,
        MaterialCardView infoCard) {
    // The rootView argument is stored as scrollRoot, the field getRoot returns.
    this.scrollRoot = rootView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.countrySpinner = countrySpinner;
    this.infoCard = infoCard;
}

@Override
public final View getRoot() {
    return scrollRoot;
}
}
