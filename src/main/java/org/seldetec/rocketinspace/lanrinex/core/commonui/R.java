package org.seldetec.rocketinspace.lanrinex.core.commonui;

public final class R {
    private R() {}
}
