// Stand-in for the RemoteCompose document engine: holds the runtime's document once the runtime is initialized.
package unnamed;

public final class DocumentHolder {
    public Object value;
}
