/*
 * Gathers the views of a vertical panel with a title, two icons, a save button, a three-option
 * radio group, two rows, a RecyclerView and two nested bindings. The ScrollEditFormBinding and
 * ScrollSpinnerFormBinding are held as whole binding objects, so their views are reached through
 * those fields and are not duplicated here. The constructor assigns its fourteen arguments to
 * final fields in order without looking anything up or checking it, and getRoot returns the outer
 * LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterListBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;
  
  public final AppCompatButton saveButton;
  
  public final AppCompatImageView addIcon;
  
  public final AppCompatImageView firstIcon;
  
  public final AppCompatTextView titleText;
  
  /**
   * A binding object, not a view; reach its widgets through its own fields.
   */
  public final ScrollEditFormBinding filterSection;
  
  /**
   * Like filterSection, this is another binding whose views come from its own fields.
   */
  public final ScrollSpinnerFormBinding sortSection;
  
  public final LinearLayoutCompat firstRow;
  
  public final LinearLayoutCompat secondRow;
  
  public final RadioButton firstRadio;
  
  public final RadioButton secondRadio;
  
  public final RadioButton thirdRadio;
  
  public final RadioGroup radioGroup;
  
  public final RecyclerView itemList;
  
  /**
   * Several arguments share types: three LinearLayoutCompat, two image views and three radio
   * buttons. A misordered call therefore still compiles. The first LinearLayoutCompat is root, the
   * eighth argument is firstRow and the ninth is secondRow.
   */
  public FilterListBinding(LinearLayoutCompat paramLinearLayoutCompat1, AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView, ScrollEditFormBinding paramScrollEditFormBinding, ScrollSpinnerFormBinding paramScrollSpinnerFormBinding, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, RadioButton paramRadioButton1, RadioButton paramRadioButton2, RadioButton paramRadioButton3, RadioGroup paramRadioGroup, RecyclerView paramRecyclerView) {
    this.root = paramLinearLayoutCompat1;
    this.saveButton = paramAppCompatButton;
    this.addIcon = paramAppCompatImageView1;
    this.firstIcon = paramAppCompatImageView2;
    this.titleText = paramAppCompatTextView;
    this.filterSection = paramScrollEditFormBinding;
    this.sortSection = paramScrollSpinnerFormBinding;
    this.firstRow = paramLinearLayoutCompat2;
    this.secondRow = paramLinearLayoutCompat3;
    this.firstRadio = paramRadioButton1;
    this.secondRadio = paramRadioButton2;
    this.thirdRadio = paramRadioButton3;
    this.radioGroup = paramRadioGroup;
    this.itemList = paramRecyclerView;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}
