/*
 * Collects the sixteen views of a form layout into final fields: the root LinearLayoutCompat, five
 * text inputs, six image views, a summary text, a CheckBox, a footer LinearLayoutCompat and a
 * MaterialCardView. The constructor takes them all positionally and stores each once; getRoot
 * returns the root, which is also the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CheckoutFormBinding implements ViewBinding {
public final CheckBox agreeCheckBox;

public final LinearLayoutCompat footerLayout;

public final AppCompatImageView iconA;

public final AppCompatImageView iconB;

public final AppCompatImageView iconC;

public final AppCompatImageView iconD;

public final AppCompatImageView iconE;

public final AppCompatImageView iconF;

public final AppCompatEditText addressInput;

public final MaterialCardView termsCard;

public final AppCompatEditText nameInput;

public final AppCompatEditText emailInput;

public final AppCompatEditText notesInput;

public final AppCompatEditText phoneInput;

public final LinearLayoutCompat rootLayout;

public final AppCompatTextView summaryText;

/**
 * Argument order is rootLayout, the inputs name, email, phone, address and notes, iconA through
 * iconF, summaryText, agreeCheckBox, footerLayout, termsCard. The five inputs and six icons each
 * share one type, so a misordered call still compiles but binds the wrong view.
 */
public CheckoutFormBinding(LinearLayoutCompat rootLayout, AppCompatEditText nameInput,
        AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText addressInput,
        AppCompatEditText notesInput, AppCompatImageView iconA, AppCompatImageView iconB,
        AppCompatImageView iconC, AppCompatImageView iconD, AppCompatImageView iconE,
        AppCompatImageView iconF, AppCompatTextView summaryText, CheckBox agreeCheckBox,
        LinearLayoutCompat footerLayout, MaterialCardView termsCard) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.notesInput = notesInput;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.summaryText = summaryText;
    this.agreeCheckBox = agreeCheckBox;
    this.footerLayout = footerLayout;
    this.termsCard = termsCard;
}

@Override
public final View getRoot() {
    return rootLayout;
}
}
