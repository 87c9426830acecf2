package org.seldetec.rocketinspace.lanrinex.feature.settings;

public final class R {
    private R() {}
}
