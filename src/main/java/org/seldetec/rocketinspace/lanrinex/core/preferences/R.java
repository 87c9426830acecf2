package org.seldetec.rocketinspace.lanrinex.core.preferences;

public final class R {
    private R() {}
}
