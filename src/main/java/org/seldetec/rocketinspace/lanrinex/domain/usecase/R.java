package org.seldetec.rocketinspace.lanrinex.domain.usecase;

public final class R {
    private R() {}
}
