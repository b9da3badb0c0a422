/*
 * Holds the four corner sizes of a shape; ZERO_CORNER is a shared absolute corner of size zero.
 */
package app.button;

import app.core.dispatch.AbsoluteCornerSize;
import app.core.dispatch.CornerSize;

public final class ShapeCorners {
   public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
   public final CornerSize topLeft;
   public final CornerSize topRight;
   public final CornerSize bottomRight;
   public final CornerSize bottomLeft;

   /**
    * Arguments come in the order top-left, bottom-left, top-right, bottom-right, which differs
    * from the field order.
    */
   public ShapeCorners(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
   }
}
