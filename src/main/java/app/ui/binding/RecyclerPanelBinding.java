/*
 * Holds two final view references, a LinearLayoutCompat returned by getRoot and a RecyclerView
 * exposed as itemList, both assigned once from the constructor arguments in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
public final RecyclerView itemList;

public final LinearLayoutCompat rootLayout;

public RecyclerPanelBinding(LinearLayoutCompat rootLayout, RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.itemList = itemList;
}

@Override
public final View getRoot() {
    return rootLayout;
}
}
