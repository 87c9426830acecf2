package org.seldetec.rocketinspace.lanrinex.domain.data;

public final class R {
    private R() {}
}
