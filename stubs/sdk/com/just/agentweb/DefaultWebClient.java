/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: whether links may leave for
 * other apps.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
