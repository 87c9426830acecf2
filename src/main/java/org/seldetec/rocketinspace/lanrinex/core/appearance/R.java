package org.seldetec.rocketinspace.lanrinex.core.appearance;

public final class R {
    private R() {}
}
