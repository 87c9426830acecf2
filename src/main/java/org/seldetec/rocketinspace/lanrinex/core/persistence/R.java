package org.seldetec.rocketinspace.lanrinex.core.persistence;

public final class R {
    private R() {}
}
