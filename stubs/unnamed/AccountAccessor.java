// Stand-in for Play services' account accessor binder interface (IAccountAccessor): the handle to
// the account that sign-in resolved.
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
