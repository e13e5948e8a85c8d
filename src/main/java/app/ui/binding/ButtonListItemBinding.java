/*
 * Gives callers typed, direct references to the seven views of one list-item layout, held in final
 * fields that the single constructor fills once; getRoot exposes the outer LinearLayoutCompat as
 * the ViewBinding root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonListItemBinding implements ViewBinding {
public final AppCompatButton actionButton;

public final AppCompatImageView badgeIcon;

public final AppCompatImageView iconView;

public final RecyclerView itemList;

public final LinearLayoutCompat contentLayout;

public final LinearLayoutCompat rootLayout;

public final AppCompatTextView titleText;

/**
 * Arguments are matched by position, not by the field order above: rootLayout, actionButton,
 * iconView, badgeIcon, titleText, contentLayout, itemList. Nothing is checked, so a null argument
 * is simply stored.
 */
public ButtonListItemBinding(LinearLayoutCompat rootLayout, AppCompatButton actionButton,
        AppCompatImageView iconView, AppCompatImageView badgeIcon, AppCompatTextView titleText,
        LinearLayoutCompat contentLayout, RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
}

@Override
public final View getRoot() {
    return rootLayout;
}
}
