// Stand-in for the RemoteCompose document engine: the accessibility provider handed to the
// engine's initA11yNative. The plain stand-in engine calls nothing back on it; it answers the node
// ids and traits through Bridge instead.
package com.google.rc;

public interface RcA11yProvider {
}
