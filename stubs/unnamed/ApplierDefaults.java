// Stand-in for the layout-rendering library (a renderer): defaults of the view-property appliers.
package unnamed;

public class ApplierDefaults {
}
