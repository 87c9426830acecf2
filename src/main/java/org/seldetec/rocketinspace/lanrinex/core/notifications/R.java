package org.seldetec.rocketinspace.lanrinex.core.notifications;

public final class R {
    private R() {}
}
