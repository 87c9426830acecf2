package org.seldetec.rocketinspace.lanrinex.feature.imagedetail;

public final class R {
    private R() {}
}
