/*
 * EventBus payload carrying one colour int to the screens' onEvent handlers.
 */
package com.jalvifen.daysmatters.view.Evenbus;

public class ColosMode {
    public ColosMode(int colors) {
        this.colors = colors;
    }

    public int colors;
}
