/*
 * Builds Material-styled alert dialogs whose window background is a rounded MaterialShapeDrawable
 * inset from the window edges. The constructor resolves the dialog theme, reads four insets and a
 * background color from the MaterialAlertDialog styleable, and prepares the shape drawable. create
 * wraps that drawable in an InsetDrawable for the window background and installs an
 * OutsideTouchListener, so taps in the inset margin count as outside touches. The background and
 * insets are computed once and shared by every dialog this builder creates.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class InsetBottomSheetDialog extends AlertDialog.Builder {
    public final MaterialShapeDrawable background;
    public final Rect insets;

    public InsetBottomSheetDialog(Context context) {
        // Java requires the super call to come first, so the themed context and overlay id come
        // from static helpers that each resolve the same attribute.
        super(themedContext(context), overlayThemeId(context));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        int[] attrs = com.google.android.material.R.styleable.MaterialAlertDialog;
        // Checks the theme and text appearance, then reads the style.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, null, attrs, 2130968626, 2132082993);
        // Each inset falls back to a dimension resource when the style leaves its attribute unset.
        int insetLeft = attributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(2131166530));
        int insetTop = attributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(2131166531));
        int insetRight = attributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(2131166529));
        int insetBottom = attributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(2131166528));
        attributes.recycle();
        // Mirror the horizontal insets for right-to-left layouts.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = insetRight;
            insetRight = insetLeft;
            insetLeft = swap;
        }
        this.insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        // Throws when the theme does not define the attribute, naming this class in the message.
        TypedValue surfaceValue = MaterialAttributes.resolveTypedValueOrThrow(context2, 2130968881, InsetBottomSheetDialog.class.getCanonicalName());
        int resourceId = surfaceValue.resourceId;
        // A color resource reference is resolved through the context; otherwise the color is held
        // inline in data.
        int color = resourceId != 0 ? context2.getColor(resourceId) : surfaceValue.data;
        TypedArray colorAttributes = context2.obtainStyledAttributes(null, attrs, 2130968626, 2132082993);
        // The style's own color at index 4 wins; the theme color is used only when that one is
        // unset.
        int backgroundColor = colorAttributes.getColor(4, color);
        colorAttributes.recycle();
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(context2, null, 2130968626, 2132082993);
        shapeDrawable.initializeElevationOverlay(context2);
        shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        // dialogCornerRadius exists only from API 28, so older devices keep the shape's corners
        // from the style.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Use the platform dialog corner radius when it is a non-negative dimension.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeAppearanceModel.Builder builder = shapeDrawable.getShapeAppearanceModel().toBuilder();
                builder.setAllCornerSizes(dimension);
                shapeDrawable.setShapeAppearanceModel(builder.build());
            }
        }
        this.background = shapeDrawable;
    }

    // Wraps the context in the dialog theme and, when present, the theme overlay.
    private static Context themedContext(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, 2130969365);
        // A missing attribute or a zero value means no overlay, and the Material-wrapped context
        // is used alone.
        int overlay = value == null ? 0 : value.data;
        Context wrapped = MaterialThemeOverlay.wrap(context, null, 2130968626, 2132082993);
        return overlay != 0 ? new ContextThemeWrapper(wrapped, overlay) : wrapped;
    }

    private static int overlayThemeId(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, 2130969365);
        // Returns 0 when the attribute is absent, which AlertDialog.Builder takes as a request for
        // its default dialog theme.
        return value == null ? 0 : value.data;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable shapeDrawable = this.background;
        // The field is already typed MaterialShapeDrawable, so this check only guards against
        // null.
        if (shapeDrawable instanceof MaterialShapeDrawable) {
            // Copies the decor view's elevation onto the drawable, which the elevation overlay
            // enabled in the constructor then uses.
            shapeDrawable.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect insets = this.insets;
        window.setBackgroundDrawable(new InsetDrawable(shapeDrawable, insets.left, insets.top, insets.right, insets.bottom));
        // Hands over the same insets so the listener can find where the visible panel starts
        // inside the decor view.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, insets));
        return dialog;
    }
}
