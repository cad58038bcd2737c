/*
 * Binder interface for broadcastInvalidation; its descriptor turns each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

   void broadcastInvalidation(int id, String[] names);
}
