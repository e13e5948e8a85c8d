/*
 * Binds a card row made of a MaterialCardView root, an icon, a label and a framework RadioButton,
 * each stored in a final field by the constructor and the card exposed through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardRadioItemBinding implements ViewBinding {
public final RadioButton radioButton;

public final MaterialCardView cardRoot;

public final AppCompatImageView iconView;

public final AppCompatTextView labelText;

/**
 * Arguments run card, icon, label, radio button; the radio button comes last here even though its
 * field is declared first.
 */
public CardRadioItemBinding(MaterialCardView cardRoot, AppCompatImageView iconView,
        AppCompatTextView labelText, RadioButton radioButton) {
    this.cardRoot = cardRoot;
    this.iconView = iconView;
    this.labelText = labelText;
    this.radioButton = radioButton;
}

@Override
public final View getRoot() {
    return cardRoot;
}
}
