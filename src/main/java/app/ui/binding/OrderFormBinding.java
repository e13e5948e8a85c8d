/*
 * Gives callers typed access to a form's eighteen views: six text inputs, seven image views, a
 * state spinner, a title, a footer LinearLayoutCompat, a summary card and the root
 * LinearLayoutCompat. The constructor assigns each argument to its final field exactly once, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class OrderFormBinding implements ViewBinding {
public final AppCompatImageView iconA;

public final AppCompatImageView iconB;

public final AppCompatImageView iconC;

public final AppCompatImageView iconD;

public final AppCompatImageView iconE;

public final AppCompatImageView iconF;

public final AppCompatImageView iconG;

public final AppCompatEditText addressInput;

public final AppCompatEditText cityInput;

public final AppCompatEditText nameInput;

public final AppCompatEditText emailInput;

public final LinearLayoutCompat footerLayout;

public final AppCompatEditText phoneInput;

public final LinearLayoutCompat rootLayout;

public final AppCompatTextView titleText;

public final MaterialCardView summaryCard;

public final AppCompatSpinner stateSpinner;

public final AppCompatEditText zipInput;

/**
 * Inputs come first in the order name, email, phone, address, city, zip, then iconA to iconG,
 * stateSpinner, titleText, footerLayout, summaryCard; this differs from the field declaration
 * order, and the same-typed inputs and icons would accept a swapped call without a compile error.
 */
public OrderFormBinding(LinearLayoutCompat rootLayout, AppCompatEditText nameInput,
        AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput,
        AppCompatEditText cityInput, AppCompatEditText zipInput, AppCompatImageView iconA,
        AppCompatImageView iconB, AppCompatImageView iconC, AppCompatImageView iconD,
        AppCompatImageView iconE, AppCompatImageView iconF, AppCompatImageView iconG,
        AppCompatSpinner stateSpinner, AppCompatTextView titleText,
        LinearLayoutCompat footerLayout, MaterialCardView summaryCard) {
    // rootLayout is the first argument and the view getRoot returns.
    this.rootLayout = rootLayout;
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
    this.iconG = iconG;
    this.stateSpinner = stateSpinner;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.summaryCard = summaryCard;
}

@Override
public final View getRoot() {
    return rootLayout;
}
}
