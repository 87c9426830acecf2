package org.seldetec.rocketinspace.lanrinex.core.api;

public final class R {
    private R() {}
}
