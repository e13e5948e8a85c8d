/*
 * Pairs a LinearLayoutCompat root with a RecyclerView from the same layout. Both are set once by
 * the constructor, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding2 implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;
  
  public final RecyclerView itemList;
  
  /**
   * No adapter or layout manager is set here, so the list shows nothing until a caller supplies
   * them.
   */
  public RecyclerPanelBinding2(LinearLayoutCompat paramLinearLayoutCompat, RecyclerView paramRecyclerView) {
    this.root = paramLinearLayoutCompat;
    this.itemList = paramRecyclerView;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}
