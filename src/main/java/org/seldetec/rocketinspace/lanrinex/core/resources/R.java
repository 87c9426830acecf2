package org.seldetec.rocketinspace.lanrinex.core.resources;

public final class R {
    private R() {}
}
