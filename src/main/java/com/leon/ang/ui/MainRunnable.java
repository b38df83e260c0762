/*
 * Lets one Runnable class post either of two MainActivity tasks, chosen by an action code set when
 * it is created.
 */
package com.leon.ang.ui;

public final class MainRunnable implements Runnable {
    // selects which task is run
    public final int action;
    public final MainActivity activity;

    @Override
    public final void run() {
        // Only code 0 runs showLine; every other code runs hideNavigation.
        switch (this.action) {
            case 0:
                MainActivity.showLine(this.activity);
                return;
            default:
                MainActivity.hideNavigation(this.activity);
                return;
        }
    }

    public MainRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
