// Stand-in for the RemoteCompose document engine: an operation on the document run under PairHolder.evaluate,
// given the holder's two slots; a refusal of the engine is thrown as RcErrorException.
package unnamed;

import com.google.rc.RcErrorException;

public interface DocumentOperation {
    Object apply(Object first, Object second) throws RcErrorException;
}
