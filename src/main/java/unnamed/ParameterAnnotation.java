package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker for parameters only; default CLASS retention hides it from reflection.
 */
@Target(ElementType.PARAMETER)
public @interface ParameterAnnotation {
}
