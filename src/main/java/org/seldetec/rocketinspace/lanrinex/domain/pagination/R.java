package org.seldetec.rocketinspace.lanrinex.domain.pagination;

public final class R {
    private R() {}
}
