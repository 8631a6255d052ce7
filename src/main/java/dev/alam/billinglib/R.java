package dev.alam.billinglib;

public final class R {

    private R() {
    }
}
