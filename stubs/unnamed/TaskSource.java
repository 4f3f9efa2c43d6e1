// Stand-in for the Phenotype client call that asks the services for one key and returns its task.
package unnamed;

public interface TaskSource {
    ResultFuture request(String key);
}
