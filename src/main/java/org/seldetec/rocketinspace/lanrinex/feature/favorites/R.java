package org.seldetec.rocketinspace.lanrinex.feature.favorites;

public final class R {
    private R() {}
}
