/*
 * Applies one boolean, flag, to a target chosen by kind, and is used to push a mode change down a
 * tree of objects. Kind 2 takes a PosBinding, sets the visibility of each entry's drawable, then
 * applies kind 0 to each queued ViewController. Kind 0 streams that controller's nodes through
 * KindPredicate(1) and applies kind 1 to each match, and kind 1 toggles a StateNode. Any other
 * kind sets focus on an AmbientRenderer. Each nested consumer gets the same flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;

import java.util.Iterator;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final boolean flag;
    private final int kind;

    public ActionConsumer(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Collection$_EL.stream(((ViewController) obj).nodes).filter(new KindPredicate(1)).forEach(new ActionConsumer(this.flag, 1));
                return;
            case 1:
                DataNode dataNode = (DataNode) obj;
                StateNode stateNode = (StateNode) dataNode;
                // Acts only on a real change, so repeating the same flag neither resumes the
                // tracker again nor flushes twice.
                if (stateNode.active != this.flag) {
                    stateNode.active = this.flag;
                    // Turning on resumes the tracker. Turning off flushes only when the tracker
                    // reports pending work; otherwise it just records the new state.
                    if (this.flag) {
                        stateNode.tracker.resume();
                        return;
                    } else if (stateNode.tracker.isPending()) {
                        stateNode.flush();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                PosBinding posBinding = (PosBinding) obj;
                Iterator iterator = posBinding.entries.iterator();
                // The second argument, false, tells each drawable not to restart its animation.
                while (iterator.hasNext()) {
                    ((Drawable) ((AnimatedEntry) iterator.next()).drawable).setVisible(this.flag, false);
                }
                Iterable$_EL.forEach(posBinding.queue, new ActionConsumer(this.flag, 0));
                return;
            default:
                long unusedInterval = TileRendererImpl.intervalMs;
                ((AmbientRenderer) obj).setFocused(this.flag);
                return;
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
