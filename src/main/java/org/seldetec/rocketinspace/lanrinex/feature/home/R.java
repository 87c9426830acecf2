package org.seldetec.rocketinspace.lanrinex.feature.home;

public final class R {
    private R() {}
}
