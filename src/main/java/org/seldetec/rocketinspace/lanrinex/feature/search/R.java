package org.seldetec.rocketinspace.lanrinex.feature.search;

public final class R {
    private R() {}
}
