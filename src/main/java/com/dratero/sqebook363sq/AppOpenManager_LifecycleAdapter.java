package com.dratero.sqebook363sq;

import b.o.d;
import b.o.e;
import b.o.i;
import b.o.n;

public class AppOpenManager_LifecycleAdapter implements d {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e.a_2.ON_START) {
            if (hasLogger) {
                // Marks onStart as called so it runs at most once per event
                Integer calls = logger.a.get("onStart");
                int callMask;
                if (calls != null) {
                    callMask = calls;
                } else {
                    callMask = 0;
                }
                boolean alreadyCalled = (callMask & 1) != 0;
                logger.a.put("onStart", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
            return;
        }
    }
}
