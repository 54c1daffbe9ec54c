/*
 * Stand-in for the Pangle ad SDK's dislike reasons of an ad (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords;
    private final PersonalizationPrompt personalizationPrompt;

    public DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
        this.filterWords = filterWords;
        this.personalizationPrompt = personalizationPrompt;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return personalizationPrompt;
    }
}
