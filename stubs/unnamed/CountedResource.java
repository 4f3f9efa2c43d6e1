// Stand-in for an outside counting semaphore kept under this name (PairHolder gives back one permit
// at most once); the JDK's Semaphore does the work.
package unnamed;

import java.util.concurrent.Semaphore;

public class CountedResource extends Semaphore {
    public CountedResource(int permits) {
        super(permits);
    }
}
