// Stand-in for the layout-rendering library (a renderer): how often animations may update.
package unnamed;

public class UpdatePolicy {
}
