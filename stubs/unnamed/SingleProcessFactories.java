// Stand-in for protostore's registry of the single-process store variant: its factory.
package unnamed;

public final class SingleProcessFactories {
    public static final VariantFactory FACTORY = VariantFactory.SINGLE_PROCESS;

    private SingleProcessFactories() {}
}
