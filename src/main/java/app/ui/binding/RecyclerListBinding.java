/*
 * Pairs a LinearLayoutCompat root with a RecyclerView in two final fields set by the constructor;
 * getRoot returns the root, and the list is reached through itemList.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
public final RecyclerView itemList;

public final LinearLayoutCompat rootLayout;

public RecyclerListBinding(LinearLayoutCompat rootLayout, RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.itemList = itemList;
}

@Override
public final View getRoot() {
    return rootLayout;
}
}
