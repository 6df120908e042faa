package com.ixidev.gdpr;

/**
 * Stand-in for the ad-consent library, which no registry here serves. Nobody is asked: the answer
 * is personalised until a test's own call to setRequest sets another one.
 */
public class GDPRChecker {

    public enum Request {
        PERSONALIZED,
        NON_PERSONALIZED
    }

    private static Request request = Request.PERSONALIZED;

    public static Request getRequest() {
        return request;
    }

    /** For tests only: the consent answer that getRequest gives from now on. */
    public static void setRequest(Request answer) {
        request = answer;
    }
}
