/*
 * Holds the views of a vertical panel with a save button, two image views, a label, a content row
 * and a RecyclerView. Each reference is set once from the constructor's arguments, with no lookup
 * or null check, and getRoot returns the outer LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelThreeBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;
  
  public final AppCompatButton saveButton;
  
  public final AppCompatImageView contentIcon;
  
  public final AppCompatImageView firstIcon;
  
  /**
   * Only stored here; no text is set by this class.
   */
  public final AppCompatTextView contentLabel;
  
  public final LinearLayoutCompat contentRow;
  
  /**
   * Adapter and layout manager are not set here, so the list shows nothing until a caller supplies
   * them.
   */
  public final RecyclerView itemList;
  
  /**
   * The first LinearLayoutCompat is root and the second-to-last argument is contentRow. contentIcon
   * is the first image view and firstIcon the second.
   */
  public ListPanelThreeBinding(LinearLayoutCompat paramLinearLayoutCompat1, AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView, LinearLayoutCompat paramLinearLayoutCompat2, RecyclerView paramRecyclerView) {
    this.root = paramLinearLayoutCompat1;
    this.saveButton = paramAppCompatButton;
    this.contentIcon = paramAppCompatImageView1;
    this.firstIcon = paramAppCompatImageView2;
    this.contentLabel = paramAppCompatTextView;
    this.contentRow = paramLinearLayoutCompat2;
    this.itemList = paramRecyclerView;
  }
  
  /**
   * Returns the view held in root; contentRow has the same type but is never returned.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
