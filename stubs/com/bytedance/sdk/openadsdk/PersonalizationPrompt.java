/*
 * Stand-in for the Pangle ad SDK's personalised-ads prompt (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
