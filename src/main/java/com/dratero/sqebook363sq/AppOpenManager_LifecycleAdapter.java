/*
 * Forwards ON_START lifecycle events to the wrapped AppOpenManager's onStart and ignores every
 * other event. When a MethodCallsLogger is given, it is checked first so one dispatch cannot call
 * onStart twice.
 */
package com.dratero.sqebook363sq;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    /**
     * This is the manager that receives the callback, not the LifecycleOwner passed into
     * callMethods.
     */
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass has no handler here, so it returns without calling anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Marks onStart as called so it runs at most once per event
                boolean alreadyCalled = !logger.approveCall("onStart", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
            return;
        }
    }
}
