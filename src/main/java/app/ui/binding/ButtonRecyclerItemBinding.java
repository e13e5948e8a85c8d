/*
 * Holds the views of one recycler item layout as final fields set once by the constructor, so
 * callers reach the button, two image views, title, inner LinearLayoutCompat and RecyclerView
 * directly; getRoot returns the outer LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonRecyclerItemBinding implements ViewBinding {
public final AppCompatButton actionButton;

public final AppCompatImageView badgeIcon;

public final AppCompatImageView iconView;

public final RecyclerView itemList;

public final LinearLayoutCompat contentLayout;

public final LinearLayoutCompat rootLayout;

public final AppCompatTextView titleText;

/**
 * Parameter order is rootLayout first, then actionButton, iconView, badgeIcon, titleText,
 * contentLayout, itemList; arguments are stored exactly as given, with no null check.
 */
public ButtonRecyclerItemBinding(LinearLayoutCompat rootLayout, AppCompatButton actionButton,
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
