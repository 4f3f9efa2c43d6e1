// Stand-in for the layout-rendering library (a renderer): the receiver of enter/exit animations.
package unnamed;

public interface AnimationSink {
}
