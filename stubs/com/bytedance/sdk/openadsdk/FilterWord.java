/*
 * Stand-in for the Pangle ad SDK's dislike reason (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
