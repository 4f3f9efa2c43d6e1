package unnamed;

import java.time.Duration;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplies the duration that the function returns for the name of the configuration.
 */
public final class DurationSupplier implements Supplier {
	public final Function function;
	public final ComponentInfo input;

	public DurationSupplier(Function function,
			ComponentInfo config) {
		this.function = function;
		this.input = config;
	}

	@Override
	public Object get() {
		// Each call applies the function again to the config's name. A result that is not a
		// Duration fails with ClassCastException.
		return (Duration) function.apply(input.name);
	}
}
