// Stand-in for the Phenotype client's source of a flag's lookup: loads the config package's flag
// values (a FlagLookup) for a process context.
package unnamed;

public interface FlagLoader {
    <T> T load(AppContextHolder holder);
}
