/*
 * Task whose a() passes its stored ac instance first to ac.d, then to ac.c.
 */
package com.flurry.sdk;

public final class ac$3 extends eb {
    final ac owner;

    public ac$3(ac arg1) {
        super();
        owner = arg1;
    }

    @Override
    public final void a() throws Exception {
        ac.d(owner);
        ac.c(owner);
    }
}
