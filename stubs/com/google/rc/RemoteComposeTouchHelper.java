// Stand-in for the RemoteCompose document engine: the accessibility helper of a RemoteComposeView.
// Its virtual views are the document's accessibility nodes (the click areas of the plain
// document), with the bounds and descriptions the engine gives; a click action on one performs the
// document's click.
package com.google.rc;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import unnamed.AccessibilityTouchHelper;
import unnamed.Outcome;

public class RemoteComposeTouchHelper extends AccessibilityTouchHelper implements RcA11yProvider {
    public final CoreDocument document;
    public final Object resourceStore;
    /** Told of errors, when it is a kotlin Function1. */
    public final Object errorReporter;
    /** The last error met while asking the engine. */
    public Throwable lastError;

    public RemoteComposeTouchHelper(View host, CoreDocument document, Object resourceStore, Object errorReporter) {
        super(host);
        this.document = document;
        this.resourceStore = resourceStore;
        this.errorReporter = errorReporter;
    }

    public void reportError(Throwable error) {
        lastError = error;
        if (errorReporter instanceof Function1) {
            ((Function1) errorReporter).invoke(error);
        }
        host.invalidate();
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> ids) {
        Object result = document.evaluateA11y(this);
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            reportError(error);
            return;
        }
        for (Object id : (List) result) {
            ids.add(((Number) id).intValue());
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node) {
        Object result = document.evaluateA11yTraits(id);
        if (result instanceof Result.Failure || result == null) {
            if (result != null) {
                reportError(Outcome.exceptionOrNull(result));
            }
            node.setBoundsInParent(new android.graphics.Rect());
            return;
        }
        AccessibilityTraits traits = (AccessibilityTraits) result;
        node.setBoundsInParent(traits.getBounds());
        if (traits.getContentDescriptions().length > 0) {
            node.setContentDescription(String.join(" ", traits.getContentDescriptions()));
        }
        if (traits.getTexts().length > 0) {
            node.setText(String.join(" ", traits.getTexts()));
        }
        if (traits.getStateDescriptions().length > 0) {
            node.setStateDescription(String.join(" ", traits.getStateDescriptions()));
        }
        node.setEnabled(traits.getEnabled());
        node.setClickable(traits.getClickable());
        if (traits.getClickable()) {
            node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
    }

    @Override
    protected boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        Object result = document.performClick(id);
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            reportError(error);
            return false;
        }
        return true;
    }
}
