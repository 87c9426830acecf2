package org.seldetec.rocketinspace.lanrinex.core.architecture;

public final class R {
    private R() {}
}
