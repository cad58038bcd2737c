/*
 * Holds four nullable drawing objects (a bitmap, a canvas, a draw scope and a path) in public
 * mutable fields, and compares them by value. equals checks the fields in declaration order with
 * null-safe Intrinsics.areEqual, hashCode combines them, and toString lists all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
   public ImageBitmap imageBitmap = null;
   public DrawCanvas canvas = null;
   public CanvasDrawScope canvasDrawScope = null;
   public DrawPath borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BorderCache)) {
         return false;
      } else {
         BorderCache that = (BorderCache)other;
         if(!Intrinsics.areEqual(this.imageBitmap, that.imageBitmap)) {
            return false;
         } else if(!Intrinsics.areEqual(this.canvas, that.canvas)) {
            return false;
         } else if(!Intrinsics.areEqual(this.canvasDrawScope, that.canvasDrawScope)) {
            return false;
         } else if(!Intrinsics.areEqual(this.borderPath, that.borderPath)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      ImageBitmap bitmap = this.imageBitmap;
      // Each field's hash is added and then multiplied by 31, with null counting as 0. For
      // example, all four null gives 0, and only borderPath set gives exactly borderPath's own
      // hash.
      int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
      DrawCanvas drawCanvas = this.canvas;
      result = (result + (drawCanvas == null ? 0 : drawCanvas.hashCode())) * 31;
      CanvasDrawScope drawScope = this.canvasDrawScope;
      result = (result + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
      DrawPath path = this.borderPath;
      return result + (path != null ? path.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
   }
}
