/*
 * Saves the button's checked flag across state restore, writing it as an int after the superclass
 * state and reading it back in that same order.
 */
package app.button;

import app.parcel.SavedStateCreator;

import app.view.BaseSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(3);
   public boolean checked;

   public SavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      if (loader == null) {
         loader = SavedState.class.getClassLoader();
      }

      // Any stored value other than 1 restores as unchecked.
      this.checked = in.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(this.checked ? 1 : 0);
   }

   public SavedState(Parcelable superState) {
      super(superState);
   }
}
