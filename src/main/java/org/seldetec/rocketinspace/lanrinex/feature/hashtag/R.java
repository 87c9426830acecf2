package org.seldetec.rocketinspace.lanrinex.feature.hashtag;

public final class R {
    private R() {}
}
