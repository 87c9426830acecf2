package org.seldetec.rocketinspace.lanrinex.domain.repository;

public final class R {
    private R() {}
}
