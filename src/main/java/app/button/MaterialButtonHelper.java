/*
 * Builds and keeps up a MaterialButton's layered background from the shape, tint, stroke, inset
 * and ripple settings held in its public fields. rebuildBackground makes two shapes from the same
 * ShapeAppearanceModel: a filled, tinted one with the configured stroke, and a transparent one
 * whose stroke uses a theme color or no color. It wraps both with insets and a ripple and gives
 * the result to the button. The getters find those shapes again by fixed layer indices, so
 * setShapeAppearance and updateColors can change them in place. They depend on rebuildBackground's
 * layer order and find nothing before it has run.
 */
package app.button;

import app.compat.ViewUtils;

import app.drawable.DrawableTint;

import app.ripple.CompatRippleDrawable;
import app.ripple.RippleState;
import app.ripple.RippleUtils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import app.core.dispatch.MaterialShapeDrawable;
import app.core.dispatch.MaterialShapeDrawableState;
import app.core.dispatch.ShapeAppearanceModel;
import app.core.dispatch.ShapeLayer;

public final class MaterialButtonHelper {
   /**
    * Set to true in the static block; selects the RippleDrawable layout in rebuildBackground and
    * the matching lookup path in getShapeDrawable.
    */
   public static final boolean isRippleSupported;
   /**
    * True on API level 22 and below, where setShapeAppearance rebuilds the whole background
    * instead of updating the shapes in place.
    */
   public static final boolean needsPaddingFix;
   public final MaterialButton button;
   public ShapeAppearanceModel shapeModel;
   public int strokeWidth;
   public int cornerRadius;
   public int insetLeft;
   public int insetRight;
   public int insetTop;
   public int insetBottom;
   public ColorStateList backgroundTint;
   public PorterDuff.Mode tintMode;
   public boolean useThemeColor = false;
   public boolean isBackgroundSet = false;
   public boolean pendingUpdate = false;
   public boolean optionFlag;
   public boolean isEnabled = true;
   /**
    * Either the RippleDrawable or the plain LayerDrawable built by rebuildBackground; while null,
    * both getters return null.
    */
   public LayerDrawable layers;
   public ColorStateList strokeColor;
   public Drawable rippleMask;
   public ColorStateList rippleColor;
   public int elevation;

   public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
      this.button = button;
      this.shapeModel = shapeAppearanceModel;
   }

   /**
    * Returns index 2 when the top-level drawable has three or more layers, index 1 when it has
    * exactly two, and null below that. In the compat layout index 2 is the CompatRippleDrawable; a
    * RippleDrawable built with a mask holds content plus mask, so index 1 is rippleMask.
    */
   public final ShapeLayer getInnerDrawable() {
      LayerDrawable layer = this.layers;
      if (layer != null && layer.getNumberOfLayers() > 1) {
         int count = this.layers.getNumberOfLayers();
         if (2 < count) {
            layer = this.layers;
            return (ShapeLayer)layer.getDrawable(2);
         } else {
            layer = this.layers;
            return (ShapeLayer)layer.getDrawable(1);
         }
      } else {
         return null;
      }
   }

   /**
    * The flag only picks a layer: true gives the transparent stroke-only shape at index 0, false
    * gives the filled, tinted shape at index 1. With ripples both sit inside the InsetDrawable
    * that is layer 0, so the inset and its inner LayerDrawable are unwrapped first.
    */
   public final MaterialShapeDrawable getShapeDrawable(boolean pressed) {
      LayerDrawable layer = this.layers;
      if (layer != null && layer.getNumberOfLayers() > 0) {
         if (isRippleSupported) {
            layer = this.layers;
            InsetDrawable inset = (InsetDrawable)layer.getDrawable(0);
            LayerDrawable inner = (LayerDrawable)inset.getDrawable();
            return (MaterialShapeDrawable)inner.getDrawable(!pressed ? 1 : 0);
         } else {
            layer = this.layers;
            return (MaterialShapeDrawable)layer.getDrawable(!pressed ? 1 : 0);
         }
      } else {
         return null;
      }
   }

   public final void setShapeAppearance(ShapeAppearanceModel shape) {
      this.shapeModel = shape;
      // Replacing the background can reset the view's padding, so the relative padding is captured
      // before rebuildBackground and written back right after.
      if (needsPaddingFix && !this.isBackgroundSet) {
         WeakHashMap weakMap = ViewUtils.weakMap;
         int start = this.button.getPaddingStart();
         int top = this.button.getPaddingTop();
         int end = this.button.getPaddingEnd();
         int bottom = this.button.getPaddingBottom();
         this.rebuildBackground();
         this.button.setPaddingRelative(start, top, end, bottom);
      } else {
         // Otherwise each shape is updated in place, and any that is absent because no background
         // exists yet is skipped.
         MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
         if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shape);
         }

         shapeDrawable = this.getShapeDrawable(true);
         if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shape);
         }

         ShapeLayer innerDrawable = this.getInnerDrawable();
         if (innerDrawable != null) {
            innerDrawable.setShapeAppearanceModel(shape);
         }
      }

   }

   /**
    * Padding moves by the inset difference so content keeps its distance from the drawn shape: top
    * padding 10, old insetTop 4 and new top 6 give 10 + 6 - 4 = 12. Padding is adjusted even when
    * isBackgroundSet prevents the rebuild.
    */
   public final void updateInsets(int top, int bottom) {
      WeakHashMap weakMap = ViewUtils.weakMap;
      int start = this.button.getPaddingStart();
      int pTop = this.button.getPaddingTop();
      int end = this.button.getPaddingEnd();
      int pBottom = this.button.getPaddingBottom();
      int prevTop = this.insetTop;
      int prevBottom = this.insetBottom;
      this.insetBottom = bottom;
      this.insetTop = top;
      if (!this.isBackgroundSet) {
         this.rebuildBackground();
      }

      this.button.setPaddingRelative(start, pTop + top - prevTop, end, pBottom + bottom - prevBottom);
   }

   public final void rebuildBackground() {
      MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeModel);
      backgroundDrawable.initContext(this.button.getContext());
      DrawableTint.setTintList(backgroundDrawable, this.backgroundTint);
      PorterDuff.Mode mode = this.tintMode;
      if (mode != null) {
         DrawableTint.setTintMode(backgroundDrawable, mode);
      }

      float width = (float)this.strokeWidth;
      ColorStateList color = this.strokeColor;
      backgroundDrawable.drawableState.strokeWidth = width;
      backgroundDrawable.invalidateSelf();
      MaterialShapeDrawableState state = backgroundDrawable.drawableState;
      // The stroke color is compared by reference; only a different ColorStateList object triggers
      // onStateChange, so the drawable re-resolves its colors for the current state.
      if (state.strokeColor != color) {
         state.strokeColor = color;
         backgroundDrawable.onStateChange(backgroundDrawable.getState());
      }

      // This second shape has a transparent fill (tint 0) and draws only a stroke of the same
      // width. The stroke is colored from the theme attribute when useThemeColor is set and is
      // transparent otherwise.
      MaterialShapeDrawable strokeShape = new MaterialShapeDrawable(this.shapeModel);
      strokeShape.setTint(0);
      float strokeWidth = (float)this.strokeWidth;
      int strokeColor = this.useThemeColor ? f1_2.f(this.button, 2130968889) : 0;
      strokeShape.drawableState.strokeWidth = strokeWidth;
      strokeShape.invalidateSelf();
      ColorStateList strokeColors = ColorStateList.valueOf(strokeColor);
      state = strokeShape.drawableState;
      if (state.strokeColor != strokeColors) {
         state.strokeColor = strokeColors;
         strokeShape.onStateChange(strokeShape.getState());
      }

      Drawable background;
      if (isRippleSupported) {
         // The mask is a third copy of the shape tinted -1, all bits set, so it is fully opaque
         // and the ripple is clipped to the button's shape.
         DrawableTint.setTint(this.rippleMask = new MaterialShapeDrawable(this.shapeModel), -1);
         ColorStateList rippleColors = RippleUtils.sanitizeColor(this.rippleColor);
         Drawable[] drawables = new Drawable[]{strokeShape, backgroundDrawable};
         LayerDrawable layerDrawable = new LayerDrawable(drawables);
         InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
         RippleDrawable ripple = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask);
         background = ripple;
         this.layers = ripple;
      } else {
         // Here the ripple is a CompatRippleDrawable stacked as a third layer above the two shapes
         // and tinted with the sanitized ripple color, and the inset wraps the whole stack.
         MaterialShapeDrawable maskShape = new MaterialShapeDrawable(this.shapeModel);
         RippleState rippleState = new RippleState();
         rippleState.shape = maskShape;
         rippleState.rippleEnabled = false;
         DrawableTint.setTintList(this.rippleMask = new CompatRippleDrawable(rippleState), RippleUtils.sanitizeColor(this.rippleColor));
         Drawable[] drawables = new Drawable[]{strokeShape, backgroundDrawable, this.rippleMask};
         LayerDrawable layerDrawable = this.layers = new LayerDrawable(drawables);
         background = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
      }

      // Once installed, the filled shape gets the elevation and the button's current drawable
      // state, so it starts out matching states such as pressed or disabled.
      this.button.setInternalBackground(background);
      backgroundDrawable = this.getShapeDrawable(false);
      if (backgroundDrawable != null) {
         backgroundDrawable.setElevation((float)this.elevation);
         backgroundDrawable.setState(this.button.getDrawableState());
      }
   }

   /**
    * Reapplies stroke width and both stroke colors to the existing shapes without rebuilding. It
    * does nothing when no background has been built, and touches the stroke-only shape only when
    * the filled one was found.
    */
   public final void updateColors() {
      int noColor = 0;
      MaterialShapeDrawable backgroundDrawable = this.getShapeDrawable(false);
      MaterialShapeDrawable strokeDrawable = this.getShapeDrawable(true);
      if (backgroundDrawable != null) {
         float width = (float)this.strokeWidth;
         ColorStateList color = this.strokeColor;
         backgroundDrawable.drawableState.strokeWidth = width;
         backgroundDrawable.invalidateSelf();
         MaterialShapeDrawableState state = backgroundDrawable.drawableState;
         if (state.strokeColor != color) {
            state.strokeColor = color;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
         }

         if (strokeDrawable != null) {
            float strokeWidth = (float)this.strokeWidth;
            int strokeColor;
            if (this.useThemeColor) {
               strokeColor = f1_2.f(this.button, 2130968889);
            } else {
               strokeColor = noColor;
            }

            strokeDrawable.drawableState.strokeWidth = strokeWidth;
            strokeDrawable.invalidateSelf();
            ColorStateList strokeColors = ColorStateList.valueOf(strokeColor);
            MaterialShapeDrawableState strokeState = strokeDrawable.drawableState;
            if (strokeState.strokeColor != strokeColors) {
               strokeState.strokeColor = strokeColors;
               strokeDrawable.onStateChange(strokeDrawable.getState());
            }
         }

      }
   }

   static {
      int sdk = Build.VERSION.SDK_INT;
      isRippleSupported = true;
      needsPaddingFix = sdk <= 22;
   }
}
