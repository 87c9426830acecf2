package org.seldetec.rocketinspace.lanrinex.core.navigation;

public final class R {
    private R() {}
}
