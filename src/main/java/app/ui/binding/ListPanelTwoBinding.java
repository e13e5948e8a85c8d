/*
 * Holds the views of a vertical panel with a save button, an add icon, a back image, an add text,
 * an add row and a RecyclerView. References are fixed at construction and stored without checks.
 * getRoot returns the outer LinearLayoutCompat so a caller can attach the panel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelTwoBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;
  
  public final AppCompatButton saveButton;
  
  public final AppCompatImageView addIcon;
  
  public final AppCompatImageView backButton;
  
  /**
   * Only stored here; no text is set by this class.
   */
  public final AppCompatTextView addText;
  
  /**
   * A LinearLayoutCompat rather than a Button, so listeners attach to it as a plain View.
   */
  public final LinearLayoutCompat addButton;
  
  /**
   * Adapter and layout manager are not set here, so the list stays empty until a caller sets them.
   */
  public final RecyclerView recyclerView;
  
  /**
   * The first LinearLayoutCompat is root and the second-to-last argument is addButton. addIcon
   * is the first image view and backButton the second.
   */
  public ListPanelTwoBinding(LinearLayoutCompat paramLinearLayoutCompat1, AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView, LinearLayoutCompat paramLinearLayoutCompat2, RecyclerView paramRecyclerView) {
    this.root = paramLinearLayoutCompat1;
    this.saveButton = paramAppCompatButton;
    this.addIcon = paramAppCompatImageView1;
    this.backButton = paramAppCompatImageView2;
    this.addText = paramAppCompatTextView;
    this.addButton = paramLinearLayoutCompat2;
    this.recyclerView = paramRecyclerView;
  }
  
  /**
   * Returns the view held in root; addButton shares its type but is never returned.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
