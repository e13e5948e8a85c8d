/*
 * Binds a screen that shows content in a PDFView inside a card, with a toolbar, under nested
 * CoordinatorLayouts. Arguments are stored as given, and the first CoordinatorLayout is the one
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;

public final class PdfViewerBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final CoordinatorLayout contentLayout;
  
  public final MaterialCardView card;
  
  /**
   * Only held here; loading a document into it is left to callers.
   */
  public final PDFView pdfView;
  
  public final Toolbar toolbar;
  
  /**
   * The two CoordinatorLayout parameters come first, and only their order tells root from
   * contentLayout.
   */
  public PdfViewerBinding(CoordinatorLayout paramCoordinatorLayout1, CoordinatorLayout paramCoordinatorLayout2, MaterialCardView paramMaterialCardView, PDFView paramPDFView, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout1;
    this.contentLayout = paramCoordinatorLayout2;
    this.card = paramMaterialCardView;
    this.pdfView = paramPDFView;
    this.toolbar = paramToolbar;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}
