/*
 * Holds thirty views of a form in final fields: the root LinearLayoutCompat, a save button, nine
 * text inputs, thirteen image views, three spinners, a CircleImageView, a MaterialCardView and a
 * NestedScrollView. The constructor assigns every argument to its matching field once, and getRoot
 * returns the root rather than the scroll view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileFormBinding implements ViewBinding {
public final AppCompatImageView avatarIcon;

/**
 * CircleImageView comes from the de.hdodenhof circleimageview library rather than AppCompat, so
 * this field ties the binding to that dependency.
 */
public final CircleImageView avatarImage;

public final AppCompatImageView backIcon;

public final AppCompatButton saveButton;

public final AppCompatImageView cameraIcon;

public final MaterialCardView cardContainer;

public final AppCompatImageView closeIcon;

/**
 * Country and state each have both an AppCompatEditText and an AppCompatSpinner field; they are
 * separate views passed as separate arguments.
 */
public final AppCompatEditText countryInput;

public final AppCompatSpinner countrySpinner;

public final AppCompatEditText cityInput;

public final AppCompatImageView deleteIcon;

public final AppCompatEditText emailInput;

public final AppCompatImageView editIcon;

public final AppCompatSpinner genderSpinner;

public final NestedScrollView scrollView;

public final AppCompatImageView helpIcon;

public final AppCompatImageView infoIcon;

public final AppCompatEditText phoneInput;

public final AppCompatEditText zipInput;

public final AppCompatEditText nameInput;

public final AppCompatEditText addressInput;

public final AppCompatEditText notesInput;

public final LinearLayoutCompat rootLayout;

public final AppCompatImageView refreshIcon;

public final AppCompatImageView shareIcon;

public final AppCompatImageView menuIcon;

public final AppCompatImageView settingsIcon;

public final AppCompatImageView searchIcon;

public final AppCompatSpinner stateSpinner;

public final AppCompatEditText stateInput;

/**
 * Arguments must follow this order: rootLayout, saveButton, then the inputs name, email, phone,
 * address, city, zip, state, country, notes; then the icons avatar, camera, delete, edit, close,
 * search, back, menu, share, refresh, info, help, settings; then spinners gender, country, state;
 * then avatarImage, cardContainer, scrollView.
 */
public ProfileFormBinding(LinearLayoutCompat rootLayout, AppCompatButton saveButton,
        AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput,
        AppCompatEditText addressInput, AppCompatEditText cityInput, AppCompatEditText zipInput,
        AppCompatEditText stateInput, AppCompatEditText countryInput, AppCompatEditText notesInput,
        AppCompatImageView avatarIcon, AppCompatImageView cameraIcon, AppCompatImageView deleteIcon,
        AppCompatImageView editIcon, AppCompatImageView closeIcon, AppCompatImageView searchIcon,
        AppCompatImageView backIcon, AppCompatImageView menuIcon, AppCompatImageView shareIcon,
        AppCompatImageView refreshIcon, AppCompatImageView infoIcon, AppCompatImageView helpIcon,
        AppCompatImageView settingsIcon, AppCompatSpinner genderSpinner,
        AppCompatSpinner countrySpinner, AppCompatSpinner stateSpinner,
        CircleImageView avatarImage, MaterialCardView cardContainer, NestedScrollView scrollView) {
    // Runs of same-typed arguments (nine inputs, thirteen icons, three spinners) mean a misplaced
    // argument still compiles, so any reorder of parameters must be mirrored at every call site.
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.avatarIcon = avatarIcon;
    this.cameraIcon = cameraIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.shareIcon = shareIcon;
    this.refreshIcon = refreshIcon;
    this.infoIcon = infoIcon;
    this.helpIcon = helpIcon;
    this.settingsIcon = settingsIcon;
    this.genderSpinner = genderSpinner;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.avatarImage = avatarImage;
    this.cardContainer = cardContainer;
    this.scrollView = scrollView;
}

/**
 * The returned root is rootLayout; scrollView is held only as an ordinary field.
 */
@Override
public final View getRoot() {
    return rootLayout;
}
}
