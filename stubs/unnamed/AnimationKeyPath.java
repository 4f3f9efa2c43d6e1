// Stand-in for the Lottie animation library (an animation renderer): the path of layers a value callback applies
// to ("**" matches any depth).
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AnimationKeyPath {
    public final List<String> keys;

    public AnimationKeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    @Override
    public String toString() {
        return "KeyPath" + keys;
    }
}
