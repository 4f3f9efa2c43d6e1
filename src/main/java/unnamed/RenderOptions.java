/*
 * Maps a value according to a kind fixed at construction and returns either a wrapped value or the
 * input itself.
 */
package unnamed;

/**
 * Small value mappers chosen by kind. Kinds 0 and 1 wrap an ambient value (a Boolean, an Integer)
 * as a SourceValue; kind 4 is the option set a RemoteComposeView builds its runtime with, which
 * maps nothing.
 */
public final class RenderOptions implements ValueMapper {
    public final int kind;

    public RenderOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Every kind other than 0 and 1, kind 4 included, returns the input unchanged.
        switch (this.kind) {
            case 0:
            case 1:
                return new SourceValue(value);
            default:
                return value;
        }
    }
}
